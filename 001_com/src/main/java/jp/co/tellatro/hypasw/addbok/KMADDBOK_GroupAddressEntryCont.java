/*
 * Holds a group address entry field and an int size field in a record behind a long handle, and
 * reads and writes both through KmAddBokJNI. delete() frees the record only when this wrapper owns
 * it, then zeroes the handle so repeat calls do nothing.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_GroupAddressEntryCont {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public KMADDBOK_GroupAddressEntryCont(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KMADDBOK_GroupAddressEntryCont obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				KmAddBokJNI.delete_KMADDBOK_GroupAddressEntryCont(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Sends the entry's handle and wrapper; null gives handle 0.
	 */
	public void setGroup_address_entry(KMADDBOK_GroupAddressEntry value) {
		KmAddBokJNI.KMADDBOK_GroupAddressEntryCont_group_address_entry_set(
				swigCPtr, this, KMADDBOK_GroupAddressEntry.getCPtr(value), value);
	}

	public KMADDBOK_GroupAddressEntry getGroup_address_entry() {
		long cPtr = KmAddBokJNI
				.KMADDBOK_GroupAddressEntryCont_group_address_entry_get(
						swigCPtr, this);
		// Borrowing wrapper. It is the type that KMADDBOK_GroupAddressEntryArray.frompointer
		// accepts.
		return (cPtr == 0) ? null : new KMADDBOK_GroupAddressEntry(cPtr, false);
	}

	public void setSize(int value) {
		KmAddBokJNI.KMADDBOK_GroupAddressEntryCont_size_set(swigCPtr, this, value);
	}

	public int getSize() {
		return KmAddBokJNI.KMADDBOK_GroupAddressEntryCont_size_get(swigCPtr,
				this);
	}

	/**
	 * Allocates a new record through KmAddBokJNI and owns it.
	 */
	public KMADDBOK_GroupAddressEntryCont() {
		this(KmAddBokJNI.new_KMADDBOK_GroupAddressEntryCont(), true);
	}
}
