package com.galmerio.externalpanellib.jobstatus;

import java.util.List;

/**
 * Defines JobStatusList View that is used by JobMngPresenter.
 */
public interface JobStatusListView {

    /**
     * Displays job status list result.
     *
     * @param list Job status list items
     */
    void onJobStatusListResult(List<JobStatusListItem> list);


    /**
     * Displays job status list cancelled message.
     */
    void onJobStatusListCancelled();

    /**
     * Displays job status list error screen.
     *
     * @param message Error message
     * @param exception Exception in case of unexpected error
     */
    void onJobStatusListError(String message, Throwable exception);

}
