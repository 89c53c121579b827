// Stand-in for the device SDK's structure KMBOX_BoxCommonEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_BoxCommonEntry_J {
    KMBOX_BOX_TYPE boxType = KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_FAX;
    String name;
    int number;
    String owner;
    String ownerDomain;
    KMBOX_BOX_OWNER_TYPE ownerType;
    KMBOX_BOX_PERMISSION_SETTING_TYPE permissionType;

    public KMBOX_BoxCommonEntry_J() {
    }

    public KMBOX_BOX_TYPE getBoxType() {
        return boxType;
    }

    public void setBoxType(KMBOX_BOX_TYPE value) {
        boxType = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int value) {
        number = value;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String value) {
        owner = value;
    }

    public void setOwnerDomain(String value) {
        ownerDomain = value;
    }

    public void setOwnerType(KMBOX_BOX_OWNER_TYPE value) {
        ownerType = value;
    }

    public void setPermissionType(KMBOX_BOX_PERMISSION_SETTING_TYPE value) {
        permissionType = value;
    }
}
