/*
 * Fixed once built: the constructor sets all three values and only getters read them, so the same
 * object can be shared between lists safely.
 */
package com.galmerio.externalpanellib.POJO;

import java.io.Serializable;

/**
 * One choice of a setting: its option id, its label (a string resource) and its icon (a drawable
 * resource, 0 when it has none). Lists of them travel between screens in a Bundle, so it is
 * Serializable.
 */
public class SettingOption implements Serializable {
    /**
     * Fixed, so serialized copies of this class keep their identity across builds.
     */
    private static final long serialVersionUID = 4137604953528614032L;

    private int id;
    private int label;
    private int icon;

    public SettingOption(int id, int label, int icon) {
        this.id = id;
        this.label = label;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public int getLabel() {
        return label;
    }

    public int getIcon() {
        return icon;
    }
}
