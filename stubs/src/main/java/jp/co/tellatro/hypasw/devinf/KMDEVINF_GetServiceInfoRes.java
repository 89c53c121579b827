// Stand-in for the device SDK's structure KMDEVINF_GetServiceInfoRes (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_GetServiceInfoRes {
    public KMDEVINF_GetServiceInfoRes() {
    }
}
