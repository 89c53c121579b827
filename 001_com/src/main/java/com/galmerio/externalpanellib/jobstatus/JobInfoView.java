package com.galmerio.externalpanellib.jobstatus;

import java.util.List;

/**
 * Handles one method, receiving a set of detailed job data from a {@link JobMngPresenter}.
 * This interface is implemented by {@link JobInfoActivity} and {@link JobInfoDialog}.
 */
public interface JobInfoView {
    /**
     * One row of the detailed job list. Its title is shown as the key or as the header text.
     */
    public interface JobInfoItem {
        public String getTitle();
    }
    
    /**
     * Rendered as a normal row with the title and the value.
     */
    public class JobInfoItemKeyValue implements JobInfoItem {
        private String title;
        private String value;
        
        public JobInfoItemKeyValue(String title, String value) {
            this.title = title;
            this.value = value;
        }
        
        @Override
        public String getTitle() { return title; }
        public String getValue() { return value; }
    }
    
    /**
     * Rendered as a section header. JobInfoListAdapter also treats any item that is not a
     * key-value item this way.
     */
    public class JobInfoItemHeader implements JobInfoItem {
        private String title;
        
        public JobInfoItemHeader(String title) {
            this.title = title;
        }
        
        @Override
        public String getTitle() { return title; }
    }
    
    /**
     * The items are shown in list order.
     */
    public void onDisplayDetailedJobInfo(List<JobInfoItem> list);
}
