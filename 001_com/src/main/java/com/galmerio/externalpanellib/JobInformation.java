/*
 * Holds four strings that describe a job: user name, job name, job ID and page count, all kept as
 * text. The constructor sets them once, taking them in the order user, job name, ID, pages, and
 * logs them at debug level; there are no setters.
 */
package com.galmerio.externalpanellib;

import android.util.Log;

public class JobInformation {
    private String userName;
    private String pages;
    private String jobName;
    private String jobID;

    public JobInformation(String strUsername, String strJobname, String strJobID, String strPages) {
        userName = strUsername;
        pages = strPages;
        jobName = strJobname;
        jobID = strJobID;

        Log.d("ScanToCloudTask", "userName: " + userName + " jobName: " + jobName + " jobID: " + jobID + " pages: " + pages);
    }

    public String getUserName() {
        return userName;
    }

    public String getPages() {
        return pages;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobID() {
        return jobID;
    }
}
