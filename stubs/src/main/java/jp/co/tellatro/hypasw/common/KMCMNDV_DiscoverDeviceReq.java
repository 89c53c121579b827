// Stand-in for the device SDK's structure KMCMNDV_DiscoverDeviceReq (plain Java, no native side).
package jp.co.tellatro.hypasw.common;

public class KMCMNDV_DiscoverDeviceReq {
    String myInterface;
    int timeout;

    public KMCMNDV_DiscoverDeviceReq() {
    }

    public void setMyInterface(String value) {
        myInterface = value;
    }

    public void setTimeout(int value) {
        timeout = value;
    }
}
