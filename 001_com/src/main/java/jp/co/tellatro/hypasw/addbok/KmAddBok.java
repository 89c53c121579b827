/*
 * Static Java front end to a native address book library. Each method checks its Java arguments in
 * a fixed order: the handle first, then null objects, then sizes, ids or enumeration values. A
 * failed check returns a status constant without calling KmAddBokJNI. Otherwise the method
 * forwards the long values from getCPtr, along with the wrapper objects, to the matching
 * KmAddBokJNI function and returns that function's status unchanged. KMADDBOK_Init produces the
 * handle that every other method takes. Enumerations come in create, get-list and destroy groups:
 * create fills a KMADDBOK_IntPointer, while the get-list and destroy calls take a plain int
 * enumeration value.
 */
package jp.co.tellatro.hypasw.addbok;

public class KmAddBok implements KmAddBokConstants {
	
	/**
	 * Version text held as a constant field; despite the method-like name it is a String, so
	 * callers read it without parentheses.
	 */
	public final static String getVersion = "3.3.10323.0";
	
	/**
	 * Returns null instead of throwing when the host is null or the native init returns 0. Callers
	 * must test the result: passing that null on makes every other method return
	 * KMADDBOK_STATUS_NOTINITIALIZED_ERROR.
	 */
	public static KMADDBOK_HANDLE KMADDBOK_Init(String i_host) {

		KMADDBOK_HANDLE handle = null;
		
		if(i_host != null) {
			
			long cHandle = KmAddBokJNI.KMADDBOK_Init(i_host);
			// A native result of 0 is treated as failure, so no wrapper is built and handle stays
			// null.
			if(cHandle != 0) {
				
				handle = new KMADDBOK_HANDLE(cHandle, false);
			}
		}
		
		return handle;
	}

	/**
	 * A null handle is not an error here: the method returns KMADDBOK_STATUS_OK without any native
	 * call. Calling Exit with the null from a failed Init therefore reports success.
	 */
	public static int KMADDBOK_Exit(KMADDBOK_HANDLE i_handle) {

		int status = KMADDBOK_STATUS_OK;
		
		if(i_handle != null) {
			
			status = KmAddBokJNI.KMADDBOK_Exit(KMADDBOK_HANDLE.getCPtr(i_handle));
		}
		
		return status;
	}

	/**
	 * The handle check comes before the output check, so a call with both arguments null reports
	 * NOTINITIALIZED_ERROR, not PARAMETER_NULL_ERROR.
	 */
	public static int KMADDBOK_GetServiceInformation(KMADDBOK_HANDLE i_handle,
			KMADDBOK_ServiceInformation o_ServInfo) {

		int status;
		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(o_ServInfo == null) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;	
		}
		else {
			
			// Both the long from getCPtr and the o_ServInfo object itself go to the native side,
			// which fills the output there.
			status = KmAddBokJNI.KMADDBOK_GetServiceInformation(KMADDBOK_HANDLE.getCPtr(i_handle), KMADDBOK_ServiceInformation.getCPtr(o_ServInfo), o_ServInfo);			
		}
		
