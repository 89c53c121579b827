/*
 * Plain serializable data holder for one document record (name, device serial, box number, date,
 * page count and unread flag), with a getter and setter for each field and no validation or
 * derived values.
 */
package com.galmerio.externalpanellib.POJO;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is a String, int, Date or boolean, all of which are serializable, so an instance can
 * be serialized as a whole.
 */
public class FaxDoc implements Serializable {
    private String docName, deviceSerial;
    private int boxNumber;
    private Date date;
    private int pageCount;
    /**
     * The boolean uses bean naming for its accessors, isUnread() and setUnread(), rather than
     * getIsUnread().
     */
    private boolean isUnread;

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getBoxNumber() {
        return boxNumber;
    }

    public void setBoxNumber(int boxNumber) {
        this.boxNumber = boxNumber;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public boolean isUnread() {
        return isUnread;
    }

    public void setUnread(boolean unread) {
        isUnread = unread;
    }
}
