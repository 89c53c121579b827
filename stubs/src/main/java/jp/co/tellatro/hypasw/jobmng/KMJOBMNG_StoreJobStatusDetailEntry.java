// Stand-in for the device SDK's structure KMJOBMNG_StoreJobStatusDetailEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_StoreJobStatusDetailEntry {
    KMJOBMNG_JOB_BOX_KIND_TYPE box_type = KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_CF_BACKUP_BOX;
    KMJOBMNG_DestinationEntry receive_information = new KMJOBMNG_DestinationEntry();
    KMJOBMNG_JOB_COLOR_MODE_TYPE scan_color_mode = KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_AUTO_COLOR;

    public KMJOBMNG_StoreJobStatusDetailEntry() {
    }

    public KMJOBMNG_JOB_BOX_KIND_TYPE getBox_type() {
        return box_type;
    }

    public KMJOBMNG_DestinationEntry getReceive_information() {
        return receive_information;
    }

    public KMJOBMNG_JOB_COLOR_MODE_TYPE getScan_color_mode() {
        return scan_color_mode;
    }
}
