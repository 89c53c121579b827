/*
 * A titled section header that can sit in the job status list beside job entries through the
 * JobStatusListItem marker, and the list fragment ignores taps on it. It parcels only its title,
 * which is written and read back as a single string.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.os.Parcel;
import android.os.Parcelable;

public class JobStatusListItemHeader implements JobStatusListItem, Parcelable {
    private String title;

    public JobStatusListItemHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Rebuilds the header from a parcel written by writeToParcel; the title is the only value, so
     * reading and writing must each stay a single string.
     */
    public JobStatusListItemHeader(Parcel in) {
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeString(this.title);
    }

    public static final Parcelable.Creator<JobStatusListItemHeader> CREATOR = new Parcelable.Creator<JobStatusListItemHeader>() {
        public JobStatusListItemHeader createFromParcel(Parcel in) {
            return new JobStatusListItemHeader(in);
        }

        public JobStatusListItemHeader[] newArray(int size) {
            return new JobStatusListItemHeader[size];
        }
    };
}
