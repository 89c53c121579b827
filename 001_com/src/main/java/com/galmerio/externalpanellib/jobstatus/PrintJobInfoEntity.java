/*
 * Holds the print-specific part of a job status entry: colour mode, requested and completed
 * copies, completed pages and destinations, on top of the common fields kept by JobStatusEntity.
 * One constructor copies these from the library's common and print-detail entries. The other
 * restores them from a parcel, which lets the entity be passed as an Intent extra.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;
import java.util.List;

import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_COLOR_MODE_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JobStatusCommonEntry;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_PrintJobStatusDetailEntry;

/**
 * Print job info.
 */

public class PrintJobInfoEntity extends JobStatusEntity {
    private KMJOBMNG_JOB_COLOR_MODE_TYPE colorMode;
    private int completeCopies;
    private int copies;
    private int completePages;

    private List<JobInfoDestinationEntity> destinations;

    /**
     * The destinations list is stored as the caller's reference, not copied, so later changes to
     * that list show through getDestinations.
     */
    public PrintJobInfoEntity(KMJOBMNG_JobStatusCommonEntry common,
            KMJOBMNG_PrintJobStatusDetailEntry detail,
            List<JobInfoDestinationEntity> destinations) {
        super(common);
        this.colorMode = detail.getPrint_color_mode();
        this.copies = detail.getCopies();
        this.completeCopies = detail.getComplete_copies();
        this.completePages = detail.getComplete_pages();

        this.destinations = destinations;
    }

    public int getCompleteCopies() {
        return completeCopies;
    }

    public int getCopies() {
        return copies;
    }

    public int getCompletePages() {
        return completePages;
    }

    public KMJOBMNG_JOB_COLOR_MODE_TYPE getColorMode() {
        return colorMode;
    }

    public List<JobInfoDestinationEntity> getDestinations() {
        return destinations;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: superclass data, completed
     * copies, copies, completed pages, colour mode as its int value, then destinations. Changing
     * one side without the other misreads every later field. Destinations come back as a new
     * LinkedList.
     */
    public PrintJobInfoEntity(Parcel in) {
        super(in);
        this.completeCopies = in.readInt();
        this.copies = in.readInt();
        this.completePages = in.readInt();
        this.colorMode = KMJOBMNG_JOB_COLOR_MODE_TYPE.sToEnum(in.readInt());
        List<JobInfoDestinationEntity> list = new LinkedList<>();
        in.readList(list, JobInfoDestinationEntity.class.getClassLoader());
        this.destinations = list;
    }

    /**
     * colorMode must be non-null here, since sValue() is called on it to store it as an int.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
        dest.writeInt(completeCopies);
        dest.writeInt(copies);
        dest.writeInt(completePages);
        dest.writeInt(colorMode.sValue());
        dest.writeList(destinations);
    }

    public static final Parcelable.Creator<PrintJobInfoEntity> CREATOR = new Parcelable.Creator<PrintJobInfoEntity>() {
        public PrintJobInfoEntity createFromParcel(Parcel in) {
            return new PrintJobInfoEntity(in);
        }

        public PrintJobInfoEntity[] newArray(int size) {
            return new PrintJobInfoEntity[size];
        }
    };
}
