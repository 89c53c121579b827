/*
 * Holds the store-specific part of a job status entry: box kind, scan colour mode, and receive
 * address kind and destination, added to JobStatusEntity's common fields. Unlike the print, send
 * and reservation entities it has no destination list, so its parcel ends with the destination
 * string.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.os.Parcel;
import android.os.Parcelable;

import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_ADDRESS_KIND_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_BOX_KIND_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_COLOR_MODE_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JobStatusCommonEntry;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_StoreJobStatusDetailEntry;

/**
 * Store job info.
 */
public class StoreJobInfoEntity extends JobStatusEntity {
    private KMJOBMNG_JOB_BOX_KIND_TYPE boxType;
    private KMJOBMNG_JOB_COLOR_MODE_TYPE colorMode;

    private KMJOBMNG_JOB_ADDRESS_KIND_TYPE receiveAddressType;
    private String receiveDestination;

    /**
     * Takes only the common and store-detail entries. The receive information is read twice from
     * the detail and must be non-null.
     */
    public StoreJobInfoEntity(KMJOBMNG_JobStatusCommonEntry common,
            KMJOBMNG_StoreJobStatusDetailEntry detail) {
        super(common);
        this.boxType = detail.getBox_type();
        this.colorMode = detail.getScan_color_mode();
        this.receiveAddressType = detail.getReceive_information().getAddress_kind();
        this.receiveDestination = detail.getReceive_information().getDestination();
    }

    public KMJOBMNG_JOB_BOX_KIND_TYPE getBoxType() {
        return boxType;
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
     * Field order must match writeToParcel: superclass data, then box kind, colour mode and
     * address kind as ints converted by sToEnum, then the destination string.
     */
    public StoreJobInfoEntity(Parcel in) {
        super(in);
        this.boxType = KMJOBMNG_JOB_BOX_KIND_TYPE.sToEnum(in.readInt());
        this.colorMode = KMJOBMNG_JOB_COLOR_MODE_TYPE.sToEnum(in.readInt());
        this.receiveAddressType = KMJOBMNG_JOB_ADDRESS_KIND_TYPE.sToEnum(in.readInt());
        this.receiveDestination = in.readString();
    }

    /**
     * All three enum fields must be non-null, since each is stored through sValue(). After the
     * superclass data the parcel holds three ints and one string.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
        dest.writeInt(boxType.sValue());
        dest.writeInt(colorMode.sValue());
        dest.writeInt(receiveAddressType.sValue());
        dest.writeString(receiveDestination);
    }

    public static final Parcelable.Creator<StoreJobInfoEntity> CREATOR = new Parcelable.Creator<StoreJobInfoEntity>() {
        public StoreJobInfoEntity createFromParcel(Parcel in) {
            return new StoreJobInfoEntity(in);
        }

        public StoreJobInfoEntity[] newArray(int size) {
            return new StoreJobInfoEntity[size];
        }
    };
}
