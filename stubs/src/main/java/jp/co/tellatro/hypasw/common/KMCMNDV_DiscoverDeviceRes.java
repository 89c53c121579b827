// Stand-in for the device SDK's structure KMCMNDV_DiscoverDeviceRes (plain Java, no native side).
package jp.co.tellatro.hypasw.common;

public class KMCMNDV_DiscoverDeviceRes {
    long numDeviceInfo;

    public KMCMNDV_DiscoverDeviceRes() {
    }

    public long getNumDeviceInfo() {
        return numDeviceInfo;
    }
}
