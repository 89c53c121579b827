// Stand-in for the device SDK's structure KMBOX_BoxDocCommonEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_BoxDocCommonEntry_J {
    String name;
    int pageCount;
    KMBOX_DateTimeEntry_J registerDate = new KMBOX_DateTimeEntry_J();
    KMBOX_BOX_RESOLUTION_TYPE resolutionType = KMBOX_BOX_RESOLUTION_TYPE.KMBOX_BOX_RESOLUTION_TYPE_1200X1200;

    public KMBOX_BoxDocCommonEntry_J() {
    }

    public String getName() {
        return name;
    }

    public int getPageCount() {
        return pageCount;
    }

    public KMBOX_DateTimeEntry_J getRegisterDate() {
        return registerDate;
    }

    public KMBOX_BOX_RESOLUTION_TYPE getResolutionType() {
        return resolutionType;
    }
}
