/*
 * Serializable fax capability flags: fax support, default true, and duplex, default false.
 */
package com.galmerio.externalpanellib.constraints;

import java.io.Serializable;

public class FaxConstraints implements Serializable {
    private static final long serialVersionUID = 9093827301350487266L;

    // FAX supported constraint.  true if supported, false otherwise.
    private boolean isFaxSupported;

    /**
     * Duplex flag for fax, off until setDuplex(true) is called.
     */
    private boolean bDuplex;

    public FaxConstraints() {
        isFaxSupported = true;
        bDuplex = false;
    }

    public boolean isFaxSupported() {
        return isFaxSupported;
    }

    public void setFaxSupported(boolean isSupported) {
        isFaxSupported = isSupported;
    }

    public void setDuplex(boolean isSupported) {
        bDuplex = isSupported;
    }

    public boolean isDuplex() {
        return bDuplex;
    }
}
