/*
 * Indexes a block of KMADDBOK_GroupAddressEntry records through KmAddBokJNI. The block is either
 * allocated at a given length by the int constructor, which owns it, or viewed from an existing
 * entry via frompointer, which does not. getitem and setitem work on one slot at a time, and cast
 * returns the block's start as a single entry.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_GroupAddressEntryArray {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public KMADDBOK_GroupAddressEntryArray(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KMADDBOK_GroupAddressEntryArray obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				KmAddBokJNI.delete_KMADDBOK_GroupAddressEntryArray(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public KMADDBOK_GroupAddressEntryArray(int nelements) throws IllegalArgumentException {
		// Zero and negative sizes throw before anything is allocated; for example, a size of 0
		// throws, while 4 allocates a four-slot block owned by this wrapper.
		if (nelements <= 0) {
			throw new IllegalArgumentException("Only positive integers for array size are allowed.");
		}
		swigCMemOwn = true;
		swigCPtr = KmAddBokJNI
				.new_KMADDBOK_GroupAddressEntryArray(nelements);
	}

	/**
	 * The index goes to KmAddBokJNI as given. The returned wrapper is marked as owner, so its
	 * delete() or finalize() passes its handle to delete_KMADDBOK_GroupAddressEntry.
	 */
	public KMADDBOK_GroupAddressEntry getitem(int index) {
		return new KMADDBOK_GroupAddressEntry(KmAddBokJNI
				.KMADDBOK_GroupAddressEntryArray_getitem(swigCPtr, this, index),
				true);
	}

	/**
	 * Sends the value's handle and wrapper for the slot; a null value becomes handle 0.
	 */
	public void setitem(int index, KMADDBOK_GroupAddressEntry value) {
		KmAddBokJNI.KMADDBOK_GroupAddressEntryArray_setitem(swigCPtr, this, index,
				KMADDBOK_GroupAddressEntry.getCPtr(value), value);
	}

	/**
	 * Borrowing view of the block's first element; null for a zero handle.
	 */
	public KMADDBOK_GroupAddressEntry cast() {
		long cPtr = KmAddBokJNI.KMADDBOK_GroupAddressEntryArray_cast(swigCPtr,
				this);
		return (cPtr == 0) ? null : new KMADDBOK_GroupAddressEntry(cPtr, false);
	}

	/**
	 * Views an existing entry as the start of a block without taking ownership; a zero handle back
	 * gives null.
	 */
	public static KMADDBOK_GroupAddressEntryArray frompointer(
			KMADDBOK_GroupAddressEntry t) {
		long cPtr = KmAddBokJNI.KMADDBOK_GroupAddressEntryArray_frompointer(
				KMADDBOK_GroupAddressEntry.getCPtr(t), t);
		return (cPtr == 0) ? null : new KMADDBOK_GroupAddressEntryArray(cPtr, false);
	}
}
