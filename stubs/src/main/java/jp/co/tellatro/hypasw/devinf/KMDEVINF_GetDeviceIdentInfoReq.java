// Stand-in for the device SDK's structure KMDEVINF_GetDeviceIdentInfoReq (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_GetDeviceIdentInfoReq {
    public KMDEVINF_GetDeviceIdentInfoReq() {
    }
}