		return status;
	}

	/**
	 * Three checks run in order: the handle, then the input and error containers, then the input
	 * size. Because the null test comes first, getSize is never called on a null container.
	 */
	public static int KMADDBOK_AddPersonalAddress(KMADDBOK_HANDLE i_handle,
			KMADDBOK_PersonalAddressEntryCont i_PrsnAddrEntry,
			KMADDBOK_AddressErrorInformationEntryCont o_AddrErrIfnoEntry) {

		int status;
		
		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if((i_PrsnAddrEntry == null) || (o_AddrErrIfnoEntry == null)) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_PrsnAddrEntry.getSize() <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			// The error container is passed as an output, so the native side can report per-entry
			// problems in it while also returning an overall status.
			status = KmAddBokJNI.KMADDBOK_AddPersonalAddress(KMADDBOK_HANDLE.getCPtr(i_handle), KMADDBOK_PersonalAddressEntryCont.getCPtr(i_PrsnAddrEntry), i_PrsnAddrEntry, KMADDBOK_AddressErrorInformationEntryCont.getCPtr(o_AddrErrIfnoEntry), o_AddrErrIfnoEntry);
		}
		
		return status;
	}

	/**
	 * Same checks and order as the personal add, applied to a group container; an empty container
	 * gives PARAMETER_ERROR.
	 */
	public static int KMADDBOK_AddGroupAddress(KMADDBOK_HANDLE i_handle,
			KMADDBOK_GroupAddressEntryCont i_GrpAddrEntry,
			KMADDBOK_AddressErrorInformationEntryCont o_AddrErrIfnoEntry) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if((i_GrpAddrEntry == null) || (o_AddrErrIfnoEntry == null)) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_GrpAddrEntry.getSize() <= 0) {

			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_AddGroupAddress(KMADDBOK_HANDLE.getCPtr(i_handle), KMADDBOK_GroupAddressEntryCont.getCPtr(i_GrpAddrEntry), i_GrpAddrEntry, KMADDBOK_AddressErrorInformationEntryCont.getCPtr(o_AddrErrIfnoEntry), o_AddrErrIfnoEntry);
		}

		return status;
	}

	/**
	 * Validation is identical to KMADDBOK_AddPersonalAddress; only the KmAddBokJNI function
	 * differs.
	 */
	public static int KMADDBOK_UpdatePersonalAddress(KMADDBOK_HANDLE i_handle,
			KMADDBOK_PersonalAddressEntryCont i_PrsnAddrEntry,
			KMADDBOK_AddressErrorInformationEntryCont o_AddrErrIfnoEntry) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if((i_PrsnAddrEntry == null) || (o_AddrErrIfnoEntry == null)) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_PrsnAddrEntry.getSize() <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_UpdatePersonalAddress(KMADDBOK_HANDLE.getCPtr(i_handle), KMADDBOK_PersonalAddressEntryCont.getCPtr(i_PrsnAddrEntry), i_PrsnAddrEntry, KMADDBOK_AddressErrorInformationEntryCont.getCPtr(o_AddrErrIfnoEntry), o_AddrErrIfnoEntry);
		}

		return status;
	}

	/**
	 * Validation is identical to KMADDBOK_AddGroupAddress; only the KmAddBokJNI function differs.
	 */
	public static int KMADDBOK_UpdateGroupAddress(KMADDBOK_HANDLE i_handle,
			KMADDBOK_GroupAddressEntryCont i_GrpAddrEntry,
			KMADDBOK_AddressErrorInformationEntryCont o_AddrErrIfnoEntry) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if((i_GrpAddrEntry == null) || (o_AddrErrIfnoEntry == null)) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_GrpAddrEntry.getSize() <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_UpdateGroupAddress(KMADDBOK_HANDLE.getCPtr(i_handle), KMADDBOK_GroupAddressEntryCont.getCPtr(i_GrpAddrEntry), i_GrpAddrEntry, KMADDBOK_AddressErrorInformationEntryCont.getCPtr(o_AddrErrIfnoEntry), o_AddrErrIfnoEntry);
		}

		return status;
	}

	/**
	 * The id count arrives as a separate int, not from the array. The Java side checks only that
	 * it is positive and passes it to native code as given; for example, a count of 0 returns
	 * PARAMETER_ERROR even when the array holds ids.
	 */
	public static int KMADDBOK_DeletePersonalAddress(KMADDBOK_HANDLE i_handle,
			KMADDBOK_IntArray i_AddrBookID, int i_AddrBookIDSize,
			KMADDBOK_AddressErrorInformationEntryCont o_AddrErrIfnoEntry) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if((i_AddrBookID == null) || (o_AddrErrIfnoEntry == null)) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_AddrBookIDSize <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_DeletePersonalAddress(KMADDBOK_HANDLE.getCPtr(i_handle), KMADDBOK_IntArray.getCPtr(i_AddrBookID), i_AddrBookIDSize, KMADDBOK_AddressErrorInformationEntryCont.getCPtr(o_AddrErrIfnoEntry), o_AddrErrIfnoEntry);
		}

		return status;
	}

	/**
	 * Same rules as the personal delete. The count is validated but not compared with addrBookID.
	 */
	public static int KMADDBOK_DeleteGroupAddress(KMADDBOK_HANDLE i_handle,
			KMADDBOK_IntArray addrBookID, int addrBookIDSize,
			KMADDBOK_AddressErrorInformationEntryCont o_AddrErrIfnoEntry) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if((addrBookID == null) || (o_AddrErrIfnoEntry == null)) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(addrBookIDSize <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_DeleteGroupAddress(KMADDBOK_HANDLE.getCPtr(i_handle), KMADDBOK_IntArray.getCPtr(addrBookID), addrBookIDSize, KMADDBOK_AddressErrorInformationEntryCont.getCPtr(o_AddrErrIfnoEntry), o_AddrErrIfnoEntry);
		}

		return status;
	}

	/**
	 * Ids must be positive. An id of 0 or -1 returns PARAMETER_ERROR without a native lookup.
	 */
	public static int KMADDBOK_SearchPersonalAddressById(KMADDBOK_HANDLE i_handle,
			int i_AddrBookID, KMADDBOK_PersonalAddressEntryCont o_PrsnAddrEntry) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(o_PrsnAddrEntry == null) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_AddrBookID <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_SearchPersonalAddressById(KMADDBOK_HANDLE.getCPtr(i_handle), i_AddrBookID, KMADDBOK_PersonalAddressEntryCont.getCPtr(o_PrsnAddrEntry), o_PrsnAddrEntry);
		}

		return status;
	}

	/**
	 * A null name gives PARAMETER_NULL_ERROR and an empty name gives PARAMETER_ERROR, so only a
	 * name of length 1 or more reaches native code.
	 */
	public static int KMADDBOK_SearchPersonalAddressByName(KMADDBOK_HANDLE i_handle,
			String i_AddrName, KMADDBOK_PersonalAddressEntryCont o_PrsnAddrEntry) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if((i_AddrName == null) || (o_PrsnAddrEntry == null)) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_AddrName.length() <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_SearchPersonalAddressByName(KMADDBOK_HANDLE.getCPtr(i_handle), i_AddrName, KMADDBOK_PersonalAddressEntryCont.getCPtr(o_PrsnAddrEntry), o_PrsnAddrEntry);
		}

		return status;
	}

	/**
	 * Same positive-id rule as the personal lookup by id.
	 */
	public static int KMADDBOK_SearchGroupAddressById(KMADDBOK_HANDLE i_handle,
			int i_AddrBookID, KMADDBOK_GroupAddressEntryCont o_GrpAddrEntry) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(o_GrpAddrEntry == null) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_AddrBookID <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_SearchGroupAddressById(KMADDBOK_HANDLE.getCPtr(i_handle), i_AddrBookID, KMADDBOK_GroupAddressEntryCont.getCPtr(o_GrpAddrEntry), o_GrpAddrEntry);
		}

		return status;
	}

	/**
	 * Same null and empty-name rules as the personal lookup by name.
	 */
	public static int KMADDBOK_SearchGroupAddressByName(KMADDBOK_HANDLE i_handle,
			String i_addrName, KMADDBOK_GroupAddressEntryCont o_GrpAddrEntry) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if((i_addrName == null) || (o_GrpAddrEntry == null)) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_addrName.length() <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_SearchGroupAddressByName(KMADDBOK_HANDLE.getCPtr(i_handle), i_addrName, KMADDBOK_GroupAddressEntryCont.getCPtr(o_GrpAddrEntry), o_GrpAddrEntry);
		}

		return status;
	}

	/**
	 * There is no range check, only the null check. Only the pointer from getCPtr is passed, not
	 * the KMADDBOK_IntPointer object, so the count is read back from i_Count after the call.
	 */
	public static int KMADDBOK_GetPersonalAddressCount(KMADDBOK_HANDLE i_handle,
			KMADDBOK_IntPointer i_Count) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(i_Count == null) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_GetPersonalAddressCount(KMADDBOK_HANDLE.getCPtr(i_handle), KMADDBOK_IntPointer.getCPtr(i_Count));
		}

		return status;
	}

	/**
	 * Same shape as the personal count; the group count is written through i_Count.
	 */
	public static int KMADDBOK_GetGroupAddressCount(KMADDBOK_HANDLE i_handle,
			KMADDBOK_IntPointer i_Count) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(i_Count == null) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_GetGroupAddressCount(KMADDBOK_HANDLE.getCPtr(i_handle), KMADDBOK_IntPointer.getCPtr(i_Count));
		}

		return status;
	}

	/**
	 * Here i_Number may be 0; only negative values are rejected. The personal and group get-list
	 * and destroy methods, however, reject an enumeration value of 0.
	 */
	public static int KMADDBOK_CreatePersonalAddressEnumeration(KMADDBOK_HANDLE i_handle,
			int i_Number, KMADDBOK_IntPointer o_Enumeration) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(o_Enumeration == null) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_Number < 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_CreatePersonalAddressEnumeration(KMADDBOK_HANDLE.getCPtr(i_handle), i_Number, KMADDBOK_IntPointer.getCPtr(o_Enumeration));
		}

		return status;
	}

	/**
	 * Same rules as the personal create: i_Number of 0 passes and a negative value returns
	 * PARAMETER_ERROR.
	 */
	public static int KMADDBOK_CreateGroupAddressEnumeration(KMADDBOK_HANDLE i_handle,
			int i_Number, KMADDBOK_IntPointer o_Enumeration) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(o_Enumeration == null) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_Number < 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_CreateGroupAddressEnumeration(KMADDBOK_HANDLE.getCPtr(i_handle), i_Number, KMADDBOK_IntPointer.getCPtr(o_Enumeration));
		}

		return status;
	}

	/**
	 * The enumeration value must be positive, so 0 returns PARAMETER_ERROR. The output container
	 * is filled on the native side.
	 */
	public static int KMADDBOK_GetPersonalAddressList(KMADDBOK_HANDLE i_handle,
			int i_Enumeration, KMADDBOK_PersonalAddressEntryCont o_PrsnAddrEntry) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(o_PrsnAddrEntry == null) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_Enumeration <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_GetPersonalAddressList(KMADDBOK_HANDLE.getCPtr(i_handle), i_Enumeration, KMADDBOK_PersonalAddressEntryCont.getCPtr(o_PrsnAddrEntry), o_PrsnAddrEntry);
		}

		return status;
	}

	/**
	 * Same positive-enumeration rule as the personal get-list.
	 */
	public static int KMADDBOK_GetGroupAddressList(KMADDBOK_HANDLE i_handle,
			int i_Enumeration, KMADDBOK_GroupAddressEntryCont o_GrpAddrEntry) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(o_GrpAddrEntry == null) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_Enumeration <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_GetGroupAddressList(KMADDBOK_HANDLE.getCPtr(i_handle), i_Enumeration, KMADDBOK_GroupAddressEntryCont.getCPtr(o_GrpAddrEntry), o_GrpAddrEntry);
		}

		return status;
	}

	/**
	 * There is no object argument, so no null check applies; only the handle and a positive
	 * enumeration value are required.
	 */
	public static int KMADDBOK_DestroyPersonalAddressEnumeration(KMADDBOK_HANDLE i_handle,
			int i_Enumeration) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(i_Enumeration <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_DestroyPersonalAddressEnumeration(KMADDBOK_HANDLE.getCPtr(i_handle), i_Enumeration);
		}

		return status;
	}

	/**
	 * Same rules as the personal destroy.
	 */
	public static int KMADDBOK_DestroyGroupAddressEnumeration(KMADDBOK_HANDLE i_handle,
			int i_Enumeration) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(i_Enumeration <= 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_DestroyGroupAddressEnumeration(KMADDBOK_HANDLE.getCPtr(i_handle), i_Enumeration);
		}

		return status;
	}

	/**
	 * Only null checks run here; the container's contents and size are not examined before the
	 * native call.
	 */
	public static int KMADDBOK_GetExternalAddressBookInformation(KMADDBOK_HANDLE i_handle,
			KMADDBOK_ExternalAddressBookKindCont o_ExternalAddrBook) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(o_ExternalAddrBook == null) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_GetExternalAddressBookInformation(KMADDBOK_HANDLE.getCPtr(i_handle), KMADDBOK_ExternalAddressBookKindCont.getCPtr(o_ExternalAddrBook), o_ExternalAddrBook);
		}

		return status;
	}

	/**
	 * Both the request and the count holder must be non-null. Otherwise there is no range check,
	 * and the count comes back through i_Count.
	 */
	public static int KMADDBOK_GetExternalAddressBookListCount(KMADDBOK_HANDLE i_handle,
			KMADDBOK_ExternalAddressBookReq i_ExternalAddrReq,
			KMADDBOK_IntPointer i_Count) {

		int status;
		
		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if((i_ExternalAddrReq == null) || (i_Count == null)) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_GetExternalAddressBookListCount(KMADDBOK_HANDLE.getCPtr(i_handle), KMADDBOK_ExternalAddressBookReq.getCPtr(i_ExternalAddrReq), i_ExternalAddrReq, KMADDBOK_IntPointer.getCPtr(i_Count));
		}

		return status;
	}

	/**
	 * The request object and the output pointer are both required. As with the other create calls,
	 * i_Number of 0 is accepted and only negative numbers are rejected.
	 */
	public static int KMADDBOK_CreateExternalAddressBookEnumeration(KMADDBOK_HANDLE i_handle,
			KMADDBOK_ExternalAddressBookReq i_ExternalAddrReq,
			int i_Number,
			KMADDBOK_IntPointer o_Enumeration) {

		int status;

		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if((i_ExternalAddrReq == null) || (o_Enumeration == null)) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_Number < 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_CreateExternalAddressBookEnumeration(KMADDBOK_HANDLE.getCPtr(i_handle), KMADDBOK_ExternalAddressBookReq.getCPtr(i_ExternalAddrReq), i_ExternalAddrReq, i_Number, KMADDBOK_IntPointer.getCPtr(o_Enumeration));
		}

		return status;
	}

	/**
	 * Unlike the personal and group get-list methods, this one rejects only negative enumeration
	 * values. An enumeration value of 0 is passed to native code.
	 */
	public static int KMADDBOK_GetExternalAddressBookList(KMADDBOK_HANDLE i_handle,
			int i_Enumeration,
			KMADDBOK_ExternalAddressEntryCont o_ExternalAddrEntry) {

		int status;
		
		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(o_ExternalAddrEntry == null) {
			
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_Enumeration < 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;	
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_GetExternalAddressBookList(KMADDBOK_HANDLE.getCPtr(i_handle), i_Enumeration, KMADDBOK_ExternalAddressEntryCont.getCPtr(o_ExternalAddrEntry), o_ExternalAddrEntry);
		}

		return status;
	}

	/**
	 * The same < 0 test as the external get-list, so 0 reaches the native destroy.
	 */
	public static int KMADDBOK_DestroyExternalAddressBookEnumeration(KMADDBOK_HANDLE i_handle,
			int i_Enumeration) {

		int status;
		
		if(i_handle == null) {
			
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(i_Enumeration < 0) {
			
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			
			status = KmAddBokJNI.KMADDBOK_DestroyExternalAddressBookEnumeration(KMADDBOK_HANDLE.getCPtr(i_handle), i_Enumeration);
		}

		return status;
	}
	
	/**
	 * The token must be non-null and non-empty. A null token gives PARAMETER_NULL_ERROR and an
	 * empty one gives PARAMETER_ERROR, so only a token of length 1 or more is handed to
	 * KmAddBokJNI.KMADDBOK_SetToken.
	 */
	public static int KMADDBOK_SetToken(KMADDBOK_HANDLE i_handle, String i_token) {
		
		int status;
		
		if(i_handle == null) {
			status = KMADDBOK_STATUS_NOTINITIALIZED_ERROR;
		}
		else if(i_token == null) {
			status = KMADDBOK_STATUS_PARAMETER_NULL_ERROR;
		}
		else if(i_token.length() <= 0) {
			status = KMADDBOK_STATUS_PARAMETER_ERROR;
		}
		else {
			status = KmAddBokJNI.KMADDBOK_SetToken(KMADDBOK_HANDLE.getCPtr(i_handle), i_token);
		}
		
		return status;
	}
}
