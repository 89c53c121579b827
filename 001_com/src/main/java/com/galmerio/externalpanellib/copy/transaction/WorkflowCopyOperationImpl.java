/*
 * Declares a single no-argument callback for the end of a scan-to-print operation.
 */
package com.galmerio.externalpanellib.copy.transaction;

public interface WorkflowCopyOperationImpl {
    void onScanToPrintFinish();
}
