// Stand-in for the device SDK's structure KMBOX_BoxDocEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_BoxDocEntry_J {
    KMBOX_COLOR_MODIFY_TYPE colorModify = KMBOX_COLOR_MODIFY_TYPE.KMBOX_COLOR_MODIFY_TYPE_NOT_ALLOWED;
    KMBOX_BoxDocCommonEntry_J commonEntry = new KMBOX_BoxDocCommonEntry_J();
    int dataSize;
    KMBOX_BOX_DOCUMENT_FORM_TYPE formType = KMBOX_BOX_DOCUMENT_FORM_TYPE.KMBOX_BOX_DOCUMENT_FORM_TYPE_COLOR;
    KMBOX_ORIGINAL_DATA_TYPE orgDataType = KMBOX_ORIGINAL_DATA_TYPE.KMBOX_ORIGINAL_DATA_TYPE_COMBINED_DOCUMENT;

    public KMBOX_BoxDocEntry_J() {
    }

    public KMBOX_COLOR_MODIFY_TYPE getColorModify() {
        return colorModify;
    }

    public KMBOX_BoxDocCommonEntry_J getCommonEntry() {
        return commonEntry;
    }

    public int getDataSize() {
        return dataSize;
    }

    public KMBOX_BOX_DOCUMENT_FORM_TYPE getFormType() {
        return formType;
    }

    public KMBOX_ORIGINAL_DATA_TYPE getOrgDataType() {
        return orgDataType;
    }
}
