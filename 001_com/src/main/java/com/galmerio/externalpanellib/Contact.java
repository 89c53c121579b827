/*
 * Holds one address-book entry that may carry an email address, an SMB share location with its
 * credentials and port, and a fax number with an optional subaddress, plus a selection flag that
 * ContactListAdapter reads and writes from its row checkboxes. Instances move between components
 * either through Java serialization or as an Android Parcel.
 */
package com.galmerio.externalpanellib;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Contact implements Serializable, Parcelable {
    private static final long serialVersionUID = -5418217025764030797L;

	/**
	 * Android calls createFromParcel to rebuild a Contact from data that writeToParcel wrote, and
	 * calls newArray to size the array when a whole array of Contacts is unparcelled.
	 */
	public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>()
	{
		public Contact createFromParcel(final Parcel source)
		{
			return new Contact(source);
		}
		public Contact[] newArray(final int size)
		{
			return new Contact[size];
		}
	};
	
	/**
	 * ContactListAdapter uses this value to choose the second line each row shows and whether the
	 * email check applies.
	 */
	public enum ContactType { NONE, EMAIL, SMB, FAX };
	
	private String name;
	private String email;
	
	private String smbPath;
	private String smbHost;
	private String smbUserName;
	private String smbPassword;
	private String smbDomain;
	private int smbPort;
	
	private String faxNumber;
	private String faxSubAddress;
	
	private boolean bSelected;
	
	public Contact() {}

	public boolean isSelected() {
		return bSelected;
	}

	public void setSelected(boolean bSelected) {
		this.bSelected = bSelected;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public String getFaxSubAddress() {
		return faxSubAddress;
	}

	public void setFaxSubAddress(String faxSubAddress) {
		this.faxSubAddress = faxSubAddress;
	}

	public String getSmbPath() {
		return smbPath;
	}

	public void setSmbPath(String smbPath) {
		this.smbPath = smbPath;
	}

	public String getSmbHost() {
		return smbHost;
	}

	public void setSmbHost(String smbHost) {
		this.smbHost = smbHost;
	}

	public String getSmbUserName() {
		return smbUserName;
	}

	public void setSmbUserName(String smbUserName) {
		this.smbUserName = smbUserName;
	}

	public String getSmbPassword() {
		return smbPassword;
	}

	public void setSmbPassword(String smbPassword) {
		this.smbPassword = smbPassword;
	}
	
	public String getSmbDomain() {
		return smbDomain;
	}
	
	public void setSmbDomain(String smbDomain) {
		this.smbDomain = smbDomain;
	}
	
	public int getSmbPort() {
		return smbPort;
	}
	
	public void setSmbPort(int smbPort) {
		this.smbPort = smbPort;
	}

	/**
	 * Returning 0 declares that the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	  
	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
	 * a field on only one side shifts every later value into the wrong field.
	 */
	public Contact(Parcel in) {
		// The flag travels as an int, 1 for selected and 0 otherwise, so any other value reads
		// back as not selected.
		bSelected = 1 == in.readInt();
		name = in.readString();
		email = in.readString();
		faxNumber = in.readString();
		faxSubAddress = in.readString();
		smbPath = in.readString();
		smbHost = in.readString();
		smbUserName = in.readString();
		smbPassword = in.readString();
		smbDomain = in.readString();
		smbPort = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(bSelected ? 1 : 0);
	    out.writeString(name);
	    out.writeString(email);
	    out.writeString(faxNumber);
	    out.writeString(faxSubAddress);
	    out.writeString(smbPath);
	    out.writeString(smbHost);
	    out.writeString(smbUserName);
	    out.writeString(smbPassword);
	    out.writeString(smbDomain);
	    out.writeInt(smbPort);
	  }
}
