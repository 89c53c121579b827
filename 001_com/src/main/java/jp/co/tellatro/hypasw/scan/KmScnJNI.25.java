package jp.co.tellatro.hypasw.scan;

/**
 * Native JNI bridge methods that get and set fields and array entries of the scan types.
 */
public class KmScnJNI {
  /**
   * Each name here binds by JNI naming to a native function built from the package, class and
   * method name, so renaming a method, moving the class or changing a parameter type compiles fine
   * but fails with UnsatisfiedLinkError at the first call. The same error comes from any call made
   * before the native library is loaded. Constants such as this one are read from native code, so
   * Java must not hard-code their values.
   */
  public final static native int KMSCN_THREE_FOLD_MODE_TYPE_NO_SETUP_get();
  /**
   * The Pointer_* group treats a single native int cell as an object: frompointer wraps an
   * existing address, assign writes the cell, value reads it, and cast hands back the raw address.
   */
  public final static native void KMSCN_THREE_FOLD_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_THREE_FOLD_MODE_TYPE_Pointer jarg1_, int jarg2);
  /**
   * Addresses travel as long so a 64-bit native pointer fits; narrowing one to int would corrupt
   * it.
   */
  public final static native long KMSCN_THREE_FOLD_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_THREE_FOLD_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_THREE_FOLD_MODE_TYPE_Pointer_frompointer(long jarg1);
  /**
   * In calls that take a long and then a wrapper object, the long is the address that native code
   * uses. The wrapper is the matching Java type, so both must describe the same object.
   */
  public final static native int KMSCN_THREE_FOLD_MODE_TYPE_Pointer_value(long jarg1, KMSCN_THREE_FOLD_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_ThreeFoldCapabilityEntryArray_cast(long jarg1, KMSCN_ThreeFoldCapabilityEntryArray jarg1_);
  public final static native long KMSCN_ThreeFoldCapabilityEntryArray_frompointer(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg2);
  /**
   * No length is passed with the array, so keeping the index in range is the caller's job. Struct
   * arrays return an entry address from getitem, not a copy of the values.
   */
  public final static native long KMSCN_ThreeFoldCapabilityEntryArray_getitem(long jarg1, KMSCN_ThreeFoldCapabilityEntryArray jarg1_, int jarg2);
  /**
   * The entry to store comes in as an address plus its wrapper. Changing the entry type on either
   * side breaks this signature.
   */
  public final static native void KMSCN_ThreeFoldCapabilityEntryArray_setitem(long jarg1, KMSCN_ThreeFoldCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_ThreeFoldCapabilityEntry jarg3_);
  /**
   * face and mode come back as raw addresses, and their setters take only a long with no wrapper.
   * Nothing here ties the lifetime of the memory they point to to the entry.
   */
  public final static native long KMSCN_ThreeFoldCapabilityEntry_face_get(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_);
  public final static native void KMSCN_ThreeFoldCapabilityEntry_face_set(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_ThreeFoldCapabilityEntry_mode_get(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_);
  public final static native void KMSCN_ThreeFoldCapabilityEntry_mode_set(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_, long jarg2);
  /**
   * num_face and num_mode are plain ints held beside the face and mode addresses. Setting one does
   * not change the other.
   */
  public final static native int KMSCN_ThreeFoldCapabilityEntry_num_face_get(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_);
  public final static native void KMSCN_ThreeFoldCapabilityEntry_num_face_set(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_ThreeFoldCapabilityEntry_num_mode_get(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_);
  public final static native void KMSCN_ThreeFoldCapabilityEntry_num_mode_set(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_TimerSendSettingEntryArray_cast(long jarg1, KMSCN_TimerSendSettingEntryArray jarg1_);
  public final static native long KMSCN_TimerSendSettingEntryArray_frompointer(long jarg1, KMSCN_TimerSendSettingEntry jarg2);
  public final static native long KMSCN_TimerSendSettingEntryArray_getitem(long jarg1, KMSCN_TimerSendSettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_TimerSendSettingEntryArray_setitem(long jarg1, KMSCN_TimerSendSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_TimerSendSettingEntry jarg3_);
  /**
   * The timer and mode fields are converted between Java and native form on every call; the getter
   * builds a new String each time.
   */
  public final static native int KMSCN_TimerSendSettingEntry_mode_get(long jarg1, KMSCN_TimerSendSettingEntry jarg1_);
  public final static native void KMSCN_TimerSendSettingEntry_mode_set(long jarg1, KMSCN_TimerSendSettingEntry jarg1_, int jarg2);
  public final static native String KMSCN_TimerSendSettingEntry_timer_get(long jarg1, KMSCN_TimerSendSettingEntry jarg1_);
  public final static native void KMSCN_TimerSendSettingEntry_timer_set(long jarg1, KMSCN_TimerSendSettingEntry jarg1_, String jarg2);
  public final static native long KMSCN_VariableTypeNumericalCapabilityEntryArray_cast(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntryArray jarg1_);
  public final static native long KMSCN_VariableTypeNumericalCapabilityEntryArray_frompointer(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg2);
  public final static native long KMSCN_VariableTypeNumericalCapabilityEntryArray_getitem(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntryArray_setitem(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry jarg3_);
  /**
   * The _J types carry the same length and step fields as the types without the suffix, each
   * through its own native functions. A field added to one type needs its own get and set pair for
   * the other.
   */
  public final static native int KMSCN_VariableTypeNumericalCapabilityEntry_J_maxLength_get(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntry_J_maxLength_set(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeNumericalCapabilityEntry_J_minLength_get(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntry_J_minLength_set(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeNumericalCapabilityEntry_J_step_get(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntry_J_step_set(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeNumericalCapabilityEntry_maxLength_get(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg1_);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntry_maxLength_set(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeNumericalCapabilityEntry_minLength_get(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg1_);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntry_minLength_set(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeNumericalCapabilityEntry_step_get(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg1_);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntry_step_set(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_VariableTypeStringCapabilityEntryArray_cast(long jarg1, KMSCN_VariableTypeStringCapabilityEntryArray jarg1_);
  public final static native long KMSCN_VariableTypeStringCapabilityEntryArray_frompointer(long jarg1, KMSCN_VariableTypeStringCapabilityEntry jarg2);
  public final static native long KMSCN_VariableTypeStringCapabilityEntryArray_getitem(long jarg1, KMSCN_VariableTypeStringCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_VariableTypeStringCapabilityEntryArray_setitem(long jarg1, KMSCN_VariableTypeStringCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_VariableTypeStringCapabilityEntry jarg3_);
  /**
   * The string capability types have only minLength and maxLength; unlike the numerical types,
   * they have no step.
   */
  public final static native int KMSCN_VariableTypeStringCapabilityEntry_J_maxLength_get(long jarg1, KMSCN_VariableTypeStringCapabilityEntry_J jarg1_);
  public final static native void KMSCN_VariableTypeStringCapabilityEntry_J_maxLength_set(long jarg1, KMSCN_VariableTypeStringCapabilityEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeStringCapabilityEntry_J_minLength_get(long jarg1, KMSCN_VariableTypeStringCapabilityEntry_J jarg1_);
  public final static native void KMSCN_VariableTypeStringCapabilityEntry_J_minLength_set(long jarg1, KMSCN_VariableTypeStringCapabilityEntry_J jarg1_, int jarg2);
  /**
   * These lengths are plain ints with no range check in Java. Keeping minLength no larger than
   * maxLength is left to the caller.
   */
  public final static native int KMSCN_VariableTypeStringCapabilityEntry_maxLength_get(long jarg1, KMSCN_VariableTypeStringCapabilityEntry jarg1_);
  public final static native void KMSCN_VariableTypeStringCapabilityEntry_maxLength_set(long jarg1, KMSCN_VariableTypeStringCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeStringCapabilityEntry_minLength_get(long jarg1, KMSCN_VariableTypeStringCapabilityEntry jarg1_);
  public final static native void KMSCN_VariableTypeStringCapabilityEntry_minLength_set(long jarg1, KMSCN_VariableTypeStringCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_WsdScanDestinationEntryArray_cast(long jarg1, KMSCN_WsdScanDestinationEntryArray jarg1_);
  public final static native long KMSCN_WsdScanDestinationEntryArray_frompointer(long jarg1, KMSCN_WsdScanDestinationEntry jarg2);
  public final static native long KMSCN_WsdScanDestinationEntryArray_getitem(long jarg1, KMSCN_WsdScanDestinationEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_WsdScanDestinationEntryArray_setitem(long jarg1, KMSCN_WsdScanDestinationEntryArray jarg1_, int jarg2, long jarg3, KMSCN_WsdScanDestinationEntry jarg3_);
  /**
   * display_name and subscription_id are Strings copied across the boundary; changing the returned
   * String does not change the native field.
   */
  public final static native String KMSCN_WsdScanDestinationEntry_display_name_get(long jarg1, KMSCN_WsdScanDestinationEntry jarg1_);
  public final static native void KMSCN_WsdScanDestinationEntry_display_name_set(long jarg1, KMSCN_WsdScanDestinationEntry jarg1_, String jarg2);
  public final static native String KMSCN_WsdScanDestinationEntry_subscription_id_get(long jarg1, KMSCN_WsdScanDestinationEntry jarg1_);
  public final static native void KMSCN_WsdScanDestinationEntry_subscription_id_set(long jarg1, KMSCN_WsdScanDestinationEntry jarg1_, String jarg2);
  /**
   * x_zoom here is a whole numerical capability entry returned by address. In ZoomSettingEntry
   * below, x_zoom is an int with the same name.
   */
  public final static native long KMSCN_XY_ZOOM_CapabilityEntry_x_zoom_get(long jarg1, KMSCN_XY_ZOOM_CapabilityEntry jarg1_);
  /**
   * The setter takes both the address and the wrapper of the numerical entry whose values are
   * stored in x_zoom.
   */
  public final static native void KMSCN_XY_ZOOM_CapabilityEntry_x_zoom_set(long jarg1, KMSCN_XY_ZOOM_CapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_XY_ZOOM_CapabilityEntry_y_zoom_get(long jarg1, KMSCN_XY_ZOOM_CapabilityEntry jarg1_);
  public final static native void KMSCN_XY_ZOOM_CapabilityEntry_y_zoom_set(long jarg1, KMSCN_XY_ZOOM_CapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  /**
   * ZOOM_100, ZOOM_AUTO and ZOOM_NO_SETUP come from native code at run time. Compare against these
   * getters, not against literal numbers.
   */
  public final static native int KMSCN_ZOOM_100_get();
  public final static native int KMSCN_ZOOM_AUTO_get();
  public final static native long KMSCN_ZOOM_Array_cast(long jarg1, KMSCN_ZOOM_Array jarg1_);
  public final static native long KMSCN_ZOOM_Array_frompointer(long jarg1);
  /**
   * ZOOM_Array holds plain int values, so getitem and setitem pass ints directly instead of entry
   * addresses.
   */
  public final static native int KMSCN_ZOOM_Array_getitem(long jarg1, KMSCN_ZOOM_Array jarg1_, int jarg2);
  public final static native void KMSCN_ZOOM_Array_setitem(long jarg1, KMSCN_ZOOM_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_ZOOM_NO_SETUP_get();
  public final static native void KMSCN_ZOOM_Pointer_assign(long jarg1, KMSCN_ZOOM_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_ZOOM_Pointer_cast(long jarg1, KMSCN_ZOOM_Pointer jarg1_);
  public final static native long KMSCN_ZOOM_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_ZOOM_Pointer_value(long jarg1, KMSCN_ZOOM_Pointer jarg1_);
  public final static native long KMSCN_ZoomSettingCapabilityEntryArray_cast(long jarg1, KMSCN_ZoomSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_ZoomSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg2);
  public final static native long KMSCN_ZoomSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_ZoomSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_ZoomSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_ZoomSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_ZoomSettingCapabilityEntry jarg3_);
  /**
   * num_zoom_type is kept apart from the zoom_type address, which is set as a bare long.
   */
  public final static native int KMSCN_ZoomSettingCapabilityEntry_num_zoom_type_get(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ZoomSettingCapabilityEntry_num_zoom_type_set(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg1_, int jarg2);
  /**
   * xy_zoom nests an XY_ZOOM capability entry, and it is reached by address like the other struct
   * members.
   */
  public final static native long KMSCN_ZoomSettingCapabilityEntry_xy_zoom_get(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ZoomSettingCapabilityEntry_xy_zoom_set(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg1_, long jarg2, KMSCN_XY_ZOOM_CapabilityEntry jarg2_);
  public final static native long KMSCN_ZoomSettingCapabilityEntry_zoom_type_get(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ZoomSettingCapabilityEntry_zoom_type_set(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_ZoomSettingEntryArray_cast(long jarg1, KMSCN_ZoomSettingEntryArray jarg1_);
  public final static native long KMSCN_ZoomSettingEntryArray_frompointer(long jarg1, KMSCN_ZoomSettingEntry jarg2);
  public final static native long KMSCN_ZoomSettingEntryArray_getitem(long jarg1, KMSCN_ZoomSettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_ZoomSettingEntryArray_setitem(long jarg1, KMSCN_ZoomSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_ZoomSettingEntry jarg3_);
  /**
   * In a setting entry, the x and y zoom values are ints, unlike the capability entry where they
   * are ranges.
   */
  public final static native int KMSCN_ZoomSettingEntry_x_zoom_get(long jarg1, KMSCN_ZoomSettingEntry jarg1_);
  public final static native void KMSCN_ZoomSettingEntry_x_zoom_set(long jarg1, KMSCN_ZoomSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ZoomSettingEntry_y_zoom_get(long jarg1, KMSCN_ZoomSettingEntry jarg1_);
  public final static native void KMSCN_ZoomSettingEntry_y_zoom_set(long jarg1, KMSCN_ZoomSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ZoomSettingEntry_zoom_type_get(long jarg1, KMSCN_ZoomSettingEntry jarg1_);
  public final static native void KMSCN_ZoomSettingEntry_zoom_type_set(long jarg1, KMSCN_ZoomSettingEntry jarg1_, int jarg2);
  /**
   * OpenSessionReq and OpenSessionReq_J each reach the same field names through separate native
   * functions, so a change to one type's fields needs a matching change to the other.
   */
  public final static native int OpenSessionReq_AuthenticationMethod_get(long jarg1, OpenSessionReq jarg1_);
  public final static native void OpenSessionReq_AuthenticationMethod_set(long jarg1, OpenSessionReq jarg1_, int jarg2);
  public final static native String OpenSessionReq_Data_get(long jarg1, OpenSessionReq jarg1_);
  public final static native void OpenSessionReq_Data_set(long jarg1, OpenSessionReq jarg1_, String jarg2);
  public final static native int OpenSessionReq_DeviceScreen_get(long jarg1, OpenSessionReq jarg1_);
  public final static native void OpenSessionReq_DeviceScreen_set(long jarg1, OpenSessionReq jarg1_, int jarg2);
  public final static native int OpenSessionReq_HostInformation_get(long jarg1, OpenSessionReq jarg1_);
  public final static native void OpenSessionReq_HostInformation_set(long jarg1, OpenSessionReq jarg1_, int jarg2);
  public final static native int OpenSessionReq_J_AuthenticationMethod_get(long jarg1, OpenSessionReq_J jarg1_);
  public final static native void OpenSessionReq_J_AuthenticationMethod_set(long jarg1, OpenSessionReq_J jarg1_, int jarg2);
  public final static native String OpenSessionReq_J_Data_get(long jarg1, OpenSessionReq_J jarg1_);
  public final static native void OpenSessionReq_J_Data_set(long jarg1, OpenSessionReq_J jarg1_, String jarg2);
  public final static native int OpenSessionReq_J_DeviceScreen_get(long jarg1, OpenSessionReq_J jarg1_);
  public final static native void OpenSessionReq_J_DeviceScreen_set(long jarg1, OpenSessionReq_J jarg1_, int jarg2);
  public final static native int OpenSessionReq_J_HostInformation_get(long jarg1, OpenSessionReq_J jarg1_);
  public final static native void OpenSessionReq_J_HostInformation_set(long jarg1, OpenSessionReq_J jarg1_, int jarg2);
  /**
   * Password and UserId cross the boundary as Strings in both request types.
   */
  public final static native String OpenSessionReq_J_Password_get(long jarg1, OpenSessionReq_J jarg1_);
  public final static native void OpenSessionReq_J_Password_set(long jarg1, OpenSessionReq_J jarg1_, String jarg2);
  public final static native String OpenSessionReq_J_UserId_get(long jarg1, OpenSessionReq_J jarg1_);
  public final static native void OpenSessionReq_J_UserId_set(long jarg1, OpenSessionReq_J jarg1_, String jarg2);
  public final static native String OpenSessionReq_Password_get(long jarg1, OpenSessionReq jarg1_);
  public final static native void OpenSessionReq_Password_set(long jarg1, OpenSessionReq jarg1_, String jarg2);
  public final static native String OpenSessionReq_UserId_get(long jarg1, OpenSessionReq jarg1_);
  public final static native void OpenSessionReq_UserId_set(long jarg1, OpenSessionReq jarg1_, String jarg2);
  /**
   * Options in StartScanReq are passed as ints; valid values are defined in native code, and Java
   * does not check them.
   */
  public final static native int StartScanReq_BackBorderErase_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BackBorderErase_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_BackgroundExposureAdjust_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BackgroundExposureAdjust_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_BannerSending_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BannerSending_set(long jarg1, StartScanReq jarg1_, int jarg2);
  /**
   * BatesStampEntry is a nested struct. The getter returns its address, and the setter needs the
   * address and wrapper of the entry to store.
   */
  public final static native long StartScanReq_BatesStampEntry_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BatesStampEntry_set(long jarg1, StartScanReq jarg1_, long jarg2, KMSCN_BatesStampEntry jarg2_);
  public final static native int StartScanReq_Binding_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Binding_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_BlankPageDetectiveLevel_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BlankPageDetectiveLevel_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_BlankPageSkip_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BlankPageSkip_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_BorderErase_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BorderErase_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Border_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Border_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Bottom_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Bottom_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Centering_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Centering_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_ColorSelection_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_ColorSelection_set(long jarg1, StartScanReq jarg1_, int jarg2);
  /**
   * The spelling ContinousScan is part of the native symbol name, so it must be changed on both
   * sides together or not at all.
   */
  public final static native int StartScanReq_ContinousScan_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_ContinousScan_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Contrast_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Contrast_set(long jarg1, StartScanReq jarg1_, int jarg2);
  /**
   * The two document passwords are Strings, kept separate from the int switches EncryptPdf and
   * EncryptPdfLevel.
   */
  public final static native String StartScanReq_DocumentOpenPassword_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_DocumentOpenPassword_set(long jarg1, StartScanReq jarg1_, String jarg2);
  public final static native String StartScanReq_DocumentRestrictionPassword_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_DocumentRestrictionPassword_set(long jarg1, StartScanReq jarg1_, String jarg2);
  public final static native int StartScanReq_Duplex_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Duplex_set(long jarg1, StartScanReq jarg1_, int jarg2);
  /**
   * The EncryptPdf*Allowed fields are separate int flags, each set on its own; setting EncryptPdf
   * does not set them.
   */
  public final static native int StartScanReq_EncryptPdfChangesAllowed_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_EncryptPdfChangesAllowed_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_EncryptPdfCopyingAllowed_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_EncryptPdfCopyingAllowed_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_EncryptPdfLevel_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_EncryptPdfLevel_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_EncryptPdfPrintingAllowed_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_EncryptPdfPrintingAllowed_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_EncryptPdf_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_EncryptPdf_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_ExposureLevel_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_ExposureLevel_set(long jarg1, StartScanReq jarg1_, int jarg2);
}
