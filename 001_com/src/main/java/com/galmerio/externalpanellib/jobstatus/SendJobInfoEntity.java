/*
 * Holds the send-specific part of a job status entry: scan colour mode, receive address kind and
 * destination, and the send destinations, added to JobStatusEntity's common fields. Instances come
 * from the library's common and send-detail entries or from a parcel. The parcel layout is written
 * in the same order it is read.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;
import java.util.List;

import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_ADDRESS_KIND_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_COLOR_MODE_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JobStatusCommonEntry;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_SendJobStatusDetailEntry;

/**
 * Send job info.
 */

public class SendJobInfoEntity extends JobStatusEntity {

    private KMJOBMNG_JOB_COLOR_MODE_TYPE colorMode;

    private KMJOBMNG_JOB_ADDRESS_KIND_TYPE receiveAddressType;
    private String receiveDestination;


    private List<JobInfoDestinationEntity> destinations;

    /**
     * The colour mode comes from the detail's scan colour mode. The receive information is fetched
     * twice and must be non-null, and the list is stored by reference.
     */
    public SendJobInfoEntity(KMJOBMNG_JobStatusCommonEntry common,
            KMJOBMNG_SendJobStatusDetailEntry detail,
            List<JobInfoDestinationEntity> destinations) {
        super(common);
        this.colorMode = detail.getScan_color_mode();
        this.receiveAddressType = detail.getReceive_information().getAddress_kind();
        this.receiveDestination = detail.getReceive_information().getDestination();
        this.destinations = destinations;
    }

    public KMJOBMNG_JOB_COLOR_MODE_TYPE getColorMode() {
        return colorMode;
    }

    public KMJOBMNG_JOB_ADDRESS_KIND_TYPE getReceiveAddressType() {
        return receiveAddressType;
    }

    public String getReceiveDestination() {
        return receiveDestination;
    }

    /**
     * Named differently from getDestinations in the print and reservation entities, though it
     * returns the same kind of list.
     */
    public List<JobInfoDestinationEntity> getSendDestinations() {
        return destinations;
    }

    /**
     * Reads superclass data, then colour mode and address kind as ints, then the destination
     * string and the list, matching writeToParcel field for field.
     */
    public SendJobInfoEntity(Parcel in) {
        super(in);
        this.colorMode = KMJOBMNG_JOB_COLOR_MODE_TYPE.sToEnum(in.readInt());
        this.receiveAddressType = KMJOBMNG_JOB_ADDRESS_KIND_TYPE.sToEnum(in.readInt());
        this.receiveDestination = in.readString();
        List<JobInfoDestinationEntity> list = new LinkedList<JobInfoDestinationEntity>();
        in.readList(list, JobInfoDestinationEntity.class.getClassLoader());
        this.destinations = list;
    }

    /**
     * colorMode and receiveAddressType must be non-null, since each is written through sValue().
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
        dest.writeInt(colorMode.sValue());
        dest.writeInt(receiveAddressType.sValue());
        dest.writeString(receiveDestination);
        dest.writeList(destinations);
    }

    public static final Parcelable.Creator<SendJobInfoEntity> CREATOR = new Parcelable.Creator<SendJobInfoEntity>() {
        public SendJobInfoEntity createFromParcel(Parcel in) {
            return new SendJobInfoEntity(in);
        }

        public SendJobInfoEntity[] newArray(int size) {
            return new SendJobInfoEntity[size];
        }
    };
}
