/*
 * Wraps one fax destination record reached through a long handle. Each field is a getter/setter
 * pair that passes the handle and this wrapper to a matching static method on KmAddBokJNI. Text
 * fields pass straight through, enum fields cross as int codes via value() and valueToEnum, and
 * several integer fields travel as KMADDBOK_IntPointer wrappers. The ownership flag decides
 * whether delete(), called directly or from finalize(), asks KmAddBokJNI to free the record. After
 * delete() the handle is 0, and every later accessor forwards 0.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_FaxInformationEntry {
	/**
	 * Handle of the wrapped record; 0 means none or already released. It is transient, so Java
	 * serialization never carries it.
	 */
	private transient long swigCPtr;
	/**
	 * True when delete() must pass the handle to delete_KMADDBOK_FaxInformationEntry; false for a
	 * wrapper that only borrows the record.
	 */
	protected transient boolean swigCMemOwn;

	/**
	 * Adopts an existing handle as given; pass true only when no other wrapper will also free it,
	 * since each owning wrapper frees its handle once.
	 */
	public KMADDBOK_FaxInformationEntry(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Null-tolerant accessor used when this wrapper is an argument to another call: a null entry
	 * becomes handle 0.
	 */
	public static long getCPtr(KMADDBOK_FaxInformationEntry obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Runs delete() when the garbage collector reclaims the wrapper, so an owned record never
	 * deleted explicitly is still freed; when that happens depends on the collector.
	 */
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized and idempotent: the flag is cleared before the free call and the handle is
	 * zeroed afterwards, so a second call, or finalize() after an explicit delete(), does nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				KmAddBokJNI.delete_KMADDBOK_FaxInformationEntry(swigCPtr);
			}
			// A borrowed handle is zeroed too, so the wrapper stops forwarding it even though
			// nothing was freed.
			swigCPtr = 0;
		}
	}

	public void setFax_number(String value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_fax_number_set(swigCPtr,
				this, value);
	}

	public String getFax_number() {
		return KmAddBokJNI.KMADDBOK_FaxInformationEntry_fax_number_get(
				swigCPtr, this);
	}

	/**
	 * The record keeps this field as an int pointer rather than an int; a null argument is sent as
	 * handle 0.
	 */
	public void setConnection_begining_speed(KMADDBOK_IntPointer value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_connection_begining_speed_set(
				swigCPtr, this, KMADDBOK_IntPointer.getCPtr(value));
	}

	public KMADDBOK_IntPointer getConnection_begining_speed() {
		long cPtr = KmAddBokJNI
				.KMADDBOK_FaxInformationEntry_connection_begining_speed_get(
						swigCPtr, this);
		// The returned wrapper borrows the field (ownership false), so deleting it never frees
		// anything; a zero handle from KmAddBokJNI becomes null.
		return (cPtr == 0) ? null : new KMADDBOK_IntPointer(cPtr, false);
	}

	/**
	 * Sends the enum's int code; a null value throws NullPointerException at value() before
	 * KmAddBokJNI is called.
	 */
	public void setEcm(KMADDBOK_ON_OFF_TYPE value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_ecm_set(swigCPtr, this,
				value.value());
	}

	/**
	 * Maps the stored int code back to an enum constant through valueToEnum.
	 */
	public KMADDBOK_ON_OFF_TYPE getEcm() {
		return KMADDBOK_ON_OFF_TYPE
				.valueToEnum(KmAddBokJNI.KMADDBOK_FaxInformationEntry_ecm_get(
						swigCPtr, this));
	}

	public void setFcode_sub_address(String value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_fcode_sub_address_set(
				swigCPtr, this, value);
	}

	public String getFcode_sub_address() {
		return KmAddBokJNI.KMADDBOK_FaxInformationEntry_fcode_sub_address_get(
				swigCPtr, this);
	}

	public void setFcode_password(String value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_fcode_password_set(swigCPtr,
				this, value);
	}

	public String getFcode_password() {
		return KmAddBokJNI
				.KMADDBOK_FaxInformationEntry_fcode_password_get(swigCPtr, this);
	}

	/**
	 * Same int-code conversion as setEcm, here with KMADDBOK_PASSWD_CIPHER_TYPE; null again fails
	 * at value().
	 */
	public void setFcode_password_type(KMADDBOK_PASSWD_CIPHER_TYPE value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_fcode_password_type_set(
				swigCPtr, this, value.value());
	}

	public KMADDBOK_PASSWD_CIPHER_TYPE getFcode_password_type() {
		return KMADDBOK_PASSWD_CIPHER_TYPE
				.valueToEnum(KmAddBokJNI
						.KMADDBOK_FaxInformationEntry_fcode_password_type_get(
								swigCPtr, this));
	}

	public void setCode_key_id(KMADDBOK_IntPointer value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_code_key_id_set(swigCPtr,
				this, KMADDBOK_IntPointer.getCPtr(value));
	}

	public KMADDBOK_IntPointer getCode_key_id() {
		long cPtr = KmAddBokJNI
				.KMADDBOK_FaxInformationEntry_code_key_id_get(swigCPtr, this);
		return (cPtr == 0) ? null : new KMADDBOK_IntPointer(cPtr, false);
	}

	public void setCode_send_setting(KMADDBOK_ON_OFF_TYPE value) {
		KmAddBokJNI
				.KMADDBOK_FaxInformationEntry_code_send_setting_set(swigCPtr,
						this, value.value());
	}

	public KMADDBOK_ON_OFF_TYPE getCode_send_setting() {
		return KMADDBOK_ON_OFF_TYPE.valueToEnum(KmAddBokJNI
				.KMADDBOK_FaxInformationEntry_code_send_setting_get(swigCPtr,
						this));
	}

	public void setCode_box_number(KMADDBOK_IntPointer value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_code_box_number_set(swigCPtr,
				this, KMADDBOK_IntPointer.getCPtr(value));
	}

	public KMADDBOK_IntPointer getCode_box_number() {
		long cPtr = KmAddBokJNI.KMADDBOK_FaxInformationEntry_code_box_number_get(
				swigCPtr, this);
		return (cPtr == 0) ? null : new KMADDBOK_IntPointer(cPtr, false);
	}

	public void setCode_box_setting(KMADDBOK_ON_OFF_TYPE value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_code_box_setting_set(swigCPtr,
				this, value.value());
	}

	public KMADDBOK_ON_OFF_TYPE getCode_box_setting() {
		return KMADDBOK_ON_OFF_TYPE.valueToEnum(KmAddBokJNI
				.KMADDBOK_FaxInformationEntry_code_box_setting_get(swigCPtr,
						this));
	}

	public void setCompany(String value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_company_set(swigCPtr, this,
				value);
	}

	public String getCompany() {
		return KmAddBokJNI.KMADDBOK_FaxInformationEntry_company_get(swigCPtr, this);
	}

	public void setDepartment(String value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_department_set(swigCPtr, this,
				value);
	}

	public String getDepartment() {
		return KmAddBokJNI.KMADDBOK_FaxInformationEntry_department_get(swigCPtr,
				this);
	}

	public void setDestination(String value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_destination_set(swigCPtr, this,
				value);
	}

	public String getDestination() {
		return KmAddBokJNI.KMADDBOK_FaxInformationEntry_destination_get(
				swigCPtr, this);
	}

	public void setHonorific(KMADDBOK_HONORIFIC_TYPE value) {
		KmAddBokJNI.KMADDBOK_FaxInformationEntry_honorific_set(swigCPtr, this,
				value.value());
	}

	public KMADDBOK_HONORIFIC_TYPE getHonorific() {
		return KMADDBOK_HONORIFIC_TYPE
				.valueToEnum(KmAddBokJNI.KMADDBOK_FaxInformationEntry_honorific_get(
						swigCPtr, this));
	}

	/**
	 * Asks KmAddBokJNI for a new record and takes ownership, so delete() or finalize() will free
	 * it.
	 */
	public KMADDBOK_FaxInformationEntry() {
		this(KmAddBokJNI.new_KMADDBOK_FaxInformationEntry(), true);
	}

}
