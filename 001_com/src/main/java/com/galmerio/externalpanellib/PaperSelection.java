/*
 * Serializable bean grouping paper-selection values: an output bin name and six integer settings,
 * each with a plain getter and setter. No ranges are checked here, so valid values depend on
 * whoever sets them.
 */
package com.galmerio.externalpanellib;

import java.io.Serializable;

public class PaperSelection implements Serializable {
    /**
     * The fields are package-visible, so classes in this package can read or write them without
     * the accessors.
     */
    String m_outputBin;
    int m_mediaType;
    int m_mediaSize;
    int m_orientation;
    int m_level;
    int m_maxCap;
    int m_autoDetect;

    /**
     * Pinned so that saved instances stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = 5551266715209054207L;

    public String get_outputBin() {
        return m_outputBin;
    }

    public void set_outputBin(String m_outputBin) {
        this.m_outputBin = m_outputBin;
    }

    public int get_mediaType() {
        return m_mediaType;
    }

    public void set_mediaType(int m_mediaType) {
        this.m_mediaType = m_mediaType;
    }

    public int get_mediaSize() {
        return m_mediaSize;
    }

    public void set_mediaSize(int m_mediaSize) {
        this.m_mediaSize = m_mediaSize;
    }

    public int get_orientation() {
        return m_orientation;
    }

    public void set_orientation(int m_orientation) {
        this.m_orientation = m_orientation;
    }

    public int get_level() {
        return m_level;
    }

    public void set_level(int m_level) {
        this.m_level = m_level;
    }

    public int get_maxCap() {
        return m_maxCap;
    }

    public void set_maxCap(int m_maxCap) {
        this.m_maxCap = m_maxCap;
    }

    public int get_autoDetect() {
        return m_autoDetect;
    }

    public void set_autoDetect(int m_autoDetect) {
        this.m_autoDetect = m_autoDetect;
    }




}
