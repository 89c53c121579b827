/*
 * Indexes a block of group registration information records through KmAddBokJNI. A block comes
 * either from the int constructor, which allocates and owns it, or from frompointer, which views
 * an existing record without owning it. getitem and setitem pass the index as given. cast returns
 * the block's start as a single borrowing record.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_GroupAddressRegistrationInformationEntryArray {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public KMADDBOK_GroupAddressRegistrationInformationEntryArray(long cPtr,
			boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(
			KMADDBOK_GroupAddressRegistrationInformationEntryArray obj) {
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
						.delete_KMADDBOK_GroupAddressRegistrationInformationEntryArray(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public KMADDBOK_GroupAddressRegistrationInformationEntryArray(int nelements) throws IllegalArgumentException {
		// Zero or negative sizes throw before KmAddBokJNI is called; for example, 3 allocates a
		// three-element block owned by this wrapper.
		if (nelements <= 0) {
			throw new IllegalArgumentException("Only positive integers for array size are allowed.");
		}
		swigCMemOwn = true;
		swigCPtr = KmAddBokJNI
				.new_KMADDBOK_GroupAddressRegistrationInformationEntryArray(nelements);
	}

	/**
	 * The result is built with ownership true, so its delete() or finalize() passes its handle to
	 * delete_KMADDBOK_GroupAddressRegistrationInformationEntry.
	 */
	public KMADDBOK_GroupAddressRegistrationInformationEntry getitem(
			int index) {
		return new KMADDBOK_GroupAddressRegistrationInformationEntry(KmAddBokJNI
				.KMADDBOK_GroupAddressRegistrationInformationEntryArray_getitem(
						swigCPtr, this, index), true);
	}

	/**
	 * Sends the value's handle and wrapper for the slot at index; a null value becomes handle 0.
	 */
	public void setitem( int index,
			KMADDBOK_GroupAddressRegistrationInformationEntry value) {
		KmAddBokJNI
				.KMADDBOK_GroupAddressRegistrationInformationEntryArray_setitem(
						swigCPtr, this, index,
						KMADDBOK_GroupAddressRegistrationInformationEntry.getCPtr(value),
						value);
	}

	public KMADDBOK_GroupAddressRegistrationInformationEntry cast() {
		long cPtr = KmAddBokJNI
				.KMADDBOK_GroupAddressRegistrationInformationEntryArray_cast(
						swigCPtr, this);
		// Borrowing view of the first element, or null for a zero handle.
		return (cPtr == 0) ? null
				: new KMADDBOK_GroupAddressRegistrationInformationEntry(cPtr,
						false);
	}

	public static KMADDBOK_GroupAddressRegistrationInformationEntryArray frompointer(
			KMADDBOK_GroupAddressRegistrationInformationEntry t) {
		long cPtr = KmAddBokJNI
				.KMADDBOK_GroupAddressRegistrationInformationEntryArray_frompointer(
						KMADDBOK_GroupAddressRegistrationInformationEntry.getCPtr(t),
						t);
		// A zero handle gives null. Otherwise the new wrapper does not own the block, so its
		// delete() frees nothing.
		return (cPtr == 0) ? null
				: new KMADDBOK_GroupAddressRegistrationInformationEntryArray(
						cPtr, false);
	}
}
