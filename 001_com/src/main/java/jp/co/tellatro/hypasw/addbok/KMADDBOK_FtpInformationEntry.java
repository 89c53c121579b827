/*
 * Wraps one FTP destination record behind a long handle, with the same ownership and delete()
 * rules as the other entry wrappers: delete() frees the record only when this wrapper owns it,
 * then zeroes the handle so repeat calls do nothing. Server, path and login fields are strings
 * forwarded to KmAddBokJNI. The port travels as a KMADDBOK_IntPointer, and the password type as an
 * enum int code.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_FtpInformationEntry {
	/**
	 * Long handle of the record; 0 once released. It is transient, so it is never serialized.
	 */
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public KMADDBOK_FtpInformationEntry(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KMADDBOK_FtpInformationEntry obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				KmAddBokJNI.delete_KMADDBOK_FtpInformationEntry(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setServer_name(String value) {
		KmAddBokJNI.KMADDBOK_FtpInformationEntry_server_name_set(swigCPtr, this,
				value);
	}

	public String getServer_name() {
		return KmAddBokJNI.KMADDBOK_FtpInformationEntry_server_name_get(
				swigCPtr, this);
	}

	public void setFile_path(String value) {
		KmAddBokJNI.KMADDBOK_FtpInformationEntry_file_path_set(swigCPtr, this,
				value);
	}

	public String getFile_path() {
		return KmAddBokJNI.KMADDBOK_FtpInformationEntry_file_path_get(swigCPtr,
				this);
	}

	/**
	 * The port is held as an int pointer; a null argument is sent as handle 0.
	 */
	public void setPort_number(KMADDBOK_IntPointer value) {
		KmAddBokJNI.KMADDBOK_FtpInformationEntry_port_number_set(swigCPtr,
				this, KMADDBOK_IntPointer.getCPtr(value));
	}

	public KMADDBOK_IntPointer getPort_number() {
		long cPtr = KmAddBokJNI.KMADDBOK_FtpInformationEntry_port_number_get(
				swigCPtr, this);
		// Borrowing wrapper that never frees the field, or null when KmAddBokJNI returns 0.
		return (cPtr == 0) ? null : new KMADDBOK_IntPointer(cPtr, false);
	}

	public void setLogin_name(String value) {
		KmAddBokJNI.KMADDBOK_FtpInformationEntry_login_name_set(swigCPtr, this,
				value);
	}

	public String getLogin_name() {
		return KmAddBokJNI.KMADDBOK_FtpInformationEntry_login_name_get(swigCPtr,
				this);
	}

	public void setLogin_password(String value) {
		KmAddBokJNI.KMADDBOK_FtpInformationEntry_login_password_set(swigCPtr,
				this, value);
	}

	public String getLogin_password() {
		return KmAddBokJNI.KMADDBOK_FtpInformationEntry_login_password_get(
				swigCPtr, this);
	}

	/**
	 * A null type throws NullPointerException at value() before any forwarding.
	 */
	public void setLogin_password_type(KMADDBOK_PASSWD_CIPHER_TYPE value) {
		KmAddBokJNI.KMADDBOK_FtpInformationEntry_login_password_type_set(
				swigCPtr, this, value.value());
	}

	public KMADDBOK_PASSWD_CIPHER_TYPE getLogin_password_type() {
		return KMADDBOK_PASSWD_CIPHER_TYPE.valueToEnum(KmAddBokJNI
				.KMADDBOK_FtpInformationEntry_login_password_type_get(swigCPtr,
						this));
	}

	/**
	 * Creates a fresh record through KmAddBokJNI and owns it.
	 */
	public KMADDBOK_FtpInformationEntry() {
		this(KmAddBokJNI.new_KMADDBOK_FtpInformationEntry(), true);
	}
}
