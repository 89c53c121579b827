// Stand-in for the device SDK's structure KMBOX_BoxReferenceEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_BoxReferenceEntry_J {
    KMBOX_ACCESS_PERMISSION_TYPE accessType = KMBOX_ACCESS_PERMISSION_TYPE.KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD;
    KMBOX_BoxCommonEntry_J commonEntry = new KMBOX_BoxCommonEntry_J();

    public KMBOX_BoxReferenceEntry_J() {
    }

    public KMBOX_ACCESS_PERMISSION_TYPE getAccessType() {
        return accessType;
    }

    public KMBOX_BoxCommonEntry_J getCommonEntry() {
        return commonEntry;
    }
}
