// Stand-in for the device SDK's structure KMBOX_GetUserBoxMaxQuotaRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_GetUserBoxMaxQuotaRes_J {
    int size;

    public KMBOX_GetUserBoxMaxQuotaRes_J() {
    }

    public int getSize() {
        return size;
    }
}
