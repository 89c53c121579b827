/*
 * Holds the box-print options a device offers as one overall support flag plus eight option flags,
 * each with a plain getter and setter. The constructor marks printing as supported with every
 * option off, so a fresh instance means "supported, no extras" until callers turn options on.
 * Instances are Serializable, so they can be stored or passed whole, for example in an Intent
 * extra.
 */
package com.galmerio.externalpanellib.constraints;

import java.io.Serializable;

public class BoxPrintConstraints implements Serializable {
    /**
     * Fixed stream id; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5557017866518625519L;

    /**
     * Package-private, so other classes in this package can read or write the flags directly
     * without the setters.
     */
    boolean bSupported,
            bDeleteAfterPrinted,
            bZoom,
            bPaperSelection,
            bDuplex,
            bEcoPrint,
            bCombine,
            bDensity,
            bOriginalImage;

    public BoxPrintConstraints() {
        bSupported = true;
        bDeleteAfterPrinted = false;
        bZoom = false;
        bPaperSelection = false;
        bDuplex = false;
        bEcoPrint = false;
        bCombine = false;
        bDensity = false;
        bOriginalImage = false;
    }

    public boolean isSupported() {
        return bSupported;
    }

    public void setSupported(boolean bSupported) {
        this.bSupported = bSupported;
    }

    public boolean isDeleteAfterPrinted() {
        return bDeleteAfterPrinted;
    }

    public void setDeleteAfterPrinted(boolean bDeleteAfterPrinted) {
        this.bDeleteAfterPrinted = bDeleteAfterPrinted;
    }

    public boolean isZoom() {
        return bZoom;
    }

    public void setZoom(boolean bZoom) {
        this.bZoom = bZoom;
    }

    public boolean isPaperSelection() {
        return bPaperSelection;
    }

    public void setPaperSelection(boolean bPaperSelection) {
        this.bPaperSelection = bPaperSelection;
    }

    public boolean isDuplex() {
        return bDuplex;
    }

    public void setDuplex(boolean bDuplex) {
        this.bDuplex = bDuplex;
    }

    public boolean isEcoPrint() {
        return bEcoPrint;
    }

    public void setEcoPrint(boolean bEcoPrint) {
        this.bEcoPrint = bEcoPrint;
    }

    public boolean isCombine() {
        return bCombine;
    }

    public void setCombine(boolean bCombine) {
        this.bCombine = bCombine;
    }

    public boolean isDensity() {
        return bDensity;
    }

    public void setDensity(boolean bDensity) {
        this.bDensity = bDensity;
    }

    public boolean isOriginalImage() {
        return bOriginalImage;
    }

    public void setOriginalImage(boolean bOriginalImage) {
        this.bOriginalImage = bOriginalImage;
    }
}
