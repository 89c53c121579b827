// Stand-in for the device SDK's structure KMBOX_GetUserBoxMaxQuotaReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetUserBoxMaxQuotaReq_J {
    int boxNum;

    public KMBOX_GetUserBoxMaxQuotaReq_J() {
    }

    public void setBoxNum(int value) {
        boxNum = value;
    }
}
