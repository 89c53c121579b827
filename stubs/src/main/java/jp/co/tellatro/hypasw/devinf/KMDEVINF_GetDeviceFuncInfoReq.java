// Stand-in for the device SDK's structure KMDEVINF_GetDeviceFuncInfoReq (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_GetDeviceFuncInfoReq {
    public KMDEVINF_GetDeviceFuncInfoReq() {
    }
}
