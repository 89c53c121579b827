// Stand-in for the device SDK's structure KMJOBMNG_DestinationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_DestinationEntry {
    KMJOBMNG_JOB_ADDRESS_KIND_TYPE address_kind = KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_EMAIL_ADDRESS;
    String destination;

    public KMJOBMNG_DestinationEntry() {
    }

    public KMJOBMNG_JOB_ADDRESS_KIND_TYPE getAddress_kind() {
        return address_kind;
    }

    public String getDestination() {
        return destination;
    }
}
