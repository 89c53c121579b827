// Stand-in for the device SDK's structure KMJOBMNG_ReservationJobStatusDetailEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_ReservationJobStatusDetailEntry {
    int destination_infomation_num;
    KMJOBMNG_DestinationEntry receive_information = new KMJOBMNG_DestinationEntry();
    String reservation_start;
    KMJOBMNG_JOB_RESERVATION_TYPE reservation_type = KMJOBMNG_JOB_RESERVATION_TYPE.KMJOBMNG_JOB_RESERVATION_TYPE_NO_SETUP;

    public KMJOBMNG_ReservationJobStatusDetailEntry() {
    }

    public int getDestination_infomation_num() {
        return destination_infomation_num;
    }

    public KMJOBMNG_DestinationEntry getReceive_information() {
        return receive_information;
    }

    public String getReservation_start() {
        return reservation_start;
    }

    public KMJOBMNG_JOB_RESERVATION_TYPE getReservation_type() {
        return reservation_type;
    }
}
