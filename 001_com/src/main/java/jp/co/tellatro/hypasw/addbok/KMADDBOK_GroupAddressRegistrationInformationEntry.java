/*
 * Wraps one member slot of a group: an address type code and a personal address record. Both live
 * in a record behind a long handle and are read and written through KmAddBokJNI. delete() frees
 * the record only when this wrapper owns it, then zeroes the handle.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_GroupAddressRegistrationInformationEntry {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public KMADDBOK_GroupAddressRegistrationInformationEntry(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KMADDBOK_GroupAddressRegistrationInformationEntry obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				KmAddBokJNI
						.delete_KMADDBOK_GroupAddressRegistrationInformationEntry(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Sends the enum's int code; a null type throws NullPointerException at value().
	 */
	public void setType(KMADDBOK_ADDRESS_TYPE value) {
		KmAddBokJNI.KMADDBOK_GroupAddressRegistrationInformationEntry_type_set(
				swigCPtr, this, value.value());
	}

	/**
	 * Converts the stored int code back through valueToEnum.
	 */
	public KMADDBOK_ADDRESS_TYPE getType() {
		return KMADDBOK_ADDRESS_TYPE.valueToEnum(KmAddBokJNI
				.KMADDBOK_GroupAddressRegistrationInformationEntry_type_get(
						swigCPtr, this));
	}

	/**
	 * Both the handle and the wrapper go to KmAddBokJNI; a null value gives handle 0.
	 */
	public void setPersonal_address(KMADDBOK_PersonalAddressEntry value) {
		KmAddBokJNI
				.KMADDBOK_GroupAddressRegistrationInformationEntry_personal_address_set(
						swigCPtr, this, KMADDBOK_PersonalAddressEntry.getCPtr(value),
						value);
	}

	public KMADDBOK_PersonalAddressEntry getPersonal_address() {
		long cPtr = KmAddBokJNI
				.KMADDBOK_GroupAddressRegistrationInformationEntry_personal_address_get(
						swigCPtr, this);
		// Borrowing wrapper whose delete() frees nothing; null for a zero handle.
		return (cPtr == 0) ? null : new KMADDBOK_PersonalAddressEntry(cPtr,
				false);
	}

	/**
	 * Creates a new record through KmAddBokJNI and owns it.
	 */
	public KMADDBOK_GroupAddressRegistrationInformationEntry() {
		this(KmAddBokJNI.new_KMADDBOK_GroupAddressRegistrationInformationEntry(),
				true);
	}

}
