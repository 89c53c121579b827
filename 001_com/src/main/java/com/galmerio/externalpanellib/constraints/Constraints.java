/*
 * Top-level Serializable container for device capabilities: an NFC flag, default false, and a
 * nested fax-constraints object created in the constructor.
 */
package com.galmerio.externalpanellib.constraints;

import java.io.Serializable;

public class Constraints implements Serializable {

    private static final long serialVersionUID = 3952725265129190955L;

    // NFC constraint.  true if supported, false otherwise.
    private boolean isNFCSupported;

    /** FAX constraints **/
    private FaxConstraints faxConstraints;

    /**
     * The fax object is built here and has no setter, so after construction getFaxConstraints
     * returns the same non-null instance and callers change it in place.
     */
    public Constraints() {
        faxConstraints = new FaxConstraints();
    }

    public boolean isNFCSupported() {
        return isNFCSupported;
    }

    public void setIsNFCSupported(boolean isSupported) {
        isNFCSupported = isSupported;
    }

    public FaxConstraints getFaxConstraints() {
        return faxConstraints;
    }
}
