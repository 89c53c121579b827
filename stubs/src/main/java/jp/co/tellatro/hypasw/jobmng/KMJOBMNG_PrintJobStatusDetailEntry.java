// Stand-in for the device SDK's structure KMJOBMNG_PrintJobStatusDetailEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_PrintJobStatusDetailEntry {
    int complete_copies;
    int complete_pages;
    int copies;
    KMJOBMNG_JOB_COLOR_MODE_TYPE print_color_mode = KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_AUTO_COLOR;
    int receive_information_num;

    public KMJOBMNG_PrintJobStatusDetailEntry() {
    }

    public int getComplete_copies() {
        return complete_copies;
    }

    public int getComplete_pages() {
        return complete_pages;
    }

    public int getCopies() {
        return copies;
    }

    public KMJOBMNG_JOB_COLOR_MODE_TYPE getPrint_color_mode() {
        return print_color_mode;
    }

    public int getReceive_information_num() {
        return receive_information_num;
    }
}
