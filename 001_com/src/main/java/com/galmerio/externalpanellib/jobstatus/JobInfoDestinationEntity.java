package com.galmerio.externalpanellib.jobstatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.galmerio.externalpanellib.R;

import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_ADDRESS_KIND_TYPE;

/**
 * Data about a destination of a job.
 */
public class JobInfoDestinationEntity implements Parcelable {
    private KMJOBMNG_JOB_ADDRESS_KIND_TYPE addressType;
    private String                         destination;
    
    /**
     * Holds the address kind and the destination string of one job destination.
     */
    public JobInfoDestinationEntity(KMJOBMNG_JOB_ADDRESS_KIND_TYPE addressType, String destination) {
        this.addressType = addressType;
        this.destination = destination;
    }
    
    public KMJOBMNG_JOB_ADDRESS_KIND_TYPE getAddressType() {
        return addressType;
    }

    /**
     * Gets the string resource id corresponding to the address type (for example, if it's an email address, this will return R.string.email_address_prompt)
     * @return The string resource ID
     */
    public int getAddressTypeStringRes() {
        // Types are compared by sValue(). A null type, NO_SETUP and any unmatched value all map to
        // R.string.hyphen.
        int res;
        if (addressType == null) {
            res = R.string.hyphen;
        } else if (addressType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_EMAIL_ADDRESS.sValue()) {
            res = R.string.email_address_prompt;
        } else if (addressType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_FAX_NUMBER.sValue()) {
            res = R.string.fax_number_prompt;
        } else if (addressType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_FTP.sValue()) {
            res = R.string.ftp_prompt;
        } else if (addressType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_HOST_NAME.sValue()) {
            res = R.string.hostname_prompt;
        } else if (addressType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_IFAX_ADDRESS.sValue()) {
            res = R.string.ifax_address_prompt;
        } else if (addressType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_NO_SETUP.sValue()) {
            res = R.string.hyphen;
        } else if (addressType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_SMB.sValue()) {
            res = R.string.smb_prompt;
        } else if (addressType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_UNKNOWN.sValue()) {
            res = R.string.unknown_prompt;
        } else {
            res = R.string.hyphen;
        }
        return res;
    }
    
    public String getDestination() {
        return destination;
    }

    /**
     * Restores the entity from a {@link Parcel}.
     * This class implements {@link Parcelable} and can be passed between Activities.
     */
    public JobInfoDestinationEntity(Parcel p) {
        // The read order must match writeToParcel: the address type as an int, then the
        // destination string.
        addressType = KMJOBMNG_JOB_ADDRESS_KIND_TYPE.sToEnum(p.readInt());
        destination = p.readString();
    }
    
    @Override   
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the Parcel constructor. A null address type is written as
        // NO_SETUP, which getAddressTypeStringRes shows the same way as null.
        out.writeInt(addressType != null ? addressType.sValue()
                : KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_NO_SETUP.sValue());
        out.writeString(destination);
    }
    
    /**
     * Parcelable requires this CREATOR to rebuild instances from a Parcel and to size arrays.
     */
    public static final Parcelable.Creator<JobInfoDestinationEntity> CREATOR = new Parcelable.Creator<JobInfoDestinationEntity>() {
        
        @Override
        public JobInfoDestinationEntity createFromParcel(Parcel in) {
            return new JobInfoDestinationEntity(in);
        }
        
        @Override
        public JobInfoDestinationEntity[] newArray(int size) {
            return new JobInfoDestinationEntity[size];
        }
    };
}
