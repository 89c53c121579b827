// Stand-in for the device SDK's structure KMBOX_JobChildElementEmailEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_JobChildElementEmailEntry_J {
    String address;

    public KMBOX_JobChildElementEmailEntry_J() {
    }

    public void setAddress(String value) {
        address = value;
    }
}
