/*
 * Wraps a native SMB information entry held as a handle and routes every field getter and setter
 * through static KmAddBokJNI calls that take the handle and this wrapper. The handle and an
 * ownership flag are set at construction: the no-argument constructor allocates a new native
 * object and owns it, while the two-argument form wraps an existing one. delete() frees native
 * memory only when owned and then zeroes the handle, with finalize() calling it as a fallback.
 */
package jp.co.tellatro.hypasw.addbok;

public class KMADDBOK_SmbInformationEntry {
    /**
     * When true, delete() releases the native object; otherwise only the handle is dropped.
     */
    protected boolean swigCMemOwn;
    private long swigCPtr;

    public KMADDBOK_SmbInformationEntry(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(KMADDBOK_SmbInformationEntry obj)
    {
        long ptr;
        // A null wrapper maps to handle 0, so native calls receive a null handle.
        if(obj == null)
            ptr = 0L;
        else
            ptr = obj.swigCPtr;
        return ptr;
    }

    protected void finalize()
    {
        delete();
    }

    public synchronized void delete()
    {
        if(swigCPtr != 0L)
        {
            if(swigCMemOwn)
            {
                // Clearing the flag, then zeroing the handle, makes any later delete call,
                // including from finalize, do nothing.
                swigCMemOwn = false;
                KmAddBokJNI.delete_KMADDBOK_SmbInformationEntry(swigCPtr);
            }
            swigCPtr = 0L;
        }
    }

    public void setServer_name(String value)
    {
        KmAddBokJNI.KMADDBOK_SmbInformationEntry_server_name_set(swigCPtr, this, value);
    }

    public String getServer_name()
    {
        return KmAddBokJNI.KMADDBOK_SmbInformationEntry_server_name_get(swigCPtr, this);
    }

    public void setFile_path(String value)
    {
        KmAddBokJNI.KMADDBOK_SmbInformationEntry_file_path_set(swigCPtr, this, value);
    }

    public String getFile_path()
    {
        return KmAddBokJNI.KMADDBOK_SmbInformationEntry_file_path_get(swigCPtr, this);
    }

    public void setPort_number(KMADDBOK_IntPointer value)
    {
        // A null argument passes handle 0 through getCPtr.
        KmAddBokJNI.KMADDBOK_SmbInformationEntry_port_number_set(swigCPtr, this, KMADDBOK_IntPointer.getCPtr(value));
    }

    public KMADDBOK_IntPointer getPort_number()
    {
        long cPtr = KmAddBokJNI.KMADDBOK_SmbInformationEntry_port_number_get(swigCPtr, this);
        KMADDBOK_IntPointer pointer;
        // A zero native result yields null; otherwise the wrapper is created with ownership false.
        if(cPtr == 0L)
            pointer = null;
        else
            pointer = new KMADDBOK_IntPointer(cPtr, false);
        return pointer;
    }

    public void setLogin_name(String value)
    {
        KmAddBokJNI.KMADDBOK_SmbInformationEntry_login_name_set(swigCPtr, this, value);
    }

    public String getLogin_name()
    {
        return KmAddBokJNI.KMADDBOK_SmbInformationEntry_login_name_get(swigCPtr, this);
    }

    public void setLogin_password(String value)
    {
        KmAddBokJNI.KMADDBOK_SmbInformationEntry_login_password_set(swigCPtr, this, value);
    }

    public String getLogin_password()
    {
        return KmAddBokJNI.KMADDBOK_SmbInformationEntry_login_password_get(swigCPtr, this);
    }

    public void setLogin_password_type(KMADDBOK_PASSWD_CIPHER_TYPE value)
    {
        // A null value throws NullPointerException here, before any native call.
        KmAddBokJNI.KMADDBOK_SmbInformationEntry_login_password_type_set(swigCPtr, this, value.value());
    }

    public KMADDBOK_PASSWD_CIPHER_TYPE getLogin_password_type()
    {
        return KMADDBOK_PASSWD_CIPHER_TYPE.valueToEnum(KmAddBokJNI.KMADDBOK_SmbInformationEntry_login_password_type_get(swigCPtr, this));
    }

    public KMADDBOK_SmbInformationEntry()
    {
        // The new native object is owned, so delete() frees it.
        this(KmAddBokJNI.new_KMADDBOK_SmbInformationEntry(), true);
    }
}
