// Stand-in for the device SDK's structure KMDEVINF_GetDeviceFuncInfoRes (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_GetDeviceFuncInfoRes {
    public KMDEVINF_GetDeviceFuncInfoRes() {
    }
}
