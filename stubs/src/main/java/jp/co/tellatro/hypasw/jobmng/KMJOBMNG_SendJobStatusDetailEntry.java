// Stand-in for the device SDK's structure KMJOBMNG_SendJobStatusDetailEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_SendJobStatusDetailEntry {
    int destination_infomation_num;
    KMJOBMNG_DestinationEntry receive_information = new KMJOBMNG_DestinationEntry();
    KMJOBMNG_JOB_COLOR_MODE_TYPE scan_color_mode = KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_AUTO_COLOR;

    public KMJOBMNG_SendJobStatusDetailEntry() {
    }

    public int getDestination_infomation_num() {
        return destination_infomation_num;
    }

    public KMJOBMNG_DestinationEntry getReceive_information() {
        return receive_information;
    }

    public KMJOBMNG_JOB_COLOR_MODE_TYPE getScan_color_mode() {
        return scan_color_mode;
    }
}
