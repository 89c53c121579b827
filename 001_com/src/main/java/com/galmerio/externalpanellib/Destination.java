/*
 * Serializable value holder for one send destination. It covers SMB folder fields, address-book
 * name and e-mail, fax number and sub-address, a domain, and a numeric type. The constructor sets
 * every String field to an empty string and type to 3, so getters start out non-null; setters
 * store whatever they are given, including null.
 */
package com.galmerio.externalpanellib;

import java.io.Serializable;

public class Destination implements Serializable {
	/**
	 * The fixed serialVersionUID lets serialized instances be read back after recompiling, as long
	 * as the fields stay compatible.
	 */
	private static final long serialVersionUID = -4935691457412102181L;
	
	String name;
	String extra;
	String smbHost;
	String smbPath;
	String smbUsername;
	String smbPassword;
	String addrBookName;
	String addrBookEmail;
	String faxNumber;
	String faxSubAddress;
	String domain;
	/**
	 * type selects the icon DestinationListAdapter draws; codes 6, 10, 5, 4 or 11 and 8 or 9 get
	 * their own icons, and any other value, including the default 3, gets the mail icon.
	 */
	int type;
	
	public Destination() {
		type = 3;
		name = "";
		extra = "";
		smbHost = "";
		smbPath = "";
		smbUsername = "";
		smbPassword = "";
		domain = "";
		addrBookName = "";
		addrBookEmail = "";
		faxNumber = "";
		faxSubAddress = "";
		
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setExtra(String extra) {
		this.extra = extra;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	public String getName() {
		return name;
	}

	public String getExtra() {
		return extra;
	}
	
	public int getType() {
		return type;
	}

	public String getSmbHost() {
		return smbHost;
	}

	public void setSmbHost(String smbHost) {
		this.smbHost = smbHost;
	}

	public String getSmbPath() {
		return smbPath;
	}

	public void setSmbPath(String smbPath) {
		this.smbPath = smbPath;
	}

	public String getSmbUsername() {
		return smbUsername;
	}

	public void setSmbUsername(String smbUsername) {
		this.smbUsername = smbUsername;
	}

	public String getSmbPassword() {
		return smbPassword;
	}

	public void setSmbPassword(String smbPassword) {
		this.smbPassword = smbPassword;
	}
	
	public String getAddrBookEmail() {
		return addrBookEmail;
	}

	public void setAddrBookEmail(String addrBookEmail) {
		this.addrBookEmail = addrBookEmail;
	}

	public String getAddrBookName() {
		return addrBookName;
	}

	public void setAddrBookName(String addrBookName) {
		this.addrBookName = addrBookName;
	}
	
	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}	
	
	public String getFaxSubAddress() {
		// Unlike the other getters, this one stores a new empty string in place of null, so
		// callers such as the list adapter can call isEmpty on the result.
		if(faxSubAddress == null) {
			faxSubAddress = new String();
		}
		
		return faxSubAddress;
	}

	public void setFaxSubAddress(String faxSubAddress) {
		this.faxSubAddress = faxSubAddress;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}
}
