/*
 * Single-method callback that hands over one JobInformation.
 */
package com.galmerio.externalpanellib;

public interface JobInfoListener {
    void onGetJobInfo(JobInformation jobInfo);
}
