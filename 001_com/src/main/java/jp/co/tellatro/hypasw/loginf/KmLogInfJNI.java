/*
 * Declares the Java entry points into the native log-information library that the static block
 * loads by the name kmloginfapi. Every member is a static native method, and the only Java code in
 * the class is that loading block. Native structures never appear as Java objects here: a new_
 * function returns each one as a long, paired _get and _set calls read and write its fields, and
 * the delete_ function of the same type releases it. A session starts with KMLOGINF_Init, whose
 * long result is the first argument of the later service calls, and KMLOGINF_Exit ends it. Service
 * calls return int codes, which callers compare with the values read through the STATUS getters
 * near the end.
 */
package jp.co.tellatro.hypasw.loginf;

/**
 * The class holds no fields and no instance methods, so there is nothing to construct. The wrapper
 * types in the signatures, such as KMLOGINF_IntPointer and KMLOGINF_JobLogCommonEntry, are named
 * without imports, so Java resolves them in this same package. Because no Java code runs before
 * any native call, argument checks and the meaning of each value are left entirely to the native
 * library.
 */
public class KmLogInfJNI {
    /**
     * Each new_ function creates a native object and returns its address as a long. The garbage
     * collector does not track that memory, so every long from a new_ call has to reach the
     * delete_ function of the same type exactly once. It must not be used after that delete_ call,
     * and it must not be handed to a delete_ of another type.
     */
    public final static native long new_KMLOGINF_IntPointer();

    /**
     * The _TYPE_Pointer constructors each create one native slot that holds an enumeration value.
     * Further down, each one is paired with frompointer, cast, value (an int read) and assign (an
     * int write). The shown code passes values of these types as int, so these slots are how an
     * int gets stored at an address or read from one.
     */
    public final static native long new_KMLOGINF_JOB_RESULT_TYPE_Pointer();

    public final static native long new_KMLOGINF_FAX_PORT_KIND_TYPE_Pointer();

    /**
     * Creates a native JobLogCommonEntry. The print, store and send job log entries each expose
     * one of these through their common_get and common_set calls.
     */
    public final static native long new_KMLOGINF_JobLogCommonEntry();

    /**
     * Creates a native DateTimeEntry. Several entries expose one through a long-valued time
     * getter, and this constructor is how a caller gets a standalone instance to pass to the
     * matching setter.
     */
    public final static native long new_KMLOGINF_DateTimeEntry();

    public final static native long new_KMLOGINF_TONER_TYPE_Pointer();

    public final static native long new_KMLOGINF_DestinationEntry();

    /**
     * Each Array constructor takes the element count in jarg1. No Java check runs first, so a zero
     * or negative count goes to the native side unchanged. Elements are reached only through the
     * getitem and setitem calls of the same array type, which take an int index with no Java
     * bounds check.
     */
    public final static native long new_KMLOGINF_DestinationEntryArray(int jarg1);

    /**
     * Creates the print detail entry that KMLOGINF_PrintJobLogEntry_detail_set accepts together
     * with its wrapper.
     */
    public final static native long new_KMLOGINF_PrintJobLogDetailEntry();

    /**
     * Creates a single print job log entry. It is the type that
     * KMLOGINF_SearchPrintJobLogByJobNumber fills and that the print list result points at.
     */
    public final static native long new_KMLOGINF_PrintJobLogEntry();

    public final static native long new_KMLOGINF_PrintJobLogEntryArray(int jarg1);

    public final static native long new_KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_RESULT_TYPE_Pointer();

    public final static native long new_KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_TYPE_Pointer();

    public final static native long new_KMLOGINF_ACCESS_INSPECTION_LOG_LOGOUT_TYPE_Pointer();

    /**
     * Creates an access inspection entry. Its login_type, login_result and logout_type fields
     * travel as long, and the three ACCESS_INSPECTION_LOG _Pointer helpers just above it are the
     * shown way to hold such values at an address.
     */
    public final static native long new_KMLOGINF_AccessInspectionLogEntry();

    public final static native long new_KMLOGINF_AccessInspectionLogEntryArray(int jarg1);

    public final static native long new_KMLOGINF_VERSION_INFORMATION_TYPE_Pointer();

    /**
     * Creates one toner coverage data record. A KMLOGINF_TonerCoverageEntry refers to three groups
     * of these, each with its own size field.
     */
    public final static native long new_KMLOGINF_TonerCoverageCalculationDataEntry();

    public final static native long new_KMLOGINF_TonerCoverageCalculationDataEntryArray(int jarg1);

    /**
     * Creates the toner coverage container that KMLOGINF_GetTonerCoverage receives as its output
     * argument.
     */
    public final static native long new_KMLOGINF_TonerCoverageEntry();

    /**
     * Creates a native SsfcLogEntry. The SSFC list result refers to this type, and
     * SsfcLogEntryArray lets a caller step through several of them.
     */
    public final static native long new_KMLOGINF_SsfcLogEntry();

    public final static native long new_KMLOGINF_SsfcLogEntryArray(int jarg1);

    public final static native long new_KMLOGINF_OPERATION_INSPECTION_LOG_BOX_TYPE_Pointer();

    public final static native long new_KMLOGINF_OPERATION_INSPECTION_LOG_OPERATION_RESULT_TYPE_Pointer();

    public final static native long new_KMLOGINF_OPERATION_INSPECTION_LOG_USER_OPERATION_TYPE_Pointer();

    public final static native long new_KMLOGINF_OPERATION_INSPECTION_LOG_BOX_OPERATION_TYPE_Pointer();

    public final static native long new_KMLOGINF_OPERATION_INSPECTION_LOG_IMPORT_DATA_TYPE_Pointer();

    public final static native long new_KMLOGINF_SENDING_MODE_TYPE_Pointer();

    public final static native long new_KMLOGINF_OPERATION_INSPECTION_LOG_SETTING_ITEM_TYPE_Pointer();

    public final static native long new_KMLOGINF_OPERATION_INSPECTION_LOG_TYPE_Pointer();

    /**
     * Creates an operation inspection entry. Most of its enumeration-like fields (operation
     * result, box kind, box and import operation types, setting item, firmware, option kit and
     * toner type) are long-valued, so each matches one of the _TYPE_Pointer helpers created above
     * it.
     */
    public final static native long new_KMLOGINF_OperationInspectionLogEntry();

    public final static native long new_KMLOGINF_OperationInspectionLogEntryArray(int jarg1);

    /**
     * Creates a security communication inspection entry. Its failure_time is a DateTimeEntry
     * reached by address, and its other fields are plain int or String values.
     */
    public final static native long new_KMLOGINF_SecurityCommunicationInspectionLogEntry();

    public final static native long new_KMLOGINF_SecurityCommunicationInspectionLogEntryArray(int jarg1);

    /**
     * The store and send detail entries are separate types even though both carry scan_color_mode.
     * Only the send detail adds a sized destination list, so the two cannot be swapped in the
     * common_set and detail_set calls of the other log kind.
     */
    public final static native long new_KMLOGINF_StoreJobLogDetailEntry();

    public final static native long new_KMLOGINF_SendJobLogDetailEntry();

    public final static native long new_KMLOGINF_OPTION_KIT_TYPE_Pointer();

    public final static native long new_KMLOGINF_StoreJobLogEntry();

    public final static native long new_KMLOGINF_StoreJobLogEntryArray(int jarg1);

    public final static native long new_KMLOGINF_SendJobLogEntry();

    public final static native long new_KMLOGINF_SendJobLogEntryArray(int jarg1);

    /**
     * Creates the key object that KMLOGINF_SearchJobLogByReferenceId takes as its second argument.
     * It holds a job number and a reference id string.
     */
    public final static native long new_KMLOGINF_ReferenceIdEntry();

    /**
     * Creates the result holder for a search by reference id. It exposes one print, one store and
     * one send entry, each by address.
     */
    public final static native long new_KMLOGINF_SearchJobLogEntryRes();

    /**
     * Creates the holder that KMLOGINF_GetLogMaximumNumber fills with six long counts, one per log
     * kind.
     */
    public final static native long new_KMLOGINF_LogMaximumNumberEntry();

    /**
     * Creates the holder that KMLOGINF_GetServiceInformation fills with four strings.
     */
    public final static native long new_KMLOGINF_GetServiceInformationRes();

    /**
     * Each Get...ListRes constructor creates the output object for the matching Get...List service
     * call. Every list result pairs an int size with a long address of its first entry.
     */
    public final static native long new_KMLOGINF_GetPrintJobLogListRes();

    public final static native long new_KMLOGINF_GetStoreJobLogListRes();

    public final static native long new_KMLOGINF_GetSendJobLogListRes();

    public final static native long new_KMLOGINF_GetAccessInspectionLogListRes();

    public final static native long new_KMLOGINF_GetSsfcLogListRes();

    public final static native long new_KMLOGINF_GetOperationInspectionLogListRes();

    public final static native long new_KMLOGINF_GetSecurityCommunicationInspectionLogListRes();

    /**
     * Frees a native int slot created by new_KMLOGINF_IntPointer. After this call the long must
     * not be read, assigned or passed to frompointer again.
     */
    public final static native void delete_KMLOGINF_IntPointer(long jarg1);

    /**
     * Takes a bare address and returns an address usable as an int slot. A caller can use it to
     * view memory it did not create here, which means it must not also free that memory through
     * delete_KMLOGINF_IntPointer unless it owns it.
     */
    public final static native long KMLOGINF_IntPointer_frompointer(long jarg1);

    /**
     * Every call that takes both a long and a wrapper object passes the same entity twice: the
     * address as jarg1 and the Java wrapper as jarg1_. As an argument, the wrapper stays reachable
     * for the length of the native call, so no finalization of it can run partway through. cast
     * then returns the raw address the wrapper stands for.
     */
    public final static native long KMLOGINF_IntPointer_cast(long jarg1, KMLOGINF_IntPointer jarg1_);

    /**
     * Reads the int stored at the slot. Together with the Count calls below, which return only a
     * status, this is the shown way to read back a number the native side left at an address.
     */
    public final static native int KMLOGINF_IntPointer_value(long jarg1, KMLOGINF_IntPointer jarg1_);

    /**
     * Writes jarg2 into the slot. Nothing on the Java side checks the value against any range.
     */
    public final static native void KMLOGINF_IntPointer_assign(long jarg1, KMLOGINF_IntPointer jarg1_, int jarg2);

