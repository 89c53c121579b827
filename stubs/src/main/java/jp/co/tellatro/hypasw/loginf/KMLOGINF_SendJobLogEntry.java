// Stand-in for the device SDK's structure KMLOGINF_SendJobLogEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.loginf;

public class KMLOGINF_SendJobLogEntry {
    KMLOGINF_JobLogCommonEntry common = new KMLOGINF_JobLogCommonEntry();

    public KMLOGINF_SendJobLogEntry() {
    }

    public KMLOGINF_JobLogCommonEntry getCommon() {
        return common;
    }
}
