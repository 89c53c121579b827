// Stand-in for the device SDK's vector wrapper Vector_KMBOX_BatesStampEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class Vector_KMBOX_BatesStampEntry_J {
    public Vector_KMBOX_BatesStampEntry_J() {
    }

    /** Nothing is ever added to this vector here, so there is nothing to clear. */
    public void clear() {
    }
}