    /**
     * The JOB_RESULT_TYPE slot follows the same five-call pattern as the int slot. Its value and
     * assign calls still move a plain int, so a job result code crosses the boundary as an int
     * even though the slot has its own type.
     */
    public final static native void delete_KMLOGINF_JOB_RESULT_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_JOB_RESULT_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_JOB_RESULT_TYPE_Pointer_cast(long jarg1, KMLOGINF_JOB_RESULT_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_JOB_RESULT_TYPE_Pointer_value(long jarg1, KMLOGINF_JOB_RESULT_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_JOB_RESULT_TYPE_Pointer_assign(long jarg1, KMLOGINF_JOB_RESULT_TYPE_Pointer jarg1_, int jarg2);

    /**
     * The fax port kind slot has the same delete, frompointer, cast, value and assign set.
     * KMLOGINF_DestinationEntry_fax_port_kind_get returns a long, so that address is the kind of
     * value frompointer accepts.
     */
    public final static native void delete_KMLOGINF_FAX_PORT_KIND_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_FAX_PORT_KIND_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_FAX_PORT_KIND_TYPE_Pointer_cast(long jarg1, KMLOGINF_FAX_PORT_KIND_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_FAX_PORT_KIND_TYPE_Pointer_value(long jarg1, KMLOGINF_FAX_PORT_KIND_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_FAX_PORT_KIND_TYPE_Pointer_assign(long jarg1, KMLOGINF_FAX_PORT_KIND_TYPE_Pointer jarg1_, int jarg2);

    /**
     * Frees a common entry. An entry reached through KMLOGINF_PrintJobLogEntry_common_get or
     * another common_get is an address inside its owner, not a separate allocation from new_, so
     * only addresses returned by new_KMLOGINF_JobLogCommonEntry belong here.
     */
    public final static native void delete_KMLOGINF_JobLogCommonEntry(long jarg1);

    /**
     * String getters return a Java String built from the native field, and each matching setter
     * takes a Java String. How the text is encoded, and how long it may be, is decided on the
     * native side and does not show in these declarations.
     */
    public final static native String KMLOGINF_JobLogCommonEntry_login_id_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_login_id_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, String jarg2);

    public final static native String KMLOGINF_JobLogCommonEntry_user_name_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_user_name_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, String jarg2);

    public final static native String KMLOGINF_JobLogCommonEntry_domain_name_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_domain_name_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, String jarg2);

    public final static native String KMLOGINF_JobLogCommonEntry_account_code_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_account_code_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, String jarg2);

