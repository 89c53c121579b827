package com.galmerio.externalpanellib.fax.transaction;

/**
 * Implement this interface to receive workflow update events.
 */
public interface WorkflowOperationImpl {
    
    /**
     * This is called when the scan-to-fax operation has finished.
     */
    public void onScanToFaxFinish();
}
