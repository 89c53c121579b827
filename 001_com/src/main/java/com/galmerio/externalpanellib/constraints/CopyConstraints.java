/*
 * Serializable flags for copying: overall support, default true, plus color selection and a copy
 * web-service check, both off by default.
 */
package com.galmerio.externalpanellib.constraints;

import java.io.Serializable;

public class CopyConstraints implements Serializable {
    private static final long serialVersionUID = -8544135576378626741L;

    /**
     * Package-private, so code in the same package can set these without the setters.
     */
    boolean bSupported,
            bColorSelection,
            bVersionCheck;

    public boolean isSupported() {
        return bSupported;
    }

    public void setSupported(boolean bSupported) {
        this.bSupported = bSupported;
    }

    public boolean isColorSelection() {
        return bColorSelection;
    }

    public void setColorSelection(boolean bColorSelection) {
        this.bColorSelection = bColorSelection;
    }

    /**
     * Backed by bVersionCheck; the accessor names differ from the field name.
     */
    public boolean isCopyWebServiceCheckNecessary() {
        return bVersionCheck;
    }

    public void setCopyWebServiceCheckNecessary(boolean isNecessary) {
        bVersionCheck = isNecessary;
    }

    public CopyConstraints() {
        bSupported = true;
        bColorSelection = false;
        bVersionCheck = false;
    }
}
