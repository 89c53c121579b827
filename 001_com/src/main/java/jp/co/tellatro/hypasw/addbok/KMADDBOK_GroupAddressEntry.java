/*
 * Wraps one group address record behind a long handle. The record holds a name block, an address
 * number, a registration information block and an arrsize field reached as an int pointer. Nested
 * blocks are set by passing both their handle and their Java wrapper to KmAddBokJNI. They are read
 * back as borrowing wrappers, so deleting those frees nothing. delete() on this wrapper frees the
 * record only when it is owned, then zeroes the handle.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_GroupAddressEntry {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public KMADDBOK_GroupAddressEntry(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KMADDBOK_GroupAddressEntry obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				KmAddBokJNI.delete_KMADDBOK_GroupAddressEntry(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Both the nested block's handle and its wrapper go to KmAddBokJNI; a null value yields handle
	 * 0.
	 */
	public void setName_information(KMADDBOK_NameInformationEntry value) {
		KmAddBokJNI.KMADDBOK_GroupAddressEntry_name_information_set(swigCPtr,
				this, KMADDBOK_NameInformationEntry.getCPtr(value), value);
	}

	public KMADDBOK_NameInformationEntry getName_information() {
		long cPtr = KmAddBokJNI.KMADDBOK_GroupAddressEntry_name_information_get(
				swigCPtr, this);
		// Borrowing view of the nested name block; null when the handle is 0.
		return (cPtr == 0) ? null : new KMADDBOK_NameInformationEntry(cPtr,
				false);
	}

	public void setAddress_number(int value) {
		KmAddBokJNI.KMADDBOK_GroupAddressEntry_address_number_set(swigCPtr,
				this, value);
	}

	public int getAddress_number() {
		return KmAddBokJNI.KMADDBOK_GroupAddressEntry_address_number_get(
				swigCPtr, this);
	}

	public void setGroup_address_registration_information(
			KMADDBOK_GroupAddressRegistrationInformationEntry value) {
		KmAddBokJNI
				.KMADDBOK_GroupAddressEntry_group_address_registration_information_set(
						swigCPtr,
						this,
						KMADDBOK_GroupAddressRegistrationInformationEntry
								.getCPtr(value), value);
	}

	public KMADDBOK_GroupAddressRegistrationInformationEntry getGroup_address_registration_information() {
		long cPtr = KmAddBokJNI
				.KMADDBOK_GroupAddressEntry_group_address_registration_information_get(
						swigCPtr, this);
		// Returned without ownership, so calling delete() on it leaves the group record untouched.
		return (cPtr == 0) ? null
				: new KMADDBOK_GroupAddressRegistrationInformationEntry(cPtr,
						false);
	}

	/**
	 * The arrsize value is held as an int pointer; null is sent as handle 0.
	 */
	public void setGroup_address_registration_information_arrsize(
			KMADDBOK_IntPointer value) {
		KmAddBokJNI
				.KMADDBOK_GroupAddressEntry_group_address_registration_information_arrsize_set(
						swigCPtr, this, KMADDBOK_IntPointer.getCPtr(value));
	}

	public KMADDBOK_IntPointer getGroup_address_registration_information_arrsize() {
		long cPtr = KmAddBokJNI
				.KMADDBOK_GroupAddressEntry_group_address_registration_information_arrsize_get(
						swigCPtr, this);
		return (cPtr == 0) ? null : new KMADDBOK_IntPointer(cPtr, false);
	}

	/**
	 * Creates a new record through KmAddBokJNI and owns it.
	 */
	public KMADDBOK_GroupAddressEntry() {
		this(KmAddBokJNI.new_KMADDBOK_GroupAddressEntry(), true);
	}
}