    public final static native String KMLOGINF_JobLogCommonEntry_account_name_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_account_name_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, String jarg2);

    /**
     * job_number crosses the boundary as a Java long, while job_kind, job_result and pages use
     * int. So a caller that narrows job_number to int can lose values a long holds.
     */
    public final static native long KMLOGINF_JobLogCommonEntry_job_number_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_job_number_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, long jarg2);

    public final static native int KMLOGINF_JobLogCommonEntry_job_kind_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_job_kind_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, int jarg2);

    /**
     * job_result is read and written here as a plain int, while
     * KMLOGINF_DestinationEntry_destination_result_get returns a long. The two result fields of a
     * job and of a destination therefore need different handling.
     */
    public final static native int KMLOGINF_JobLogCommonEntry_job_result_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_job_result_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, int jarg2);

    public final static native String KMLOGINF_JobLogCommonEntry_job_result_detail_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_job_result_detail_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, String jarg2);

    /**
     * start_time is a nested DateTimeEntry. The getter returns its address, which stays valid only
     * while the owning common entry exists, and the setter takes a DateTimeEntry address plus its
     * wrapper as the source.
     */
    public final static native long KMLOGINF_JobLogCommonEntry_start_time_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_start_time_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, long jarg2, KMLOGINF_DateTimeEntry jarg2_);

    /**
     * end_time behaves exactly like start_time: it is a DateTimeEntry address read and written
     * with the same address-plus-wrapper convention.
     */
    public final static native long KMLOGINF_JobLogCommonEntry_end_time_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_end_time_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, long jarg2, KMLOGINF_DateTimeEntry jarg2_);

    public final static native String KMLOGINF_JobLogCommonEntry_job_name_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_job_name_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, String jarg2);

    public final static native int KMLOGINF_JobLogCommonEntry_pages_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_pages_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, int jarg2);

    /**
     * job_reference_id is the same string that KMLOGINF_ReferenceIdEntry holds. That gives a
     * caller a value to build the reference id search from after reading a job log entry.
     */
    public final static native String KMLOGINF_JobLogCommonEntry_job_reference_id_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_job_reference_id_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, String jarg2);

    /**
     * The two operation executioner strings, login id and domain name, are kept apart from
     * login_id and domain_name above. So a common entry can record one identity for the job owner
     * and another for the executioner.
     */
    public final static native String KMLOGINF_JobLogCommonEntry_operation_executioner_login_id_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_operation_executioner_login_id_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, String jarg2);

    public final static native String KMLOGINF_JobLogCommonEntry_operation_executioner_domain_name_get(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_);

    public final static native void KMLOGINF_JobLogCommonEntry_operation_executioner_domain_name_set(long jarg1, KMLOGINF_JobLogCommonEntry jarg1_, String jarg2);

    /**
     * Frees a standalone DateTimeEntry. Time fields nested in other entries come back as addresses
     * inside their owners and are released together with those owners.
     */
    public final static native void delete_KMLOGINF_DateTimeEntry(long jarg1);

    /**
     * Each date part is a separate int field read and written on its own. No Java code checks
     * ranges, so an impossible combination such as month 13 reaches the native side as given.
     */
    public final static native int KMLOGINF_DateTimeEntry_second_get(long jarg1, KMLOGINF_DateTimeEntry jarg1_);

    public final static native void KMLOGINF_DateTimeEntry_second_set(long jarg1, KMLOGINF_DateTimeEntry jarg1_, int jarg2);

    public final static native int KMLOGINF_DateTimeEntry_minute_get(long jarg1, KMLOGINF_DateTimeEntry jarg1_);

    public final static native void KMLOGINF_DateTimeEntry_minute_set(long jarg1, KMLOGINF_DateTimeEntry jarg1_, int jarg2);

    public final static native int KMLOGINF_DateTimeEntry_hour_get(long jarg1, KMLOGINF_DateTimeEntry jarg1_);

    public final static native void KMLOGINF_DateTimeEntry_hour_set(long jarg1, KMLOGINF_DateTimeEntry jarg1_, int jarg2);

    public final static native int KMLOGINF_DateTimeEntry_day_get(long jarg1, KMLOGINF_DateTimeEntry jarg1_);

    public final static native void KMLOGINF_DateTimeEntry_day_set(long jarg1, KMLOGINF_DateTimeEntry jarg1_, int jarg2);

    public final static native int KMLOGINF_DateTimeEntry_month_get(long jarg1, KMLOGINF_DateTimeEntry jarg1_);

    public final static native void KMLOGINF_DateTimeEntry_month_set(long jarg1, KMLOGINF_DateTimeEntry jarg1_, int jarg2);

    public final static native int KMLOGINF_DateTimeEntry_year_get(long jarg1, KMLOGINF_DateTimeEntry jarg1_);

    public final static native void KMLOGINF_DateTimeEntry_year_set(long jarg1, KMLOGINF_DateTimeEntry jarg1_, int jarg2);

    /**
     * wday, yday and is_dst are stored beside the calendar fields instead of being worked out from
     * them on the Java side. After changing day, month or year through the setters, these three
     * keep their old values unless they are set as well.
     */
    public final static native int KMLOGINF_DateTimeEntry_wday_get(long jarg1, KMLOGINF_DateTimeEntry jarg1_);

    public final static native void KMLOGINF_DateTimeEntry_wday_set(long jarg1, KMLOGINF_DateTimeEntry jarg1_, int jarg2);

    public final static native int KMLOGINF_DateTimeEntry_yday_get(long jarg1, KMLOGINF_DateTimeEntry jarg1_);

    public final static native void KMLOGINF_DateTimeEntry_yday_set(long jarg1, KMLOGINF_DateTimeEntry jarg1_, int jarg2);

    public final static native int KMLOGINF_DateTimeEntry_is_dst_get(long jarg1, KMLOGINF_DateTimeEntry jarg1_);

    public final static native void KMLOGINF_DateTimeEntry_is_dst_set(long jarg1, KMLOGINF_DateTimeEntry jarg1_, int jarg2);

    /**
     * time_zone is a plain int field with no Java-side unit or range, so its meaning is whatever
     * the native side stores.
     */
    public final static native int KMLOGINF_DateTimeEntry_time_zone_get(long jarg1, KMLOGINF_DateTimeEntry jarg1_);

    public final static native void KMLOGINF_DateTimeEntry_time_zone_set(long jarg1, KMLOGINF_DateTimeEntry jarg1_, int jarg2);

    /**
     * The toner type slot follows the common five-call pattern.
     * KMLOGINF_OperationInspectionLogEntry_toner_type_get returns a long that can be given to its
     * frompointer.
     */
    public final static native void delete_KMLOGINF_TONER_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_TONER_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_TONER_TYPE_Pointer_cast(long jarg1, KMLOGINF_TONER_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_TONER_TYPE_Pointer_value(long jarg1, KMLOGINF_TONER_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_TONER_TYPE_Pointer_assign(long jarg1, KMLOGINF_TONER_TYPE_Pointer jarg1_, int jarg2);

    /**
     * Frees a standalone destination entry. Destinations reached through receive_information or
     * destination_information getters are addresses owned by their parent detail entries.
     */
    public final static native void delete_KMLOGINF_DestinationEntry(long jarg1);

    /**
     * address_kind is the only enumeration-like field of a destination that comes back as int.
     * destination_result, fax_port_kind and ifax_sending_mode all come back as long.
     */
    public final static native int KMLOGINF_DestinationEntry_address_kind_get(long jarg1, KMLOGINF_DestinationEntry jarg1_);

    public final static native void KMLOGINF_DestinationEntry_address_kind_set(long jarg1, KMLOGINF_DestinationEntry jarg1_, int jarg2);

    /**
     * destination holds the target text for the entry. Its format is not constrained by any Java
     * code.
     */
    public final static native String KMLOGINF_DestinationEntry_destination_get(long jarg1, KMLOGINF_DestinationEntry jarg1_);

    public final static native void KMLOGINF_DestinationEntry_destination_set(long jarg1, KMLOGINF_DestinationEntry jarg1_, String jarg2);

    /**
     * destination_result is carried as a long. To read it as a number, a caller can turn the long
     * into a JOB_RESULT_TYPE slot through frompointer and then call value, which returns an int.
     */
    public final static native long KMLOGINF_DestinationEntry_destination_result_get(long jarg1, KMLOGINF_DestinationEntry jarg1_);

    public final static native void KMLOGINF_DestinationEntry_destination_result_set(long jarg1, KMLOGINF_DestinationEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_DestinationEntry_fax_port_kind_get(long jarg1, KMLOGINF_DestinationEntry jarg1_);

    public final static native void KMLOGINF_DestinationEntry_fax_port_kind_set(long jarg1, KMLOGINF_DestinationEntry jarg1_, long jarg2);

    /**
     * ifax_sending_mode is long-valued like fax_port_kind. The SENDING_MODE_TYPE slot helpers
     * declared further down offer the matching int value and assign calls.
     */
    public final static native long KMLOGINF_DestinationEntry_ifax_sending_mode_get(long jarg1, KMLOGINF_DestinationEntry jarg1_);

    public final static native void KMLOGINF_DestinationEntry_ifax_sending_mode_set(long jarg1, KMLOGINF_DestinationEntry jarg1_, long jarg2);

    /**
     * Frees an array made by new_KMLOGINF_DestinationEntryArray. An array view built with
     * frompointer over memory owned elsewhere is not a separate allocation, so it must not be
     * freed here.
     */
    public final static native void delete_KMLOGINF_DestinationEntryArray(long jarg1);

    /**
     * Builds an array view from the address of a first DestinationEntry. This is how a caller
     * steps through the list that a detail entry points at, together with the matching size field,
     * by calling getitem with indexes from 0 to size minus 1.
     */
    public final static native long KMLOGINF_DestinationEntryArray_frompointer(long jarg1, KMLOGINF_DestinationEntry jarg1_);

    /**
     * Returns the address of the element at index jarg2. With no Java bounds check, an index at or
     * beyond the count the caller knows of reads whatever memory lies there.
     */
    public final static native long KMLOGINF_DestinationEntryArray_getitem(long jarg1, KMLOGINF_DestinationEntryArray jarg1_, int jarg2);

    /**
     * Writes the entry whose address and wrapper are jarg3 and jarg3_ into slot jarg2 of the
     * array. The same unchecked-index rule as getitem applies.
     */
    public final static native void KMLOGINF_DestinationEntryArray_setitem(long jarg1, KMLOGINF_DestinationEntryArray jarg1_, int jarg2, long jarg3, KMLOGINF_DestinationEntry jarg3_);

    /**
     * Returns the address of element 0. A caller can use it as the long argument of setters that
     * take a DestinationEntry address, such as receive_information_set.
     */
    public final static native long KMLOGINF_DestinationEntryArray_cast(long jarg1, KMLOGINF_DestinationEntryArray jarg1_);

    public final static native void delete_KMLOGINF_PrintJobLogDetailEntry(long jarg1);

    /**
     * copies is a plain int field. complete_copies and complete_pages below are separate fields,
     * so a shortfall shows as a difference between, for example, copies 3 and complete_copies 2.
     */
    public final static native int KMLOGINF_PrintJobLogDetailEntry_copies_get(long jarg1, KMLOGINF_PrintJobLogDetailEntry jarg1_);

    public final static native void KMLOGINF_PrintJobLogDetailEntry_copies_set(long jarg1, KMLOGINF_PrintJobLogDetailEntry jarg1_, int jarg2);

    /**
     * receive_information_size pairs with receive_information. The getter returns only the first
     * DestinationEntry address, and this size tells how many entries a DestinationEntryArray view
     * over that address may visit.
     */
    public final static native int KMLOGINF_PrintJobLogDetailEntry_receive_information_size_get(long jarg1, KMLOGINF_PrintJobLogDetailEntry jarg1_);

    public final static native void KMLOGINF_PrintJobLogDetailEntry_receive_information_size_set(long jarg1, KMLOGINF_PrintJobLogDetailEntry jarg1_, int jarg2);

    /**
     * Returns the address of the first receive destination. With a size of 2, a caller wraps this
     * address with KMLOGINF_DestinationEntryArray_frompointer and reads items 0 and 1.
     */
    public final static native long KMLOGINF_PrintJobLogDetailEntry_receive_information_get(long jarg1, KMLOGINF_PrintJobLogDetailEntry jarg1_);

    public final static native void KMLOGINF_PrintJobLogDetailEntry_receive_information_set(long jarg1, KMLOGINF_PrintJobLogDetailEntry jarg1_, long jarg2, KMLOGINF_DestinationEntry jarg2_);

    public final static native int KMLOGINF_PrintJobLogDetailEntry_print_color_mode_get(long jarg1, KMLOGINF_PrintJobLogDetailEntry jarg1_);

    public final static native void KMLOGINF_PrintJobLogDetailEntry_print_color_mode_set(long jarg1, KMLOGINF_PrintJobLogDetailEntry jarg1_, int jarg2);

    public final static native int KMLOGINF_PrintJobLogDetailEntry_complete_pages_get(long jarg1, KMLOGINF_PrintJobLogDetailEntry jarg1_);

    public final static native void KMLOGINF_PrintJobLogDetailEntry_complete_pages_set(long jarg1, KMLOGINF_PrintJobLogDetailEntry jarg1_, int jarg2);

    public final static native int KMLOGINF_PrintJobLogDetailEntry_complete_copies_get(long jarg1, KMLOGINF_PrintJobLogDetailEntry jarg1_);

    public final static native void KMLOGINF_PrintJobLogDetailEntry_complete_copies_set(long jarg1, KMLOGINF_PrintJobLogDetailEntry jarg1_, int jarg2);

    /**
     * Frees a print entry. Entries reached through KMLOGINF_GetPrintJobLogListRes_job_log_get or
     * KMLOGINF_SearchJobLogEntryRes_print_job_log_get are addresses inside those results and are
     * not freed here.
     */
    public final static native void delete_KMLOGINF_PrintJobLogEntry(long jarg1);

    /**
     * A print entry is made of two nested parts, common and detail, and each getter returns an
     * address inside the entry. Those addresses become invalid once the entry, or the result that
     * holds it, is freed.
     */
    public final static native long KMLOGINF_PrintJobLogEntry_common_get(long jarg1, KMLOGINF_PrintJobLogEntry jarg1_);

    public final static native void KMLOGINF_PrintJobLogEntry_common_set(long jarg1, KMLOGINF_PrintJobLogEntry jarg1_, long jarg2, KMLOGINF_JobLogCommonEntry jarg2_);

    public final static native long KMLOGINF_PrintJobLogEntry_detail_get(long jarg1, KMLOGINF_PrintJobLogEntry jarg1_);

    public final static native void KMLOGINF_PrintJobLogEntry_detail_set(long jarg1, KMLOGINF_PrintJobLogEntry jarg1_, long jarg2, KMLOGINF_PrintJobLogDetailEntry jarg2_);

    /**
     * The print, store, send, access, SSFC, operation and security communication array families
     * all repeat the destination array pattern. Each list result's size field bounds getitem over
     * the address its list getter returns.
     */
    public final static native void delete_KMLOGINF_PrintJobLogEntryArray(long jarg1);

    public final static native long KMLOGINF_PrintJobLogEntryArray_frompointer(long jarg1, KMLOGINF_PrintJobLogEntry jarg1_);

    public final static native long KMLOGINF_PrintJobLogEntryArray_getitem(long jarg1, KMLOGINF_PrintJobLogEntryArray jarg1_, int jarg2);

    public final static native void KMLOGINF_PrintJobLogEntryArray_setitem(long jarg1, KMLOGINF_PrintJobLogEntryArray jarg1_, int jarg2, long jarg3, KMLOGINF_PrintJobLogEntry jarg3_);

    public final static native long KMLOGINF_PrintJobLogEntryArray_cast(long jarg1, KMLOGINF_PrintJobLogEntryArray jarg1_);

    /**
     * The three ACCESS_INSPECTION_LOG slots hold the login result, login type and logout type.
     * They match the three long-valued fields of KMLOGINF_AccessInspectionLogEntry.
     */
    public final static native void delete_KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_RESULT_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_RESULT_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_RESULT_TYPE_Pointer_cast(long jarg1, KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_RESULT_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_RESULT_TYPE_Pointer_value(long jarg1, KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_RESULT_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_RESULT_TYPE_Pointer_assign(long jarg1, KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_RESULT_TYPE_Pointer jarg1_, int jarg2);

    public final static native void delete_KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_TYPE_Pointer_cast(long jarg1, KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_TYPE_Pointer_value(long jarg1, KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_TYPE_Pointer_assign(long jarg1, KMLOGINF_ACCESS_INSPECTION_LOG_LOGIN_TYPE_Pointer jarg1_, int jarg2);

    public final static native void delete_KMLOGINF_ACCESS_INSPECTION_LOG_LOGOUT_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_ACCESS_INSPECTION_LOG_LOGOUT_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_ACCESS_INSPECTION_LOG_LOGOUT_TYPE_Pointer_cast(long jarg1, KMLOGINF_ACCESS_INSPECTION_LOG_LOGOUT_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_ACCESS_INSPECTION_LOG_LOGOUT_TYPE_Pointer_value(long jarg1, KMLOGINF_ACCESS_INSPECTION_LOG_LOGOUT_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_ACCESS_INSPECTION_LOG_LOGOUT_TYPE_Pointer_assign(long jarg1, KMLOGINF_ACCESS_INSPECTION_LOG_LOGOUT_TYPE_Pointer jarg1_, int jarg2);

    /**
     * Frees a standalone access inspection entry made by new_. Entries read out of a list result
     * belong to that result.
     */
    public final static native void delete_KMLOGINF_AccessInspectionLogEntry(long jarg1);

    /**
     * id is a long field. Separate entries from one list can be told apart by it without comparing
     * timestamps.
     */
    public final static native long KMLOGINF_AccessInspectionLogEntry_id_get(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_AccessInspectionLogEntry_id_set(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_, long jarg2);

    public final static native String KMLOGINF_AccessInspectionLogEntry_login_id_get(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_AccessInspectionLogEntry_login_id_set(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_, String jarg2);

    public final static native String KMLOGINF_AccessInspectionLogEntry_domain_name_get(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_AccessInspectionLogEntry_domain_name_set(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_, String jarg2);

    /**
     * authentication_mode is a plain int, unlike login_type and login_result, which are addresses
     * of enumeration slots.
     */
    public final static native int KMLOGINF_AccessInspectionLogEntry_authentication_mode_get(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_AccessInspectionLogEntry_authentication_mode_set(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_, int jarg2);

    /**
     * login_time and logout_time are two nested DateTimeEntry values reached by address, each kept
     * apart from its own type field.
     */
    public final static native long KMLOGINF_AccessInspectionLogEntry_login_time_get(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_AccessInspectionLogEntry_login_time_set(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_, long jarg2, KMLOGINF_DateTimeEntry jarg2_);

    public final static native long KMLOGINF_AccessInspectionLogEntry_login_type_get(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_AccessInspectionLogEntry_login_type_set(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_AccessInspectionLogEntry_login_result_get(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_AccessInspectionLogEntry_login_result_set(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_AccessInspectionLogEntry_logout_time_get(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_AccessInspectionLogEntry_logout_time_set(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_, long jarg2, KMLOGINF_DateTimeEntry jarg2_);

    public final static native long KMLOGINF_AccessInspectionLogEntry_logout_type_get(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_AccessInspectionLogEntry_logout_type_set(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_, long jarg2);

    public final static native void delete_KMLOGINF_AccessInspectionLogEntryArray(long jarg1);

    public final static native long KMLOGINF_AccessInspectionLogEntryArray_frompointer(long jarg1, KMLOGINF_AccessInspectionLogEntry jarg1_);

    public final static native long KMLOGINF_AccessInspectionLogEntryArray_getitem(long jarg1, KMLOGINF_AccessInspectionLogEntryArray jarg1_, int jarg2);

    public final static native void KMLOGINF_AccessInspectionLogEntryArray_setitem(long jarg1, KMLOGINF_AccessInspectionLogEntryArray jarg1_, int jarg2, long jarg3, KMLOGINF_AccessInspectionLogEntry jarg3_);

    public final static native long KMLOGINF_AccessInspectionLogEntryArray_cast(long jarg1, KMLOGINF_AccessInspectionLogEntryArray jarg1_);

    /**
     * The version information slot has the usual five calls. No entry in the shown code has a
     * field that returns this type's address, so it is used only through its own calls.
     */
    public final static native void delete_KMLOGINF_VERSION_INFORMATION_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_VERSION_INFORMATION_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_VERSION_INFORMATION_TYPE_Pointer_cast(long jarg1, KMLOGINF_VERSION_INFORMATION_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_VERSION_INFORMATION_TYPE_Pointer_value(long jarg1, KMLOGINF_VERSION_INFORMATION_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_VERSION_INFORMATION_TYPE_Pointer_assign(long jarg1, KMLOGINF_VERSION_INFORMATION_TYPE_Pointer jarg1_, int jarg2);

    public final static native void delete_KMLOGINF_TonerCoverageCalculationDataEntry(long jarg1);

    /**
     * function_type is the only int field of a coverage data record. The six color values after it
     * are all Strings, so any arithmetic on them needs parsing on the Java side first.
     */
    public final static native int KMLOGINF_TonerCoverageCalculationDataEntry_function_type_get(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageCalculationDataEntry_function_type_set(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_, int jarg2);

    public final static native String KMLOGINF_TonerCoverageCalculationDataEntry_black_get(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageCalculationDataEntry_black_set(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_, String jarg2);

    public final static native String KMLOGINF_TonerCoverageCalculationDataEntry_cyan_get(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageCalculationDataEntry_cyan_set(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_, String jarg2);

    public final static native String KMLOGINF_TonerCoverageCalculationDataEntry_magenta_get(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageCalculationDataEntry_magenta_set(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_, String jarg2);

    public final static native String KMLOGINF_TonerCoverageCalculationDataEntry_yellow_get(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageCalculationDataEntry_yellow_set(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_, String jarg2);

    /**
     * black_color and black_monochrome are separate from black. That lets a record carry black
     * coverage as used in color output and in monochrome output in addition to the overall black
     * value.
     */
    public final static native String KMLOGINF_TonerCoverageCalculationDataEntry_black_color_get(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageCalculationDataEntry_black_color_set(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_, String jarg2);

    public final static native String KMLOGINF_TonerCoverageCalculationDataEntry_black_monochrome_get(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageCalculationDataEntry_black_monochrome_set(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_, String jarg2);

    /**
     * Frees an array made by new_KMLOGINF_TonerCoverageCalculationDataEntryArray. Views built with
     * frompointer over a TonerCoverageEntry's lists are not separate allocations.
     */
    public final static native void delete_KMLOGINF_TonerCoverageCalculationDataEntryArray(long jarg1);

    public final static native long KMLOGINF_TonerCoverageCalculationDataEntryArray_frompointer(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntry jarg1_);

    public final static native long KMLOGINF_TonerCoverageCalculationDataEntryArray_getitem(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntryArray jarg1_, int jarg2);

    public final static native void KMLOGINF_TonerCoverageCalculationDataEntryArray_setitem(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntryArray jarg1_, int jarg2, long jarg3, KMLOGINF_TonerCoverageCalculationDataEntry jarg3_);

    public final static native long KMLOGINF_TonerCoverageCalculationDataEntryArray_cast(long jarg1, KMLOGINF_TonerCoverageCalculationDataEntryArray jarg1_);

    public final static native void delete_KMLOGINF_TonerCoverageEntry(long jarg1);

    /**
     * last_page_coverage is a list given by the address of its first record, with its count in
     * last_page_coverage_size. size_conversion_pages and average_coverage below follow the same
     * address-plus-count pairing.
     */
    public final static native long KMLOGINF_TonerCoverageEntry_last_page_coverage_get(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageEntry_last_page_coverage_set(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_, long jarg2, KMLOGINF_TonerCoverageCalculationDataEntry jarg2_);

    /**
     * The count says how many records a TonerCoverageCalculationDataEntryArray view over
     * last_page_coverage may visit. A count of 0 means the address should not be read through
     * getitem at all.
     */
    public final static native int KMLOGINF_TonerCoverageEntry_last_page_coverage_size_get(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageEntry_last_page_coverage_size_set(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_, int jarg2);

    public final static native long KMLOGINF_TonerCoverageEntry_size_conversion_pages_get(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageEntry_size_conversion_pages_set(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_, long jarg2, KMLOGINF_TonerCoverageCalculationDataEntry jarg2_);

    public final static native int KMLOGINF_TonerCoverageEntry_size_conversion_pages_size_get(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageEntry_size_conversion_pages_size_set(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_, int jarg2);

    public final static native long KMLOGINF_TonerCoverageEntry_average_coverage_get(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageEntry_average_coverage_set(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_, long jarg2, KMLOGINF_TonerCoverageCalculationDataEntry jarg2_);

    public final static native int KMLOGINF_TonerCoverageEntry_average_coverage_size_get(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageEntry_average_coverage_size_set(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_, int jarg2);

    /**
     * data_clear_time is a nested DateTimeEntry handled like the other time fields.
     */
    public final static native long KMLOGINF_TonerCoverageEntry_data_clear_time_get(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_);

    public final static native void KMLOGINF_TonerCoverageEntry_data_clear_time_set(long jarg1, KMLOGINF_TonerCoverageEntry jarg1_, long jarg2, KMLOGINF_DateTimeEntry jarg2_);

    public final static native void delete_KMLOGINF_SsfcLogEntry(long jarg1);

    /**
     * An SSFC entry has its own job_kind and job_number in place of a JobLogCommonEntry.
     * job_number is long-valued here, as it is in the common entry.
     */
    public final static native int KMLOGINF_SsfcLogEntry_job_kind_get(long jarg1, KMLOGINF_SsfcLogEntry jarg1_);

    public final static native void KMLOGINF_SsfcLogEntry_job_kind_set(long jarg1, KMLOGINF_SsfcLogEntry jarg1_, int jarg2);

    public final static native long KMLOGINF_SsfcLogEntry_job_number_get(long jarg1, KMLOGINF_SsfcLogEntry jarg1_);

    public final static native void KMLOGINF_SsfcLogEntry_job_number_set(long jarg1, KMLOGINF_SsfcLogEntry jarg1_, long jarg2);

    /**
     * data1, data3 and data5 are long-valued and data2 and data4 are Strings. No Java code assigns
     * any meaning to them, so each caller has to know which to read for a given job_kind.
     */
    public final static native long KMLOGINF_SsfcLogEntry_data1_get(long jarg1, KMLOGINF_SsfcLogEntry jarg1_);

    public final static native void KMLOGINF_SsfcLogEntry_data1_set(long jarg1, KMLOGINF_SsfcLogEntry jarg1_, long jarg2);

    public final static native String KMLOGINF_SsfcLogEntry_data2_get(long jarg1, KMLOGINF_SsfcLogEntry jarg1_);

    public final static native void KMLOGINF_SsfcLogEntry_data2_set(long jarg1, KMLOGINF_SsfcLogEntry jarg1_, String jarg2);

    public final static native long KMLOGINF_SsfcLogEntry_data3_get(long jarg1, KMLOGINF_SsfcLogEntry jarg1_);

    public final static native void KMLOGINF_SsfcLogEntry_data3_set(long jarg1, KMLOGINF_SsfcLogEntry jarg1_, long jarg2);

    public final static native String KMLOGINF_SsfcLogEntry_data4_get(long jarg1, KMLOGINF_SsfcLogEntry jarg1_);

    public final static native void KMLOGINF_SsfcLogEntry_data4_set(long jarg1, KMLOGINF_SsfcLogEntry jarg1_, String jarg2);

    public final static native long KMLOGINF_SsfcLogEntry_data5_get(long jarg1, KMLOGINF_SsfcLogEntry jarg1_);

    public final static native void KMLOGINF_SsfcLogEntry_data5_set(long jarg1, KMLOGINF_SsfcLogEntry jarg1_, long jarg2);

    /**
     * result is a plain int. It is read the same way as job_result in the common entry, not
     * through a slot address.
     */
    public final static native int KMLOGINF_SsfcLogEntry_result_get(long jarg1, KMLOGINF_SsfcLogEntry jarg1_);

    public final static native void KMLOGINF_SsfcLogEntry_result_set(long jarg1, KMLOGINF_SsfcLogEntry jarg1_, int jarg2);

    public final static native void delete_KMLOGINF_SsfcLogEntryArray(long jarg1);

    public final static native long KMLOGINF_SsfcLogEntryArray_frompointer(long jarg1, KMLOGINF_SsfcLogEntry jarg1_);

    public final static native long KMLOGINF_SsfcLogEntryArray_getitem(long jarg1, KMLOGINF_SsfcLogEntryArray jarg1_, int jarg2);

    public final static native void KMLOGINF_SsfcLogEntryArray_setitem(long jarg1, KMLOGINF_SsfcLogEntryArray jarg1_, int jarg2, long jarg3, KMLOGINF_SsfcLogEntry jarg3_);

    public final static native long KMLOGINF_SsfcLogEntryArray_cast(long jarg1, KMLOGINF_SsfcLogEntryArray jarg1_);

    /**
     * The seven slot types from here down to OPERATION_INSPECTION_LOG_TYPE all serve the
     * long-valued fields of KMLOGINF_OperationInspectionLogEntry. Each one reads its value as int
     * through value, after frompointer on the address a field getter returned.
     */
    public final static native void delete_KMLOGINF_OPERATION_INSPECTION_LOG_BOX_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_BOX_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_BOX_TYPE_Pointer_cast(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_BOX_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_OPERATION_INSPECTION_LOG_BOX_TYPE_Pointer_value(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_BOX_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_OPERATION_INSPECTION_LOG_BOX_TYPE_Pointer_assign(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_BOX_TYPE_Pointer jarg1_, int jarg2);

    public final static native void delete_KMLOGINF_OPERATION_INSPECTION_LOG_OPERATION_RESULT_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_OPERATION_RESULT_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_OPERATION_RESULT_TYPE_Pointer_cast(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_OPERATION_RESULT_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_OPERATION_INSPECTION_LOG_OPERATION_RESULT_TYPE_Pointer_value(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_OPERATION_RESULT_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_OPERATION_INSPECTION_LOG_OPERATION_RESULT_TYPE_Pointer_assign(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_OPERATION_RESULT_TYPE_Pointer jarg1_, int jarg2);

    public final static native void delete_KMLOGINF_OPERATION_INSPECTION_LOG_USER_OPERATION_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_USER_OPERATION_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_USER_OPERATION_TYPE_Pointer_cast(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_USER_OPERATION_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_OPERATION_INSPECTION_LOG_USER_OPERATION_TYPE_Pointer_value(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_USER_OPERATION_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_OPERATION_INSPECTION_LOG_USER_OPERATION_TYPE_Pointer_assign(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_USER_OPERATION_TYPE_Pointer jarg1_, int jarg2);

    public final static native void delete_KMLOGINF_OPERATION_INSPECTION_LOG_BOX_OPERATION_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_BOX_OPERATION_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_BOX_OPERATION_TYPE_Pointer_cast(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_BOX_OPERATION_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_OPERATION_INSPECTION_LOG_BOX_OPERATION_TYPE_Pointer_value(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_BOX_OPERATION_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_OPERATION_INSPECTION_LOG_BOX_OPERATION_TYPE_Pointer_assign(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_BOX_OPERATION_TYPE_Pointer jarg1_, int jarg2);

    public final static native void delete_KMLOGINF_OPERATION_INSPECTION_LOG_IMPORT_DATA_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_IMPORT_DATA_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_IMPORT_DATA_TYPE_Pointer_cast(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_IMPORT_DATA_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_OPERATION_INSPECTION_LOG_IMPORT_DATA_TYPE_Pointer_value(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_IMPORT_DATA_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_OPERATION_INSPECTION_LOG_IMPORT_DATA_TYPE_Pointer_assign(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_IMPORT_DATA_TYPE_Pointer jarg1_, int jarg2);

    /**
     * The SENDING_MODE slot is shared by the destination ifax_sending_mode field.
     */
    public final static native void delete_KMLOGINF_SENDING_MODE_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_SENDING_MODE_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_SENDING_MODE_TYPE_Pointer_cast(long jarg1, KMLOGINF_SENDING_MODE_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_SENDING_MODE_TYPE_Pointer_value(long jarg1, KMLOGINF_SENDING_MODE_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_SENDING_MODE_TYPE_Pointer_assign(long jarg1, KMLOGINF_SENDING_MODE_TYPE_Pointer jarg1_, int jarg2);

    public final static native void delete_KMLOGINF_OPERATION_INSPECTION_LOG_SETTING_ITEM_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_SETTING_ITEM_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_SETTING_ITEM_TYPE_Pointer_cast(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_SETTING_ITEM_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_OPERATION_INSPECTION_LOG_SETTING_ITEM_TYPE_Pointer_value(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_SETTING_ITEM_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_OPERATION_INSPECTION_LOG_SETTING_ITEM_TYPE_Pointer_assign(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_SETTING_ITEM_TYPE_Pointer jarg1_, int jarg2);

    public final static native void delete_KMLOGINF_OPERATION_INSPECTION_LOG_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_OPERATION_INSPECTION_LOG_TYPE_Pointer_cast(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_OPERATION_INSPECTION_LOG_TYPE_Pointer_value(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_OPERATION_INSPECTION_LOG_TYPE_Pointer_assign(long jarg1, KMLOGINF_OPERATION_INSPECTION_LOG_TYPE_Pointer jarg1_, int jarg2);

    /**
     * Frees a standalone operation inspection entry. Entries reached through a list result are
     * owned by that result.
     */
    public final static native void delete_KMLOGINF_OperationInspectionLogEntry(long jarg1);

    public final static native long KMLOGINF_OperationInspectionLogEntry_id_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_id_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    /**
     * log_type is int-valued even though an OPERATION_INSPECTION_LOG_TYPE slot exists. Every other
     * enumeration-like field in this entry is long-valued.
     */
    public final static native int KMLOGINF_OperationInspectionLogEntry_log_type_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_log_type_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, int jarg2);

    public final static native long KMLOGINF_OperationInspectionLogEntry_operation_result_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_operation_result_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    public final static native String KMLOGINF_OperationInspectionLogEntry_operation_executioner_login_id_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_operation_executioner_login_id_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, String jarg2);

    public final static native String KMLOGINF_OperationInspectionLogEntry_operation_executioner_domain_name_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_operation_executioner_domain_name_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, String jarg2);

    /**
     * The user information login name and operation type fields describe the user that an
     * operation acted on. They are separate from the operation executioner fields above, so one
     * entry can hold two users.
     */
    public final static native String KMLOGINF_OperationInspectionLogEntry_user_information_login_name_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_user_information_login_name_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, String jarg2);

    public final static native long KMLOGINF_OperationInspectionLogEntry_user_information_operation_type_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_user_information_operation_type_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    /**
     * Box fields (kind, operation type, document name and number) sit beside the import, setting,
     * firmware, option kit and toner fields in one flat record, so a given entry can leave many of
     * them unused. Which fields apply follows log_type, and no Java code checks that.
     */
    public final static native long KMLOGINF_OperationInspectionLogEntry_box_kind_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_box_kind_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_OperationInspectionLogEntry_box_operation_type_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_box_operation_type_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_OperationInspectionLogEntry_import_operation_type_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_import_operation_type_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_OperationInspectionLogEntry_job_number_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_job_number_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    public final static native String KMLOGINF_OperationInspectionLogEntry_box_document_name_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_box_document_name_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, String jarg2);

    public final static native long KMLOGINF_OperationInspectionLogEntry_operation_type_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_operation_type_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_OperationInspectionLogEntry_box_number_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_box_number_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    public final static native String KMLOGINF_OperationInspectionLogEntry_fax_memory_forward_name_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_fax_memory_forward_name_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, String jarg2);

    /**
     * change_time is a nested DateTimeEntry. change_counter is a plain int that stays separate
     * from it.
     */
    public final static native long KMLOGINF_OperationInspectionLogEntry_change_time_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_change_time_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2, KMLOGINF_DateTimeEntry jarg2_);

    public final static native int KMLOGINF_OperationInspectionLogEntry_change_counter_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_change_counter_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, int jarg2);

    public final static native long KMLOGINF_OperationInspectionLogEntry_setting_item_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_setting_item_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_OperationInspectionLogEntry_firmware_type_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_firmware_type_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    /**
     * version is a String field of the operation entry. It is distinct from the version string in
     * GetServiceInformationRes.
     */
    public final static native String KMLOGINF_OperationInspectionLogEntry_version_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_version_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, String jarg2);

    public final static native long KMLOGINF_OperationInspectionLogEntry_option_kit_type_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_option_kit_type_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_OperationInspectionLogEntry_toner_type_get(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_OperationInspectionLogEntry_toner_type_set(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_, long jarg2);

    public final static native void delete_KMLOGINF_OperationInspectionLogEntryArray(long jarg1);

    public final static native long KMLOGINF_OperationInspectionLogEntryArray_frompointer(long jarg1, KMLOGINF_OperationInspectionLogEntry jarg1_);

    public final static native long KMLOGINF_OperationInspectionLogEntryArray_getitem(long jarg1, KMLOGINF_OperationInspectionLogEntryArray jarg1_, int jarg2);

    public final static native void KMLOGINF_OperationInspectionLogEntryArray_setitem(long jarg1, KMLOGINF_OperationInspectionLogEntryArray jarg1_, int jarg2, long jarg3, KMLOGINF_OperationInspectionLogEntry jarg3_);

    public final static native long KMLOGINF_OperationInspectionLogEntryArray_cast(long jarg1, KMLOGINF_OperationInspectionLogEntryArray jarg1_);

    /**
     * Frees a standalone security communication entry.
     */
    public final static native void delete_KMLOGINF_SecurityCommunicationInspectionLogEntry(long jarg1);

    public final static native long KMLOGINF_SecurityCommunicationInspectionLogEntry_id_get(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_SecurityCommunicationInspectionLogEntry_id_set(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg1_, long jarg2);

    /**
     * failure_time is a nested DateTimeEntry. failure_count is an int, so one entry can stand for
     * repeated failures rather than a single one.
     */
    public final static native long KMLOGINF_SecurityCommunicationInspectionLogEntry_failure_time_get(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_SecurityCommunicationInspectionLogEntry_failure_time_set(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg1_, long jarg2, KMLOGINF_DateTimeEntry jarg2_);

    public final static native int KMLOGINF_SecurityCommunicationInspectionLogEntry_communication_type_get(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_SecurityCommunicationInspectionLogEntry_communication_type_set(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg1_, int jarg2);

    /**
     * ip_address is carried as a String. Its text form is not checked by any Java code.
     */
    public final static native String KMLOGINF_SecurityCommunicationInspectionLogEntry_ip_address_get(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_SecurityCommunicationInspectionLogEntry_ip_address_set(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg1_, String jarg2);

    public final static native int KMLOGINF_SecurityCommunicationInspectionLogEntry_failure_count_get(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg1_);

    public final static native void KMLOGINF_SecurityCommunicationInspectionLogEntry_failure_count_set(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg1_, int jarg2);

    public final static native void delete_KMLOGINF_SecurityCommunicationInspectionLogEntryArray(long jarg1);

    public final static native long KMLOGINF_SecurityCommunicationInspectionLogEntryArray_frompointer(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg1_);

    public final static native long KMLOGINF_SecurityCommunicationInspectionLogEntryArray_getitem(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntryArray jarg1_, int jarg2);

    public final static native void KMLOGINF_SecurityCommunicationInspectionLogEntryArray_setitem(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntryArray jarg1_, int jarg2, long jarg3, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg3_);

    public final static native long KMLOGINF_SecurityCommunicationInspectionLogEntryArray_cast(long jarg1, KMLOGINF_SecurityCommunicationInspectionLogEntryArray jarg1_);

    public final static native void delete_KMLOGINF_StoreJobLogDetailEntry(long jarg1);

    /**
     * The store detail has one receive_information destination and no size field. Its getter
     * returns the address of a single DestinationEntry, not the start of a list.
     */
    public final static native int KMLOGINF_StoreJobLogDetailEntry_scan_color_mode_get(long jarg1, KMLOGINF_StoreJobLogDetailEntry jarg1_);

    public final static native void KMLOGINF_StoreJobLogDetailEntry_scan_color_mode_set(long jarg1, KMLOGINF_StoreJobLogDetailEntry jarg1_, int jarg2);

    public final static native long KMLOGINF_StoreJobLogDetailEntry_receive_information_get(long jarg1, KMLOGINF_StoreJobLogDetailEntry jarg1_);

    public final static native void KMLOGINF_StoreJobLogDetailEntry_receive_information_set(long jarg1, KMLOGINF_StoreJobLogDetailEntry jarg1_, long jarg2, KMLOGINF_DestinationEntry jarg2_);

    public final static native void delete_KMLOGINF_SendJobLogDetailEntry(long jarg1);

    public final static native int KMLOGINF_SendJobLogDetailEntry_scan_color_mode_get(long jarg1, KMLOGINF_SendJobLogDetailEntry jarg1_);

    public final static native void KMLOGINF_SendJobLogDetailEntry_scan_color_mode_set(long jarg1, KMLOGINF_SendJobLogDetailEntry jarg1_, int jarg2);

    /**
     * destination_information_size bounds the destination list of a send detail, used just as
     * receive_information_size is for print. For example, a size of 3 allows getitem indexes 0, 1
     * and 2 on a view over destination_information_get.
     */
    public final static native int KMLOGINF_SendJobLogDetailEntry_destination_information_size_get(long jarg1, KMLOGINF_SendJobLogDetailEntry jarg1_);

    public final static native void KMLOGINF_SendJobLogDetailEntry_destination_information_size_set(long jarg1, KMLOGINF_SendJobLogDetailEntry jarg1_, int jarg2);

    public final static native long KMLOGINF_SendJobLogDetailEntry_destination_information_get(long jarg1, KMLOGINF_SendJobLogDetailEntry jarg1_);

    public final static native void KMLOGINF_SendJobLogDetailEntry_destination_information_set(long jarg1, KMLOGINF_SendJobLogDetailEntry jarg1_, long jarg2, KMLOGINF_DestinationEntry jarg2_);

    /**
     * receive_information in a send detail is single, as in the store detail, while
     * destination_information beside it is a sized list.
     */
    public final static native long KMLOGINF_SendJobLogDetailEntry_receive_information_get(long jarg1, KMLOGINF_SendJobLogDetailEntry jarg1_);

    public final static native void KMLOGINF_SendJobLogDetailEntry_receive_information_set(long jarg1, KMLOGINF_SendJobLogDetailEntry jarg1_, long jarg2, KMLOGINF_DestinationEntry jarg2_);

    /**
     * The option kit slot matches the long-valued option_kit_type field of the operation
     * inspection entry.
     */
    public final static native void delete_KMLOGINF_OPTION_KIT_TYPE_Pointer(long jarg1);

    public final static native long KMLOGINF_OPTION_KIT_TYPE_Pointer_frompointer(long jarg1);

    public final static native long KMLOGINF_OPTION_KIT_TYPE_Pointer_cast(long jarg1, KMLOGINF_OPTION_KIT_TYPE_Pointer jarg1_);

    public final static native int KMLOGINF_OPTION_KIT_TYPE_Pointer_value(long jarg1, KMLOGINF_OPTION_KIT_TYPE_Pointer jarg1_);

    public final static native void KMLOGINF_OPTION_KIT_TYPE_Pointer_assign(long jarg1, KMLOGINF_OPTION_KIT_TYPE_Pointer jarg1_, int jarg2);

    /**
     * Store entries repeat the print entry's common plus detail layout, with
     * KMLOGINF_StoreJobLogDetailEntry as the detail.
     */
    public final static native void delete_KMLOGINF_StoreJobLogEntry(long jarg1);

    public final static native long KMLOGINF_StoreJobLogEntry_common_get(long jarg1, KMLOGINF_StoreJobLogEntry jarg1_);

    public final static native void KMLOGINF_StoreJobLogEntry_common_set(long jarg1, KMLOGINF_StoreJobLogEntry jarg1_, long jarg2, KMLOGINF_JobLogCommonEntry jarg2_);

    public final static native long KMLOGINF_StoreJobLogEntry_detail_get(long jarg1, KMLOGINF_StoreJobLogEntry jarg1_);

    public final static native void KMLOGINF_StoreJobLogEntry_detail_set(long jarg1, KMLOGINF_StoreJobLogEntry jarg1_, long jarg2, KMLOGINF_StoreJobLogDetailEntry jarg2_);

    public final static native void delete_KMLOGINF_StoreJobLogEntryArray(long jarg1);

    public final static native long KMLOGINF_StoreJobLogEntryArray_frompointer(long jarg1, KMLOGINF_StoreJobLogEntry jarg1_);

    public final static native long KMLOGINF_StoreJobLogEntryArray_getitem(long jarg1, KMLOGINF_StoreJobLogEntryArray jarg1_, int jarg2);

    public final static native void KMLOGINF_StoreJobLogEntryArray_setitem(long jarg1, KMLOGINF_StoreJobLogEntryArray jarg1_, int jarg2, long jarg3, KMLOGINF_StoreJobLogEntry jarg3_);

    public final static native long KMLOGINF_StoreJobLogEntryArray_cast(long jarg1, KMLOGINF_StoreJobLogEntryArray jarg1_);

    /**
     * Send entries repeat the same layout with KMLOGINF_SendJobLogDetailEntry as the detail. So
     * code written for the common part works for all three job log kinds.
     */
    public final static native void delete_KMLOGINF_SendJobLogEntry(long jarg1);

    public final static native long KMLOGINF_SendJobLogEntry_common_get(long jarg1, KMLOGINF_SendJobLogEntry jarg1_);

    public final static native void KMLOGINF_SendJobLogEntry_common_set(long jarg1, KMLOGINF_SendJobLogEntry jarg1_, long jarg2, KMLOGINF_JobLogCommonEntry jarg2_);

    public final static native long KMLOGINF_SendJobLogEntry_detail_get(long jarg1, KMLOGINF_SendJobLogEntry jarg1_);

    public final static native void KMLOGINF_SendJobLogEntry_detail_set(long jarg1, KMLOGINF_SendJobLogEntry jarg1_, long jarg2, KMLOGINF_SendJobLogDetailEntry jarg2_);

    public final static native void delete_KMLOGINF_SendJobLogEntryArray(long jarg1);

    public final static native long KMLOGINF_SendJobLogEntryArray_frompointer(long jarg1, KMLOGINF_SendJobLogEntry jarg1_);

    public final static native long KMLOGINF_SendJobLogEntryArray_getitem(long jarg1, KMLOGINF_SendJobLogEntryArray jarg1_, int jarg2);

    public final static native void KMLOGINF_SendJobLogEntryArray_setitem(long jarg1, KMLOGINF_SendJobLogEntryArray jarg1_, int jarg2, long jarg3, KMLOGINF_SendJobLogEntry jarg3_);

    public final static native long KMLOGINF_SendJobLogEntryArray_cast(long jarg1, KMLOGINF_SendJobLogEntryArray jarg1_);

    public final static native void delete_KMLOGINF_ReferenceIdEntry(long jarg1);

    /**
     * The reference id key holds job_number as a long and job_reference_id as a String. Both come
     * from the same fields of a JobLogCommonEntry.
     */
    public final static native long KMLOGINF_ReferenceIdEntry_job_number_get(long jarg1, KMLOGINF_ReferenceIdEntry jarg1_);

    public final static native void KMLOGINF_ReferenceIdEntry_job_number_set(long jarg1, KMLOGINF_ReferenceIdEntry jarg1_, long jarg2);

    public final static native String KMLOGINF_ReferenceIdEntry_job_reference_id_get(long jarg1, KMLOGINF_ReferenceIdEntry jarg1_);

    public final static native void KMLOGINF_ReferenceIdEntry_job_reference_id_set(long jarg1, KMLOGINF_ReferenceIdEntry jarg1_, String jarg2);

    public final static native void delete_KMLOGINF_SearchJobLogEntryRes(long jarg1);

    /**
     * The search result holds one entry of each job log kind, each reached by address. Which of
     * them is filled for a given search is not shown by these declarations.
     */
    public final static native long KMLOGINF_SearchJobLogEntryRes_print_job_log_get(long jarg1, KMLOGINF_SearchJobLogEntryRes jarg1_);

    public final static native void KMLOGINF_SearchJobLogEntryRes_print_job_log_set(long jarg1, KMLOGINF_SearchJobLogEntryRes jarg1_, long jarg2, KMLOGINF_PrintJobLogEntry jarg2_);

    public final static native long KMLOGINF_SearchJobLogEntryRes_store_job_log_get(long jarg1, KMLOGINF_SearchJobLogEntryRes jarg1_);

    public final static native void KMLOGINF_SearchJobLogEntryRes_store_job_log_set(long jarg1, KMLOGINF_SearchJobLogEntryRes jarg1_, long jarg2, KMLOGINF_StoreJobLogEntry jarg2_);

    public final static native long KMLOGINF_SearchJobLogEntryRes_send_job_log_get(long jarg1, KMLOGINF_SearchJobLogEntryRes jarg1_);

    public final static native void KMLOGINF_SearchJobLogEntryRes_send_job_log_set(long jarg1, KMLOGINF_SearchJobLogEntryRes jarg1_, long jarg2, KMLOGINF_SendJobLogEntry jarg2_);

    public final static native void delete_KMLOGINF_LogMaximumNumberEntry(long jarg1);

    /**
     * Each count getter returns a long. Print, store and send job logs, and the three SSFC log
     * kinds, each have their own limit field.
     */
    public final static native long KMLOGINF_LogMaximumNumberEntry_print_job_log_count_get(long jarg1, KMLOGINF_LogMaximumNumberEntry jarg1_);

    public final static native void KMLOGINF_LogMaximumNumberEntry_print_job_log_count_set(long jarg1, KMLOGINF_LogMaximumNumberEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_LogMaximumNumberEntry_store_job_log_count_get(long jarg1, KMLOGINF_LogMaximumNumberEntry jarg1_);

    public final static native void KMLOGINF_LogMaximumNumberEntry_store_job_log_count_set(long jarg1, KMLOGINF_LogMaximumNumberEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_LogMaximumNumberEntry_send_job_log_count_get(long jarg1, KMLOGINF_LogMaximumNumberEntry jarg1_);

    public final static native void KMLOGINF_LogMaximumNumberEntry_send_job_log_count_set(long jarg1, KMLOGINF_LogMaximumNumberEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_LogMaximumNumberEntry_ssfc_print_log_count_get(long jarg1, KMLOGINF_LogMaximumNumberEntry jarg1_);

    public final static native void KMLOGINF_LogMaximumNumberEntry_ssfc_print_log_count_set(long jarg1, KMLOGINF_LogMaximumNumberEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_LogMaximumNumberEntry_ssfc_store_log_count_get(long jarg1, KMLOGINF_LogMaximumNumberEntry jarg1_);

    public final static native void KMLOGINF_LogMaximumNumberEntry_ssfc_store_log_count_set(long jarg1, KMLOGINF_LogMaximumNumberEntry jarg1_, long jarg2);

    public final static native long KMLOGINF_LogMaximumNumberEntry_ssfc_send_log_count_get(long jarg1, KMLOGINF_LogMaximumNumberEntry jarg1_);

    public final static native void KMLOGINF_LogMaximumNumberEntry_ssfc_send_log_count_set(long jarg1, KMLOGINF_LogMaximumNumberEntry jarg1_, long jarg2);

    public final static native void delete_KMLOGINF_GetServiceInformationRes(long jarg1);

    /**
     * model_name, version, release_date and information are all Strings with no format that any
     * Java code enforces.
     */
    public final static native String KMLOGINF_GetServiceInformationRes_model_name_get(long jarg1, KMLOGINF_GetServiceInformationRes jarg1_);

    public final static native void KMLOGINF_GetServiceInformationRes_model_name_set(long jarg1, KMLOGINF_GetServiceInformationRes jarg1_, String jarg2);

    public final static native String KMLOGINF_GetServiceInformationRes_version_get(long jarg1, KMLOGINF_GetServiceInformationRes jarg1_);

    public final static native void KMLOGINF_GetServiceInformationRes_version_set(long jarg1, KMLOGINF_GetServiceInformationRes jarg1_, String jarg2);

    public final static native String KMLOGINF_GetServiceInformationRes_release_date_get(long jarg1, KMLOGINF_GetServiceInformationRes jarg1_);

    public final static native void KMLOGINF_GetServiceInformationRes_release_date_set(long jarg1, KMLOGINF_GetServiceInformationRes jarg1_, String jarg2);

    public final static native String KMLOGINF_GetServiceInformationRes_information_get(long jarg1, KMLOGINF_GetServiceInformationRes jarg1_);

    public final static native void KMLOGINF_GetServiceInformationRes_information_set(long jarg1, KMLOGINF_GetServiceInformationRes jarg1_, String jarg2);

    public final static native void delete_KMLOGINF_GetPrintJobLogListRes(long jarg1);

    /**
     * size is the number of entries that job_log points at. A caller reads size first and then
     * makes a PrintJobLogEntryArray view over the job_log address to step through that many
     * entries.
     */
    public final static native int KMLOGINF_GetPrintJobLogListRes_size_get(long jarg1, KMLOGINF_GetPrintJobLogListRes jarg1_);

    public final static native void KMLOGINF_GetPrintJobLogListRes_size_set(long jarg1, KMLOGINF_GetPrintJobLogListRes jarg1_, int jarg2);

    /**
     * job_log returns the address of the first entry inside the result. The entries belong to the
     * result, so they become unusable once delete_KMLOGINF_GetPrintJobLogListRes frees it.
     */
    public final static native long KMLOGINF_GetPrintJobLogListRes_job_log_get(long jarg1, KMLOGINF_GetPrintJobLogListRes jarg1_);

    public final static native void KMLOGINF_GetPrintJobLogListRes_job_log_set(long jarg1, KMLOGINF_GetPrintJobLogListRes jarg1_, long jarg2, KMLOGINF_PrintJobLogEntry jarg2_);

    public final static native void delete_KMLOGINF_GetStoreJobLogListRes(long jarg1);

    /**
     * The store, send, access, SSFC, operation and security list results repeat the print list
     * result exactly: an int size and the address of the first entry of their own type.
     */
    public final static native int KMLOGINF_GetStoreJobLogListRes_size_get(long jarg1, KMLOGINF_GetStoreJobLogListRes jarg1_);

    public final static native void KMLOGINF_GetStoreJobLogListRes_size_set(long jarg1, KMLOGINF_GetStoreJobLogListRes jarg1_, int jarg2);

    public final static native long KMLOGINF_GetStoreJobLogListRes_job_log_get(long jarg1, KMLOGINF_GetStoreJobLogListRes jarg1_);

    public final static native void KMLOGINF_GetStoreJobLogListRes_job_log_set(long jarg1, KMLOGINF_GetStoreJobLogListRes jarg1_, long jarg2, KMLOGINF_StoreJobLogEntry jarg2_);

    public final static native void delete_KMLOGINF_GetSendJobLogListRes(long jarg1);

    public final static native int KMLOGINF_GetSendJobLogListRes_size_get(long jarg1, KMLOGINF_GetSendJobLogListRes jarg1_);

    public final static native void KMLOGINF_GetSendJobLogListRes_size_set(long jarg1, KMLOGINF_GetSendJobLogListRes jarg1_, int jarg2);

    public final static native long KMLOGINF_GetSendJobLogListRes_job_log_get(long jarg1, KMLOGINF_GetSendJobLogListRes jarg1_);

    public final static native void KMLOGINF_GetSendJobLogListRes_job_log_set(long jarg1, KMLOGINF_GetSendJobLogListRes jarg1_, long jarg2, KMLOGINF_SendJobLogEntry jarg2_);

    public final static native void delete_KMLOGINF_GetAccessInspectionLogListRes(long jarg1);

    public final static native int KMLOGINF_GetAccessInspectionLogListRes_size_get(long jarg1, KMLOGINF_GetAccessInspectionLogListRes jarg1_);

    public final static native void KMLOGINF_GetAccessInspectionLogListRes_size_set(long jarg1, KMLOGINF_GetAccessInspectionLogListRes jarg1_, int jarg2);

    public final static native long KMLOGINF_GetAccessInspectionLogListRes_access_inspection_get(long jarg1, KMLOGINF_GetAccessInspectionLogListRes jarg1_);

    public final static native void KMLOGINF_GetAccessInspectionLogListRes_access_inspection_set(long jarg1, KMLOGINF_GetAccessInspectionLogListRes jarg1_, long jarg2, KMLOGINF_AccessInspectionLogEntry jarg2_);

    public final static native void delete_KMLOGINF_GetSsfcLogListRes(long jarg1);

    public final static native int KMLOGINF_GetSsfcLogListRes_size_get(long jarg1, KMLOGINF_GetSsfcLogListRes jarg1_);

    public final static native void KMLOGINF_GetSsfcLogListRes_size_set(long jarg1, KMLOGINF_GetSsfcLogListRes jarg1_, int jarg2);

    public final static native long KMLOGINF_GetSsfcLogListRes_ssfc_log_get(long jarg1, KMLOGINF_GetSsfcLogListRes jarg1_);

    public final static native void KMLOGINF_GetSsfcLogListRes_ssfc_log_set(long jarg1, KMLOGINF_GetSsfcLogListRes jarg1_, long jarg2, KMLOGINF_SsfcLogEntry jarg2_);

    public final static native void delete_KMLOGINF_GetOperationInspectionLogListRes(long jarg1);

    public final static native int KMLOGINF_GetOperationInspectionLogListRes_size_get(long jarg1, KMLOGINF_GetOperationInspectionLogListRes jarg1_);

    public final static native void KMLOGINF_GetOperationInspectionLogListRes_size_set(long jarg1, KMLOGINF_GetOperationInspectionLogListRes jarg1_, int jarg2);

    public final static native long KMLOGINF_GetOperationInspectionLogListRes_operation_inspection_get(long jarg1, KMLOGINF_GetOperationInspectionLogListRes jarg1_);

    public final static native void KMLOGINF_GetOperationInspectionLogListRes_operation_inspection_set(long jarg1, KMLOGINF_GetOperationInspectionLogListRes jarg1_, long jarg2, KMLOGINF_OperationInspectionLogEntry jarg2_);

    public final static native void delete_KMLOGINF_GetSecurityCommunicationInspectionLogListRes(long jarg1);

    public final static native int KMLOGINF_GetSecurityCommunicationInspectionLogListRes_size_get(long jarg1, KMLOGINF_GetSecurityCommunicationInspectionLogListRes jarg1_);

    public final static native void KMLOGINF_GetSecurityCommunicationInspectionLogListRes_size_set(long jarg1, KMLOGINF_GetSecurityCommunicationInspectionLogListRes jarg1_, int jarg2);

    public final static native long KMLOGINF_GetSecurityCommunicationInspectionLogListRes_security_communication_inspection_get(long jarg1, KMLOGINF_GetSecurityCommunicationInspectionLogListRes jarg1_);

    public final static native void KMLOGINF_GetSecurityCommunicationInspectionLogListRes_security_communication_inspection_set(long jarg1, KMLOGINF_GetSecurityCommunicationInspectionLogListRes jarg1_, long jarg2, KMLOGINF_SecurityCommunicationInspectionLogEntry jarg2_);

    /**
     * Starts a session from one String argument and returns a long. Every service call below takes
     * that long as jarg1, so it must be kept until KMLOGINF_Exit is called with it.
     */
    public final static native long KMLOGINF_Init(String jarg1);

    /**
     * Hands a token string to the session given by jarg1. The int it returns is one of the STATUS
     * codes.
     */
    public final static native int KMLOGINF_SetToken(long jarg1, String jarg2);

    /**
     * Ends the session given by jarg1. After this call that long is no longer passed to any
     * service call.
     */
    public final static native int KMLOGINF_Exit(long jarg1);

    /**
     * The int result is the status, so the count has no other path back than the memory at jarg2.
     * An int slot from new_KMLOGINF_IntPointer, read afterwards through KMLOGINF_IntPointer_value,
     * matches that shape.
     */
    public final static native int KMLOGINF_GetPrintJobLogCount(long jarg1, long jarg2);

    /**
     * Each log kind has a four-step sequence: Create...Enumeration, then Get...List calls, then
     * Destroy...Enumeration. The Get...List and Destroy calls take the same int second argument
     * that Create is given, so one enumeration is tied together by that int plus the session long.
     */
    public final static native int KMLOGINF_CreatePrintJobLogEnumeration(long jarg1, int jarg2, long jarg3);

    /**
     * Fills the print entry at jarg3 for the session and the int in jarg2. The caller creates that
     * entry, so it frees it with delete_KMLOGINF_PrintJobLogEntry.
     */
    public final static native int KMLOGINF_SearchPrintJobLogByJobNumber(long jarg1, int jarg2, long jarg3, KMLOGINF_PrintJobLogEntry jarg3_);

    /**
     * Fills the list result at jarg3. Size and job_log are valid only after a success status, and
     * KMLOGINF_STATUS_ALL_GET_COMPLETE is the status code named for the end of such a sequence.
     */
    public final static native int KMLOGINF_GetPrintJobLogList(long jarg1, int jarg2, long jarg3, KMLOGINF_GetPrintJobLogListRes jarg3_);

    /**
     * Ends the enumeration named by the int given to Create. The list result objects stay owned by
     * the caller and still need their own delete_ calls.
     */
    public final static native int KMLOGINF_DestroyPrintJobLogEnumeration(long jarg1, int jarg2);

    /**
     * Store job logs use the same count, create, search, list and destroy calls as print, with
     * store entry and store list result types.
     */
    public final static native int KMLOGINF_GetStoreJobLogCount(long jarg1, long jarg2);

    public final static native int KMLOGINF_CreateStoreJobLogEnumeration(long jarg1, int jarg2, long jarg3);

    public final static native int KMLOGINF_SearchStoreJobLogByJobNumber(long jarg1, int jarg2, long jarg3, KMLOGINF_StoreJobLogEntry jarg3_);

    public final static native int KMLOGINF_GetStoreJobLogList(long jarg1, int jarg2, long jarg3, KMLOGINF_GetStoreJobLogListRes jarg3_);

    public final static native int KMLOGINF_DestroyStoreJobLogEnumeration(long jarg1, int jarg2);

    /**
     * Send job logs repeat the same five calls with send entry and send list result types.
     */
    public final static native int KMLOGINF_GetSendJobLogCount(long jarg1, long jarg2);

    public final static native int KMLOGINF_CreateSendJobLogEnumeration(long jarg1, int jarg2, long jarg3);

    public final static native int KMLOGINF_SearchSendJobLogByJobNumber(long jarg1, int jarg2, long jarg3, KMLOGINF_SendJobLogEntry jarg3_);

    public final static native int KMLOGINF_GetSendJobLogList(long jarg1, int jarg2, long jarg3, KMLOGINF_GetSendJobLogListRes jarg3_);

    public final static native int KMLOGINF_DestroySendJobLogEnumeration(long jarg1, int jarg2);

    /**
     * Takes the session, a ReferenceIdEntry key and a SearchJobLogEntryRes to fill, each object
     * passed as address plus wrapper.
     */
    public final static native int KMLOGINF_SearchJobLogByReferenceId(long jarg1, long jarg2, KMLOGINF_ReferenceIdEntry jarg2_, long jarg3, KMLOGINF_SearchJobLogEntryRes jarg3_);

    /**
     * Fills the six count fields of the LogMaximumNumberEntry at jarg2.
     */
    public final static native int KMLOGINF_GetLogMaximumNumber(long jarg1, long jarg2, KMLOGINF_LogMaximumNumberEntry jarg2_);

    /**
     * Fills the four strings of the GetServiceInformationRes at jarg2.
     */
    public final static native int KMLOGINF_GetServiceInformation(long jarg1, long jarg2, KMLOGINF_GetServiceInformationRes jarg2_);

    /**
     * Access inspection logs have count, create, list and destroy calls but no search-by-number
     * call.
     */
    public final static native int KMLOGINF_GetAccessInspectionLogCount(long jarg1, long jarg2);

    public final static native int KMLOGINF_CreateAccessInspectionLogEnumeration(long jarg1, int jarg2, long jarg3);

    public final static native int KMLOGINF_GetAccessInspectionLogList(long jarg1, int jarg2, long jarg3, KMLOGINF_GetAccessInspectionLogListRes jarg3_);

    public final static native int KMLOGINF_DestroyAccessInspectionLogEnumeration(long jarg1, int jarg2);

    /**
     * The SSFC count and create calls each take one more int than those of the other log kinds.
     * Each call depends on that extra value, so the same value is needed for both.
     */
    public final static native int KMLOGINF_GetSsfcLogCount(long jarg1, int jarg2, long jarg3);

    public final static native int KMLOGINF_CreateSsfcLogEnumeration(long jarg1, int jarg2, int jarg3, long jarg4);

    public final static native int KMLOGINF_GetSsfcLogList(long jarg1, int jarg2, long jarg3, KMLOGINF_GetSsfcLogListRes jarg3_);

    public final static native int KMLOGINF_DestroySsfcLogEnumeration(long jarg1, int jarg2);

    /**
     * Fills a TonerCoverageEntry for the session and the int in jarg2. Its three lists are then
     * read through their size fields and array views.
     */
    public final static native int KMLOGINF_GetTonerCoverage(long jarg1, int jarg2, long jarg3, KMLOGINF_TonerCoverageEntry jarg3_);

    /**
     * Operation inspection logs repeat the count, create, list and destroy calls of the access
     * kind.
     */
    public final static native int KMLOGINF_GetOperationInspectionLogCount(long jarg1, long jarg2);

    public final static native int KMLOGINF_CreateOperationInspectionLogEnumeration(long jarg1, int jarg2, long jarg3);

    public final static native int KMLOGINF_GetOperationInspectionLogList(long jarg1, int jarg2, long jarg3, KMLOGINF_GetOperationInspectionLogListRes jarg3_);

    public final static native int KMLOGINF_DestroyOperationInspectionLogEnumeration(long jarg1, int jarg2);

    /**
     * Security communication inspection logs repeat the same four calls.
     */
    public final static native int KMLOGINF_GetSecurityCommunicationInspectionLogCount(long jarg1, long jarg2);

    public final static native int KMLOGINF_CreateSecurityCommunicationInspectionLogEnumeration(long jarg1, int jarg2, long jarg3);

    public final static native int KMLOGINF_GetSecurityCommunicationInspectionLogList(long jarg1, int jarg2, long jarg3, KMLOGINF_GetSecurityCommunicationInspectionLogListRes jarg3_);

    public final static native int KMLOGINF_DestroySecurityCommunicationInspectionLogEnumeration(long jarg1, int jarg2);

    /**
     * The status codes are read from the native library at run time, not fixed as Java constants.
     * Callers compare results against these getters' values instead of writing the numbers into
     * code.
     */
    public final static native int KMLOGINF_STATUS_SUCCESS_get();

    public final static native int KMLOGINF_STATUS_ERROR_get();

    public final static native int KMLOGINF_STATUS_NOT_INITIALIZED_ERROR_get();

    public final static native int KMLOGINF_STATUS_AUTHENTICATION_ERROR_get();

    public final static native int KMLOGINF_STATUS_AUTHORIZATION_ERROR_get();

    public final static native int KMLOGINF_STATUS_NOT_EXIST_ERROR_get();

    public final static native int KMLOGINF_STATUS_PARAMETER_ERROR_get();

    public final static native int KMLOGINF_STATUS_PARAMETER_NULL_ERROR_get();

    public final static native int KMLOGINF_STATUS_PARAMETER_OUT_OF_BOUNDS_ERROR_get();

    public final static native int KMLOGINF_STATUS_INVALID_VALUE_ERROR_get();

    public final static native int KMLOGINF_STATUS_SYSTEM_BUSY_ERROR_get();

    public final static native int KMLOGINF_STATUS_CONNECTION_ERROR_get();

    public final static native int KMLOGINF_STATUS_SSL_ERROR_get();

    public final static native int KMLOGINF_STATUS_ACCESS_ERROR_get();

    public final static native int KMLOGINF_STATUS_INTERNAL_ERROR_get();

    /**
     * ALL_GET_COMPLETE and PREPARING_NOW are listed among the status codes, so a list or count
     * call can return them without any failure occurring.
     */
    public final static native int KMLOGINF_STATUS_ALL_GET_COMPLETE_get();

    public final static native int KMLOGINF_STATUS_PREPARING_NOW_get();

    public final static native int KMLOGINF_STATUS_NOT_SUPPORTED_ERROR_get();

    public final static native int KMLOGINF_STATUS_DEEP_SLEEP_NOW_ERROR_get();

    /**
     * The RESULT_CODE_TYPE values are a second set, separate from the STATUS codes, so a result
     * code is not compared with a STATUS value.
     */
    public final static native int KMLOGINF_RESULT_CODE_TYPE_INTERNAL_ERROR_get();

    public final static native int KMLOGINF_RESULT_CODE_TYPE_SUCCESS_get();

    static {
        // Loading in a static initializer ties the library to the first use of the class, before
        // any native method can run.
        try {
            // System.loadLibrary maps the name kmloginfapi to a platform library file and looks
            // for it on java.library.path.
            System.loadLibrary("kmloginfapi");
        } catch (UnsatisfiedLinkError e) {
            // The UnsatisfiedLinkError is caught and printed instead of rethrown, so class
            // initialization still completes. Each native method declared above then throws
            // UnsatisfiedLinkError when it is first called, not when the class loads.
            System.err.println("FAILED TO LOAD KMLOGINFAPI");
            // The message carries e.getMessage(), which names the library path or the symbol that
            // failed, as the only clue to the cause.
            System.err.println("Native code library failed to load. \nUnsatisfiedLinkError " + e.getMessage());
        }
    }
}
