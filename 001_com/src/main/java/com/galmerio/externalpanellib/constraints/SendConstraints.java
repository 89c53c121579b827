/*
 * Serializable send capability flags: overall support, default true, and duplex, default false.
 */
package com.galmerio.externalpanellib.constraints;

import java.io.Serializable;

public class SendConstraints implements Serializable {
    private static final long serialVersionUID = -1093551764049857066L;

    /**
     * Package-private, unlike bDuplex, so same-package code can write it directly.
     */
    boolean bSupported;

    private boolean bDuplex;

    public SendConstraints() {
        bSupported = true;

        bDuplex = false;
    }

    public boolean isSupported() {
        return bSupported;
    }

    public void setSupported(boolean bSupported) {
        this.bSupported = bSupported;
    }

    public void setDuplex(boolean isSupported) {
        bDuplex = isSupported;
    }

    public boolean isDuplex() {
        return bDuplex;
    }
}
