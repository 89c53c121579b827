/*
 * Plain holder built empty and filled through setters. FaxPreviewOptionsListAdapter shows the
 * title and the icon, uses the id as the row id, and checks the id against the disabled ids.
 */
package com.galmerio.externalpanellib.POJO;

/**
 * One choice of a fax print setting: its option id, its title text and its icon (a drawable
 * resource, -1 when the row has none).
 */
public class PrintOption {
    private int id;
    private String title;
    private int icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
