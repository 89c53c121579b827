// Stand-in for the device SDK's structure KMBOX_XyZoomEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_XyZoomEntry_J {
    int x;
    int y;

    public KMBOX_XyZoomEntry_J() {
    }

    public void setX(int value) {
        x = value;
    }

    public void setY(int value) {
        y = value;
    }
}
