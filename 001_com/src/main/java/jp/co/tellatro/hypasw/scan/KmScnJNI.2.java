package jp.co.tellatro.hypasw.scan;

/**
 * Native JNI bindings for scanner capability, service information, session, login, and image
 * retrieval calls, plus the getters and setters and pointer/array helpers for their data structures.
 */
public class KmScnJNI {

  /**
   * These field accessors take the struct's native address first and the Java wrapper that owns it
   * second. Because the wrapper is an argument, it stays reachable for the whole call, so the
   * garbage collector cannot reclaim it and free that memory mid-call. Nothing in this class loads
   * a native library, so calling any of these before the library is loaded throws
   * UnsatisfiedLinkError.
   */
  public final static native int GetCapabilityRes_numOriginalImage_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numOriginalImage_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numZoom_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numZoom_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numScanResolution_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numScanResolution_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numOriginalSize_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numOriginalSize_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numPreventBleedThrough_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numPreventBleedThrough_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native void GetCapabilityRes_numHighCompressionPdfQuality_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numSharpnessMode_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numSharpnessMode_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numSendingSize_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numSendingSize_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numSharpness_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numSharpness_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numSharpnessEmphasis_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numSharpnessEmphasis_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numImageFileFormat_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numImageFileFormat_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numSilentMode_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numSilentMode_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numOutsideErase_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numOutsideErase_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numMultiPageForm_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numMultiPageForm_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numPdfType_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numPdfType_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numOriginalPlacement_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numOriginalPlacement_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numOriginalOrientation_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numOriginalOrientation_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numOriginalSizeMixed_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numOriginalSizeMixed_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);

  /**
   * The Pointer helpers work on one enum cell at a raw native address, and the enum value crosses
   * as a plain int. The address given to frompointer must point at a cell of this enum type,
   * because nothing on the Java side can check that.
   */
  public final static native void KMSCN_ADDRESS_SELECT_MODE_Pointer_assign(long jarg1, KMSCN_ADDRESS_SELECT_MODE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_ADDRESS_SELECT_MODE_Pointer_value(long jarg1, KMSCN_ADDRESS_SELECT_MODE_Pointer jarg1_);
  public final static native long KMSCN_ADDRESS_SELECT_MODE_Pointer_cast(long jarg1, KMSCN_ADDRESS_SELECT_MODE_Pointer jarg1_);
  public final static native long KMSCN_ADDRESS_SELECT_MODE_Pointer_frompointer(long jarg1);
  /**
   * The index goes straight to native code, and nothing here knows the array's length. Callers
   * must keep it between zero and the native array's size minus one.
   */
  public final static native int KMSCN_ADDRESS_SELECT_MODE_Array_getitem(long jarg1, KMSCN_ADDRESS_SELECT_MODE_Array jarg1_, int jarg2);
  public final static native void KMSCN_ADDRESS_SELECT_MODE_Array_setitem(long jarg1, KMSCN_ADDRESS_SELECT_MODE_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_ADDRESS_SELECT_MODE_Array_cast(long jarg1, KMSCN_ADDRESS_SELECT_MODE_Array jarg1_);
  public final static native long KMSCN_ADDRESS_SELECT_MODE_Array_frompointer(long jarg1);
  /**
   * The NO_SETUP value is read from native code on each call rather than fixed in Java. Compare
   * against this getter's result instead of a literal, so Java stays in step if the native value
   * changes.
   */
  public final static native int KMSCN_ADDRESS_SELECT_MODE_NO_SETUP_get();

  public final static native void KMSCN_ADJUST_LEVEL_Pointer_assign(long jarg1, KMSCN_ADJUST_LEVEL_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_ADJUST_LEVEL_Pointer_value(long jarg1, KMSCN_ADJUST_LEVEL_Pointer jarg1_);
  public final static native long KMSCN_ADJUST_LEVEL_Pointer_cast(long jarg1, KMSCN_ADJUST_LEVEL_Pointer jarg1_);
  public final static native long KMSCN_ADJUST_LEVEL_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_ADJUST_LEVEL_Array_getitem(long jarg1, KMSCN_ADJUST_LEVEL_Array jarg1_, int jarg2);
  public final static native void KMSCN_ADJUST_LEVEL_Array_setitem(long jarg1, KMSCN_ADJUST_LEVEL_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_ADJUST_LEVEL_Array_cast(long jarg1, KMSCN_ADJUST_LEVEL_Array jarg1_);
  public final static native long KMSCN_ADJUST_LEVEL_Array_frompointer(long jarg1);
  public final static native int KMSCN_ADJUST_LEVEL_NO_SETUP_get();

  public final static native void KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer_assign(long jarg1, KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer_value(long jarg1, KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer jarg1_);
  public final static native long KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer_cast(long jarg1, KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer jarg1_);
  public final static native long KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array_getitem(long jarg1, KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array jarg1_, int jarg2);
  public final static native void KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array_setitem(long jarg1, KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array_cast(long jarg1, KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array jarg1_);
  public final static native long KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array_frompointer(long jarg1);
  /**
   * All of these constants come from native code. Nothing here fixes their numeric order, so don't
   * assume that POSITIVE_1 through POSITIVE_5 are consecutive or that AUTO and OFF sit below them.
   */
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_NO_SETUP_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_AUTO_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_OFF_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_POSITIVE_1_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_POSITIVE_2_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_POSITIVE_3_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_POSITIVE_4_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_POSITIVE_5_get();

  public final static native void KMSCN_AUTO_MANUAL_TYPE_Pointer_assign(long jarg1, KMSCN_AUTO_MANUAL_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_AUTO_MANUAL_TYPE_Pointer_value(long jarg1, KMSCN_AUTO_MANUAL_TYPE_Pointer jarg1_);
  public final static native long KMSCN_AUTO_MANUAL_TYPE_Pointer_cast(long jarg1, KMSCN_AUTO_MANUAL_TYPE_Pointer jarg1_);
  public final static native long KMSCN_AUTO_MANUAL_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_AUTO_MANUAL_TYPE_Array_getitem(long jarg1, KMSCN_AUTO_MANUAL_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_AUTO_MANUAL_TYPE_Array_setitem(long jarg1, KMSCN_AUTO_MANUAL_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_AUTO_MANUAL_TYPE_Array_cast(long jarg1, KMSCN_AUTO_MANUAL_TYPE_Array jarg1_);
  public final static native long KMSCN_AUTO_MANUAL_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_AUTO_MANUAL_TYPE_NO_SETUP_get();

  public final static native int KMSCN_AUTHENTICATION_NO_SETUP_get();
  public final static native int KMSCN_AUTHENTICATION_OFF_get();
  public final static native int KMSCN_AUTHENTICATION_NETWORK_get();
  public final static native int KMSCN_AUTHENTICATION_LOCAL_get();

  public final static native int KMSCN_BACK_BORDER_ERASE_Array_getitem(long jarg1, KMSCN_BACK_BORDER_ERASE_Array jarg1_, int jarg2);
  public final static native long KMSCN_BACK_BORDER_ERASE_Array_cast(long jarg1, KMSCN_BACK_BORDER_ERASE_Array jarg1_);
  public final static native long KMSCN_BACK_BORDER_ERASE_Array_frompointer(long jarg1);

  /**
   * The plain and _J forms take different struct types and are not interchangeable. For the _s
   * forms the return types also differ: KMSCNInit_s returns an int, but KMSCNInit_s_J returns a
   * long. A caller switching variants must change how it handles the result, not just the argument
   * type.
   */
  public final static native long KMSCNInit(String jarg1);
  public final static native int KMSCNExit(long jarg1);
  /**
   * The second and third arguments follow the same address-plus-owner pattern as the field
   * accessors. The long must be the address belonging to the KMSCNInitStruct passed beside it.
   */
  public final static native int KMSCNInit_s(String jarg1, long jarg2, KMSCNInitStruct jarg3, long jarg4);
  public final static native long KMSCNInit_J(String jarg1);
  public final static native int KMSCNExit_J(long jarg1);
  public final static native long KMSCNInit_s_J(String jarg1, long jarg2, KMSCNInitStruct_J jarg3, long jarg4);
  /**
   * Each request object is passed next to its address, so it stays alive until the native call
   * returns. It does not need to be kept alive by the caller for the duration.
   */
  public final static native int KMSCNOpenSession(long jarg1, long jarg2, OpenSessionReq jarg3);
  public final static native int KMSCNOpenSession_J(long jarg1, long jarg2, OpenSessionReq_J jarg3);
  public final static native int KMSCNCloseSession(long jarg1);
  public final static native int KMSCNCloseSession_J(long jarg1);
  public final static native int KMSCNGetDefaultConfiguration(long jarg1, long jarg2, StartScanReq jarg3);
  public final static native int KMSCNGetDefaultConfiguration_J(long jarg1, long jarg2, StartScanReq_J jarg3);
  public final static native int KMSCNStartScan(long jarg1, long jarg2, StartScanReq jarg3);
  public final static native int KMSCNCancelScan(long jarg1);
  public final static native int KMSCNGetServiceInfo(long jarg1, long jarg2, GetServiceInfoRes jarg3);
  public final static native int KMSCNGetCapability(long jarg1, long jarg2, GetCapabilityRes jarg3);
  /**
   * The three image calls differ only in return type: one String, one String for the _J form, and
   * one byte[]. Code written against one cannot take the other's result without conversion.
   */
  public final static native String KMSCNGetImage(long jarg1, long jarg2);
  public final static native int KMSCNStartScan_J(long jarg1, long jarg2, StartScanReq_J jarg3);
  public final static native int KMSCNCancelScan_J(long jarg1);
  public final static native int KMSCNGetServiceInfo_J(long jarg1, long jarg2, GetServiceInfoRes_J jarg3);
  public final static native int KMSCNGetCapability_J(long jarg1, long jarg2, GetCapabilityRes_J jarg3);
  public final static native String KMSCNGetImage_J(long jarg1, long jarg2);
  public final static native byte[] KMSCNGetImage_byte_J(long jarg1, long jarg2);
  public final static native void KMSCNInitStruct_module_set(long jarg1, KMSCNInitStruct jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_module_get(long jarg1, KMSCNInitStruct jarg1_);
  /**
   * sslFlag is a long in both setter and getter, while the timeouts are ints. Keep it as a long
   * through any Java-side handling, because narrowing it to int can drop the upper 32 bits before
   * it is set back.
   */
  public final static native void KMSCNInitStruct_sslFlag_set(long jarg1, KMSCNInitStruct jarg1_, long jarg2);
  public final static native long KMSCNInitStruct_sslFlag_get(long jarg1, KMSCNInitStruct jarg1_);
  public final static native void KMSCNInitStruct_connectTimeout_set(long jarg1, KMSCNInitStruct jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_connectTimeout_get(long jarg1, KMSCNInitStruct jarg1_);
  public final static native void KMSCNInitStruct_sendTimeout_set(long jarg1, KMSCNInitStruct jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_sendTimeout_get(long jarg1, KMSCNInitStruct jarg1_);
  public final static native void KMSCNInitStruct_recvTimeout_set(long jarg1, KMSCNInitStruct jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_recvTimeout_get(long jarg1, KMSCNInitStruct jarg1_);
  /**
   * The _J struct has the same five fields as KMSCNInitStruct, but it is a separate type with its
   * own accessors. A KMSCNInitStruct address must not be handed to these methods.
   */
  public final static native void KMSCNInitStruct_J_module_set(long jarg1, KMSCNInitStruct_J jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_J_module_get(long jarg1, KMSCNInitStruct_J jarg1_);
  public final static native void KMSCNInitStruct_J_sslFlag_set(long jarg1, KMSCNInitStruct_J jarg1_, long jarg2);
  public final static native long KMSCNInitStruct_J_sslFlag_get(long jarg1, KMSCNInitStruct_J jarg1_);
  public final static native void KMSCNInitStruct_J_connectTimeout_set(long jarg1, KMSCNInitStruct_J jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_J_connectTimeout_get(long jarg1, KMSCNInitStruct_J jarg1_);
  public final static native void KMSCNInitStruct_J_sendTimeout_set(long jarg1, KMSCNInitStruct_J jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_J_sendTimeout_get(long jarg1, KMSCNInitStruct_J jarg1_);
  public final static native void KMSCNInitStruct_J_recvTimeout_set(long jarg1, KMSCNInitStruct_J jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_J_recvTimeout_get(long jarg1, KMSCNInitStruct_J jarg1_);
  public final static native void GetServiceInfoRes_information_set(long jarg1, GetServiceInfoRes jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_information_get(long jarg1, GetServiceInfoRes jarg1_);
  public final static native void GetServiceInfoRes_modelName_set(long jarg1, GetServiceInfoRes jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_modelName_get(long jarg1, GetServiceInfoRes jarg1_);
  public final static native void GetServiceInfoRes_releaseDate_set(long jarg1, GetServiceInfoRes jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_releaseDate_get(long jarg1, GetServiceInfoRes jarg1_);
  public final static native void GetServiceInfoRes_version_set(long jarg1, GetServiceInfoRes jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_version_get(long jarg1, GetServiceInfoRes jarg1_);
  public final static native void GetServiceInfoRes_J_information_set(long jarg1, GetServiceInfoRes_J jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_J_information_get(long jarg1, GetServiceInfoRes_J jarg1_);
  public final static native void GetServiceInfoRes_J_modelName_set(long jarg1, GetServiceInfoRes_J jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_J_modelName_get(long jarg1, GetServiceInfoRes_J jarg1_);
  public final static native void GetServiceInfoRes_J_releaseDate_set(long jarg1, GetServiceInfoRes_J jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_J_releaseDate_get(long jarg1, GetServiceInfoRes_J jarg1_);
  public final static native void GetServiceInfoRes_J_version_set(long jarg1, GetServiceInfoRes_J jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_J_version_get(long jarg1, GetServiceInfoRes_J jarg1_);
  public final static native int KMSCNLogin(long jarg1, long jarg2, KMSCNLoginReq jarg3);
  public final static native int KMSCNLogout(long jarg1);
  public final static native int KMSCNRetrieve(long jarg1);
  public final static native void KMSCNLoginReq_UserId_set(long jarg1, KMSCNLoginReq jarg1_, String jarg2);
  public final static native String KMSCNLoginReq_UserId_get(long jarg1, KMSCNLoginReq jarg1_);
  public final static native void KMSCNLoginReq_Password_set(long jarg1, KMSCNLoginReq jarg1_, String jarg2);
  public final static native String KMSCNLoginReq_Password_get(long jarg1, KMSCNLoginReq jarg1_);
  public final static native void KMSCNLoginReq_AuthenticationMethod_set(long jarg1, KMSCNLoginReq jarg1_, int jarg2);
  public final static native int KMSCNLoginReq_AuthenticationMethod_get(long jarg1, KMSCNLoginReq jarg1_);
  /**
   * KMSCNOpenSession2 takes a KMSCNOpenSession2Req, not an OpenSessionReq. Its Data string and the
   * two int fields below must be set on that request before the call.
   */
  public final static native int KMSCNOpenSession2(long jarg1, long jarg2, KMSCNOpenSession2Req jarg3);
  public final static native int KMSCNRetrieveImage(long jarg1, long jarg2, long jarg3);
  /**
   * The size comes back as a signed int, so no value above Integer.MAX_VALUE can be reported
   * through this call.
   */
  public final static native int KMSCNGetMemorySize(long jarg1, long jarg2);
  public final static native int KMSCNRetrieve2(long jarg1, int jarg2);
  public final static native int KMSCNRetrieveImage2(long jarg1, int jarg2, long jarg3, long jarg4);
  public final static native void KMSCNOpenSession2Req_Data_set(long jarg1, KMSCNOpenSession2Req jarg1_, String jarg2);
  public final static native String KMSCNOpenSession2Req_Data_get(long jarg1, KMSCNOpenSession2Req jarg1_);
  public final static native void KMSCNOpenSession2Req_HostInformation_set(long jarg1, KMSCNOpenSession2Req jarg1_, int jarg2);
  public final static native int KMSCNOpenSession2Req_HostInformation_get(long jarg1, KMSCNOpenSession2Req jarg1_);
  public final static native void KMSCNOpenSession2Req_DeviceScreen_set(long jarg1, KMSCNOpenSession2Req jarg1_, int jarg2);
  public final static native int KMSCNOpenSession2Req_DeviceScreen_get(long jarg1, KMSCNOpenSession2Req jarg1_);
  public final static native int KMSCNCloseSession2(long jarg1);
  public final static native int KMSCNStartScanToSend(long jarg1, long jarg2, KMSCN_StartScanToSendReq jarg3);
  public final static native int KMSCNStartScanToPrint(long jarg1, long jarg2, KMSCN_StartScanToPrintReq jarg3);
  public final static native int KMSCNStartScanToBox(long jarg1, long jarg2, KMSCN_StartScanToBoxReq jarg3);
  public final static native int KMSCNGetScanToSendCapability(long jarg1, long jarg2, KMSCN_GetScanToSendCapabilityRes jarg3);
  public final static native int KMSCNGetScanToPrintCapability(long jarg1, long jarg2, KMSCN_GetScanToPrintCapabilityRes jarg3);
  public final static native int KMSCNGetScanToBoxCapability(long jarg1, long jarg2, KMSCN_GetScanToBoxCapabilityRes jarg3);
  public final static native int KMSCNGetDsmSendDestination(long jarg1, long jarg2, KMSCN_GetDsmSendDestinationRes jarg3);
  public final static native int KMSCNGetWsdScanDestination(long jarg1, long jarg2, KMSCN_GetWsdScanDestinationRes jarg3);
  public final static native int KMSCNSendData(long jarg1);
  public final static native int KMSCNGetScanToSendDefaultConf(long jarg1, long jarg2, KMSCN_StartScanToSendReq jarg3);
  public final static native int KMSCNGetScanToPrintDefaultConf(long jarg1, long jarg2, KMSCN_StartScanToPrintReq jarg3);
  public final static native int KMSCNGetScanToBoxDefaultConf(long jarg1, long jarg2, KMSCN_StartScanToBoxReq jarg3);
  /**
   * These initialisers return void and give no status. The Get...DefaultConf calls just above
   * return an int, so only those can report failure to the caller.
   */
  public final static native void KMSCNInitStartScanToSendReq(long jarg1, long jarg2, KMSCN_StartScanToSendReq jarg3);
  public final static native void KMSCNInitStartScanToPrintReq(long jarg1, long jarg2, KMSCN_StartScanToPrintReq jarg3);
  public final static native void KMSCNInitStartScanToBoxReq(long jarg1, long jarg2, KMSCN_StartScanToBoxReq jarg3);
  /**
   * Send, Print and Box each have their own StartNext request, capability response and
   * initialiser. A call for one destination takes only that destination's types, so the three sets
   * cannot be mixed.
   */
  public final static native int KMSCNStartNextScanToSend(long jarg1, long jarg2, KMSCN_StartNextScanToSendReq jarg3);
  public final static native int KMSCNStartNextScanToPrint(long jarg1, long jarg2, KMSCN_StartNextScanToPrintReq jarg3);
  public final static native int KMSCNStartNextScanToBox(long jarg1, long jarg2, KMSCN_StartNextScanToBoxReq jarg3);
  public final static native int KMSCNGetNextScanToSendCapability(long jarg1, long jarg2, KMSCN_GetNextScanToSendCapabilityRes jarg3);
  public final static native int KMSCNGetNextScanToPrintCapability(long jarg1, long jarg2, KMSCN_GetNextScanToPrintCapabilityRes jarg3);
  public final static native int KMSCNGetNextScanToBoxCapability(long jarg1, long jarg2, KMSCN_GetNextScanToBoxCapabilityRes jarg3);
  public final static native void KMSCNInitStartNextScanToSendReq(long jarg1, long jarg2, KMSCN_StartNextScanToSendReq jarg3);
  public final static native void KMSCNInitStartNextScanToPrintReq(long jarg1, long jarg2, KMSCN_StartNextScanToPrintReq jarg3);
  public final static native void KMSCNInitStartNextScanToBoxReq(long jarg1, long jarg2, KMSCN_StartNextScanToBoxReq jarg3);
  /**
   * The GetNextAction and EndContinuous calls take only the single leading long and return an int.
   * Any state they act on lives on the native side, not in a Java argument.
   */
  public final static native int KMSCNGetNextActionScanToSend(long jarg1);
  public final static native int KMSCNGetNextActionScanToPrint(long jarg1);
  public final static native int KMSCNGetNextActionScanToBox(long jarg1);
  public final static native int KMSCNEndContinuousScanToSend(long jarg1);
  public final static native int KMSCNEndContinuousScanToPrint(long jarg1);
  public final static native int KMSCNEndContinuousScanToBox(long jarg1);
  /**
   * The plain and _J forms share the same signature, two longs in and an int out. The compiler
   * cannot catch a call to the wrong one, so pick the variant matching the other calls in use.
   */
  public final static native int KMSCNGetAuthMode(long jarg1, long jarg2);
  public final static native int KMSCNGetAuthMode_J(long jarg1, long jarg2);
  public final static native int KMSCNRetrieve_J(long jarg1);
  public final static native int KMSCNRetrieve2_J(long jarg1, int jarg2);

}
