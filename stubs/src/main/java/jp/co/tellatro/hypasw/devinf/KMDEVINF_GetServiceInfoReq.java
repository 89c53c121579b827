// Stand-in for the device SDK's structure KMDEVINF_GetServiceInfoReq (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_GetServiceInfoReq {
    public KMDEVINF_GetServiceInfoReq() {
    }
}
