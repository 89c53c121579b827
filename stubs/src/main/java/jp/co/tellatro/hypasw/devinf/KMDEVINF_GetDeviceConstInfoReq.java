// Stand-in for the device SDK's structure KMDEVINF_GetDeviceConstInfoReq (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_GetDeviceConstInfoReq {
    public KMDEVINF_GetDeviceConstInfoReq() {
    }
}
