/*
 * Holds one list entry as integer id, text and thumbnail values, with an optional second thumbnail
 * for the active state. The value -1 marks that the active thumbnail is not set, and reading it
 * then falls back to the normal thumbnail.
 */
package com.galmerio.externalpanellib.models;

public class ThumbnailedListItem {

    private int id;
    private int text;
    private int thumbnail;
    /**
     * -1 means no active thumbnail; both getThumbnailActive and containsActive test for it.
     */
    private int thumbnailActive = -1;

    public ThumbnailedListItem() {
    }

    public ThumbnailedListItem(int id, int text, int thumbnail, int thumbnailActive) {
        this.id = id;
        this.text = text;
        this.thumbnail = thumbnail;
        this.thumbnailActive = thumbnailActive;
    }

    public ThumbnailedListItem(int id, int text, int thumbnail) {
        // Delegates with -1, so items built this way report containsActive() as false until
        // setThumbnailActive is called.
        this(id, text, thumbnail, -1);
        this.id = id;
        this.text = text;
        this.thumbnail = thumbnail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getText() {
        return text;
    }

    public void setText(int text) {
        this.text = text;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getThumbnailActive() {
        if (thumbnailActive == -1) {
            return thumbnail;
        } else {
            return thumbnailActive;
        }
    }

    public void setThumbnailActive(int thumbnailActive) {
        this.thumbnailActive = thumbnailActive;
    }

    public boolean containsActive() {
        return thumbnailActive != -1;
    }
}
