/*
 * Holds the reservation-specific part of a job status entry: when the reservation starts, its
 * type, the receive address kind and destination, and a list of destinations, on top of
 * JobStatusEntity's common fields. It is built either from the library's common and
 * reservation-detail entries or from a parcel. It writes itself back in the same field order it
 * reads.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;
import java.util.List;

import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_ADDRESS_KIND_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_RESERVATION_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JobStatusCommonEntry;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_ReservationJobStatusDetailEntry;

/**
 * Reservation job info.
 */
public class ReservationJobInfoEntity extends JobStatusEntity {
    private String reservationStart;
    private KMJOBMNG_JOB_RESERVATION_TYPE reservationType;

    private KMJOBMNG_JOB_ADDRESS_KIND_TYPE receiveAddressType;
    private String receiveDestination;

    private List<JobInfoDestinationEntity> destinations;

    /**
     * The receive information is fetched from the detail entry twice, once for the address kind
     * and once for the destination, so the detail and its receive information must be non-null.
     * The destinations list is kept as the same reference.
     */
    public ReservationJobInfoEntity(KMJOBMNG_JobStatusCommonEntry common,
            KMJOBMNG_ReservationJobStatusDetailEntry detail,
            List<JobInfoDestinationEntity> destinations) {
        super(common);
        this.reservationStart = detail.getReservation_start();
        this.reservationType = detail.getReservation_type();
        this.receiveAddressType = detail.getReceive_information().getAddress_kind();
        this.receiveDestination = detail.getReceive_information().getDestination();
        this.destinations = destinations;
    }

    public String getReservationStart() {
        return reservationStart;
    }

    public KMJOBMNG_JOB_RESERVATION_TYPE getReservationType() {
        return reservationType;
    }

    public KMJOBMNG_JOB_ADDRESS_KIND_TYPE getReceiveAddressType() {
        return receiveAddressType;
    }

    public String getReceiveDestination() {
        return receiveDestination;
    }

    public List<JobInfoDestinationEntity> getDestinations() {
        return destinations;
    }

    /**
     * The order must mirror writeToParcel: superclass data, the start string, the reservation type
     * and address kind as ints mapped back through sToEnum, the destination string, then the
     * destination list into a fresh LinkedList.
     */
    public ReservationJobInfoEntity(Parcel in) {
        super(in);
        this.reservationStart = in.readString();
        this.reservationType = KMJOBMNG_JOB_RESERVATION_TYPE.sToEnum(in.readInt());
        this.receiveAddressType = KMJOBMNG_JOB_ADDRESS_KIND_TYPE.sToEnum(in.readInt());
        this.receiveDestination = in.readString();
        List<JobInfoDestinationEntity> list = new LinkedList<JobInfoDestinationEntity>();
        in.readList(list, JobInfoDestinationEntity.class.getClassLoader());
        this.destinations = list;
    }

    /**
     * Both enum fields must be non-null when writing, because sValue() is called on each; the two
     * strings may be null, since Parcel.writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
        dest.writeString(reservationStart);
        dest.writeInt(reservationType.sValue());
        dest.writeInt(receiveAddressType.sValue());
        dest.writeString(receiveDestination);
        dest.writeList(destinations);
    }

    public static final Parcelable.Creator<ReservationJobInfoEntity> CREATOR = new Parcelable.Creator<ReservationJobInfoEntity>() {
        public ReservationJobInfoEntity createFromParcel(Parcel in) {
            return new ReservationJobInfoEntity(in);
        }

        public ReservationJobInfoEntity[] newArray(int size) {
            return new ReservationJobInfoEntity[size];
        }
    };
}
