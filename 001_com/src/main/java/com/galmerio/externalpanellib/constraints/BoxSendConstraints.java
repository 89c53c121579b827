/*
 * Holds the box-send options a device offers as an overall support flag plus eight per-option
 * flags, each exposed through a plain getter and setter. Unlike the box-print flags, every flag
 * here starts true, so a fresh instance claims full support. Callers must switch off the options
 * the device lacks. Instances are Serializable and carry no other state.
 */
package com.galmerio.externalpanellib.constraints;

import java.io.Serializable;

public class BoxSendConstraints implements Serializable {
    /**
     * Fixed stream id; changing it breaks deserialization of instances written with the old value.
     */
    private static final long serialVersionUID = 2568686310438980851L;

    /**
     * Package-private, so code in this package can bypass the setters. bSupported covers the whole
     * send feature; the others each gate one option.
     */
    boolean bSupported,
            scanResolutionSupported,
            zoomSupported,
            colorSelectionSupported,
            fileTypeSupported,
            densitySupported,
            sendingSizeSupported,
            deleteAfterTransmittedSupported,
            originalImageSupported;

    /**
     * Every flag defaults to true, so an option the caller never switches off stays reported as
     * available.
     */
    public BoxSendConstraints() {
        this.bSupported = true;
        this.scanResolutionSupported = true;
        this.zoomSupported = true;
        this.colorSelectionSupported = true;
        this.fileTypeSupported = true;
        this.densitySupported = true;
        this.sendingSizeSupported = true;
        this.deleteAfterTransmittedSupported = true;
        this.originalImageSupported = true;
    }

    public boolean isScanResolutionSupported() {
        return scanResolutionSupported;
    }

    public void setScanResolutionSupported(boolean scanResolutionSupported) {
        this.scanResolutionSupported = scanResolutionSupported;
    }

    public boolean isZoomSupported() {
        return zoomSupported;
    }

    public void setZoomSupported(boolean zoomSupported) {
        this.zoomSupported = zoomSupported;
    }

    public boolean isColorSelectionSupported() {
        return colorSelectionSupported;
    }

    public void setColorSelectionSupported(boolean colorSelectionSupported) {
        this.colorSelectionSupported = colorSelectionSupported;
    }

    public boolean isFileTypeSupported() {
        return fileTypeSupported;
    }

    public void setFileTypeSupported(boolean fileTypeSupported) {
        this.fileTypeSupported = fileTypeSupported;
    }

    public boolean isDensitySupported() {
        return densitySupported;
    }

    public void setDensitySupported(boolean densitySupported) {
        this.densitySupported = densitySupported;
    }

    public boolean isSendingSizeSupported() {
        return sendingSizeSupported;
    }

    public void setSendingSizeSupported(boolean sendingSizeSupported) {
        this.sendingSizeSupported = sendingSizeSupported;
    }

    public boolean isDeleteAfterTransmittedSupported() {
        return deleteAfterTransmittedSupported;
    }

    public void setDeleteAfterTransmittedSupported(boolean deleteAfterTransmittedSupported) {
        this.deleteAfterTransmittedSupported = deleteAfterTransmittedSupported;
    }

    public boolean isOriginalImageSupported() {
        return originalImageSupported;
    }

    public void setOriginalImageSupported(boolean originalImageSupported) {
        this.originalImageSupported = originalImageSupported;
    }

    /**
     * Overall support is stored apart from the per-option flags; clearing it leaves those flags
     * unchanged, so callers must check it first.
     */
    public boolean isSupported() {
        return bSupported;
    }

    public void setSupported(boolean bSupported) {
        this.bSupported = bSupported;
    }
}
