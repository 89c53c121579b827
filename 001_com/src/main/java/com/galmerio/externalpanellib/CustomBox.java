/*
 * Holds one box's settings as a serializable value: its name, number, owner, access, password
 * state, storage options, quota figures and file list. getBoxStoreSettings lazily builds default
 * scan settings for saving a workflow into the box; the paper size depends on the locale's country
 * and on whether the current printer is an A4 device. equals and hashCode use the same subset of
 * fields, covering identity, access and ownership. Selection, the various flags, files, quotas,
 * preview and scan settings play no part in equality.
 */
package com.galmerio.externalpanellib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomBox implements Serializable {
    /**
     * Fixed so that serialized boxes stay readable while the class stays compatible.
     */
    private static final long serialVersionUID = 1773149645529082562L;

    public static String CUSTOM_BOX_NUMBER = "CUSTOM_BOX_NUMBER";

    private boolean bSelected; // checkbox selection
    private String name = "";
    private int number;
    private int type;  // shared vs personal
    private String owner = "";  // empty for shared
    private int accessType; // no access, read, write
    private String password = ""; // "" when not set
    private boolean bPasswordSet = false;// password is not set initially
    private boolean bPasswordNoAccess = false;
    private boolean bDummy = false; // mark not initialized box
    private OWNER_TYPE mOwnerType = OWNER_TYPE.NO_OWNER;
    /**
     * Never negative, because setStoragePeriod ignores negative values.
     */
    private int mStoragePeriod = 0;
    private boolean mIsPermitted = false;
    private boolean mIsAutoDeleted = false;
    private boolean mIsOverwrittenSetting = false;
    private boolean mIsDeletedAfterPrint = false;
    private String mOwnerDomain;
    private String previewFile;
    private int maxQuota;
    private int usedArea;

    public enum OWNER_TYPE {
        NO_OWNER,
        LOCAL_USER,
        NETWORK_USER
    }

    //---- WORKFLOW (related)-----//
    //Set save location of the default Workflow
    ScanSettings boxStoreSettings;

    /**
     * Starts as an empty list, so getFiles returns null only after setFiles(null).
     */
    private ArrayList<BoxFile> files = new ArrayList<BoxFile>();

    public CustomBox() {}

    //*******************************METHODS FOR WORKFLOW(Related)*******//
    public ScanSettings getBoxStoreSettings() {
        // Defaults are built on the first call and then kept, so later calls return the same
        // object: auto gray colour, 300x300 resolution and 100% zoom. Globals.currentPrinter must
        // be set by then.
        if (boxStoreSettings == null) {
            ScanSettings settings = new ScanSettings();
            settings.setColor(ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY);
            settings.setResolution(ScanSettings.SCAN_RES_300x300);
            settings.setZoom(ScanSettings.SCAN_ZOOM_100);

            // Only the country part of the default locale is compared. US gets a letter size and
            // every other country gets an A4 size; within each, an A4 device gets the _R variant.
            boolean isUS = Locale.getDefault().getCountry().equals(Locale.US.getCountry());
            if (isUS) {
                if(Globals.currentPrinter.isA4Device())
                    settings.setPaperSize(ScanSettings.PAPERSIZE_LETTER_R);
                else
                    settings.setPaperSize(ScanSettings.PAPERSIZE_LETTER);
            }
            else {
                if(Globals.currentPrinter.isA4Device())
                    settings.setPaperSize(ScanSettings.PAPERSIZE_A4_R);
                else
                    settings.setPaperSize(ScanSettings.PAPERSIZE_A4);
            }
            boxStoreSettings = settings;
        }
        return boxStoreSettings;
    }

    public void setBoxStoreSettings(ScanSettings boxSettings) {
        if (boxStoreSettings == null)
            boxStoreSettings = new ScanSettings();

        // The given object replaces whatever was held; passing null makes the next
        // getBoxStoreSettings call build fresh defaults.
        this.boxStoreSettings = boxSettings;
    }

    //********************************END WORKFLOWS(Related)*******************//

    public String getPreviewFile() {
        return previewFile;
    }

    public void setPreviewFile(String previewFile) {
        this.previewFile = previewFile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isSelected() {
        return bSelected;
    }

    public void setSelected(boolean bSelected) {
        this.bSelected = bSelected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<BoxFile> getFiles() {
        // The live list is returned, so changes made by callers alter this box.
        return files;
    }

    public void setFiles(ArrayList<BoxFile> files) {
        this.files = files;
    }

    public int getUsedArea() {
        return usedArea;
    }

    public void setUsedArea(int usedArea) {
        this.usedArea = usedArea;
    }

    public int getMaxQuota() {
        return maxQuota;
    }

    public void setMaxQuota(int maxQuota) {
        this.maxQuota = maxQuota;
    }

    public boolean isDummy() {
        return bDummy;
    }

    public void setDummy(boolean bDummy) {
        this.bDummy = bDummy;
    }

    public int getAccessType() {
        return accessType;
    }

    public void setAccessType(int accessType) {
        this.accessType = accessType;
    }

    public boolean isPasswordSet() {
        return bPasswordSet;
    }

    public void setPasswordSet(boolean bPasswordSet) {
        this.bPasswordSet = bPasswordSet;
    }

    public boolean isPermitted() {
        return mIsPermitted;
    }

    public void setPermitted(boolean bIsPermitted) {
        this.mIsPermitted = bIsPermitted;
    }

    public boolean isAutoDeleted() {
        return mIsAutoDeleted;
    }

    public void setAutoDeleted(boolean bIsAutoDeleted) {
        this.mIsAutoDeleted = bIsAutoDeleted;
    }

    public boolean isOverwrittenSetting() {
        return mIsOverwrittenSetting;
    }

    public void setOverwrittenSetting(boolean bIsOverwrittenSetting) {
        this.mIsOverwrittenSetting = bIsOverwrittenSetting;
    }

    public boolean isDeletedAfterPrint() {
        return mIsDeletedAfterPrint;
    }

    public void setDeletedAfterPrint(boolean bIsDeletedAfterPrint) {
        this.mIsDeletedAfterPrint = bIsDeletedAfterPrint;
    }

    public void setOwnerType(OWNER_TYPE ownerType) {
        this.mOwnerType = ownerType;
    }

    public OWNER_TYPE getOwnerType() {
        return mOwnerType;
    }

    public void setStoragePeriod(int storagePeriod) {
        // A negative value leaves the previous period in place; for example, -1 after 30 keeps 30.
        if (storagePeriod >= 0)
            this.mStoragePeriod = storagePeriod;
    }

    public int getStoragePeriod() {
        return mStoragePeriod;
    }

    public void setOwnerDomain(String ownerDomain) {
        this.mOwnerDomain = ownerDomain;
    }

    public String getOwnerDomain() {
        return mOwnerDomain;
    }

    public boolean isPasswordNoAccess() {
        return bPasswordNoAccess;
    }

    public void setPasswordNoAccess(boolean bPasswordNoAccess) {
        this.bPasswordNoAccess = bPasswordNoAccess;
    }

    /**
     * name and owner are compared with equals directly, so they must not be null; they start as
     * "". Password and owner domain are compared null-safely, and the enum fields by reference.
     */
    public boolean equals(Object otherObj) {
        if (this == otherObj) return true;
        if (otherObj == null || getClass() != otherObj.getClass()) return false;

        CustomBox that = (CustomBox) otherObj;
        if (this.type != that.type) return false;
        if (this.accessType != that.accessType) return false;
        if (this.number != that.number) return false;
        if (this.bDummy != that.bDummy) return false;
        if (this.mStoragePeriod != that.mStoragePeriod) return false;
        if (! this.name.equals(that.name)) return false;
        if (! this.owner.equals(that.owner)) return false;
        if (this.password != null ? ! this.password.equals(that.password) : that.password != null) return false;
        if (this.mOwnerType != that.mOwnerType) return false;
        return this.mOwnerDomain != null ? this.mOwnerDomain.equals(that.mOwnerDomain) : that.mOwnerDomain == null;
    }

    /**
     * Mixes exactly the fields that equals compares, each step multiplying by 31, so boxes that
     * are equal always get the same hash. Null password, owner type or domain contribute 0.
     */
    public int hashCode() {
        int result;
        result = 0;
        result = 31 * result + name.hashCode();
        result = 31 * result + type;
        result = 31 * result + accessType;
        result = 31 * result + number;
        result = 31 * result + owner.hashCode();
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (bDummy ? 1 : 0);
        result = 31 * result + (mOwnerType != null ? mOwnerType.hashCode() : 0);
        result = 31 * result + (mOwnerDomain != null ? mOwnerDomain.hashCode() : 0);
        result = 31 * result + mStoragePeriod;
        return result;
    }

}
