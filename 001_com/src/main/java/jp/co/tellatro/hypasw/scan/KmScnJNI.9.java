package jp.co.tellatro.hypasw.scan;

/**
 * Native accessors for the scan library's types: enum constants, pointer and
 * array helpers, and field getters and setters.
 */
public class KmScnJNI {

  /**
   * Enum values are read from the native side at run time. Callers should compare against these
   * getters rather than int literals, so a change to the native values needs no change here.
   * Whenever an address is passed as jarg1, its Java owner is passed as jarg1_. That keeps the
   * owner reachable for the whole native call.
   */
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_NONE_get();
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_JOB_NUMBER_get();
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_DATE_TIME_get();
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_JOB_NUMBER_AND_DATE_TIME_get();
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_DATE_TIME_AND_JOB_NUMBER_get();
  /**
   * The index must lie within the native array. No length is held on this side, so an index
   * outside it reaches past the allocation.
   */
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_Array_getitem(long jarg1, KMSCN_FILE_NAME_ADDITIONAL_INFO_Array jarg1_, int jarg2);
  public final static native void KMSCN_FILE_NAME_ADDITIONAL_INFO_Array_setitem(long jarg1, KMSCN_FILE_NAME_ADDITIONAL_INFO_Array jarg1_, int jarg2, int jarg3);
  /**
   * Returns the address of the array's first element as a raw long, for handing to fields that
   * expect a plain pointer.
   */
  public final static native long KMSCN_FILE_NAME_ADDITIONAL_INFO_Array_cast(long jarg1, KMSCN_FILE_NAME_ADDITIONAL_INFO_Array jarg1_);
  /**
   * Wraps an existing address as an array of this enum type. The memory behind it must really hold
   * values of this type.
   */
  public final static native long KMSCN_FILE_NAME_ADDITIONAL_INFO_Array_frompointer(long jarg1);
  /**
   * This type has a single-value Pointer cell but no Array helpers.
   */
  public final static native int KMSCN_ENCRYPT_PDF_ON_get();
  public final static native int KMSCN_ENCRYPT_PDF_OFF_get();
  public final static native int KMSCN_ENCRYPT_PDF_NO_SETUP_get();
  /**
   * The Pointer type is a one-value native cell. assign writes the int, and value reads it back.
   */
  public final static native void KMSCN_ENCRYPT_PDF_Pointer_assign(long jarg1, KMSCN_ENCRYPT_PDF_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_ENCRYPT_PDF_Pointer_value(long jarg1, KMSCN_ENCRYPT_PDF_Pointer jarg1_);
  public final static native long KMSCN_ENCRYPT_PDF_Pointer_cast(long jarg1, KMSCN_ENCRYPT_PDF_Pointer jarg1_);
  public final static native long KMSCN_ENCRYPT_PDF_Pointer_frompointer(long jarg1);
  /**
   * Unlike ENCRYPT_PDF, this type has both a Pointer cell and Array helpers.
   */
  public final static native int KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_NOT_ALLOWED_get();
  public final static native int KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_ALLOWED_get();
  public final static native int KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_LOW_RESOLUTION_ONLY_ALLOWED_get();
  public final static native int KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_NO_SETUP_get();
  public final static native void KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer_assign(long jarg1, KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer_value(long jarg1, KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer jarg1_);
  public final static native long KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer_cast(long jarg1, KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer jarg1_);
  public final static native long KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array_getitem(long jarg1, KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array jarg1_, int jarg2);
  public final static native void KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array_setitem(long jarg1, KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array_cast(long jarg1, KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array jarg1_);
  public final static native long KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array_frompointer(long jarg1);
  /**
   * Only Pointer helpers are shown for this type. Its constants do not appear in this class, so
   * its values must come from elsewhere.
   */
  public final static native int KMSCN_ENCRYPT_PDF_LEVEL_Pointer_value(long jarg1, KMSCN_ENCRYPT_PDF_LEVEL_Pointer jarg1_);
  public final static native void KMSCN_ENCRYPT_PDF_LEVEL_Pointer_assign(long jarg1, KMSCN_ENCRYPT_PDF_LEVEL_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_ENCRYPT_PDF_LEVEL_Pointer_cast(long jarg1, KMSCN_ENCRYPT_PDF_LEVEL_Pointer jarg1_);
  public final static native long KMSCN_ENCRYPT_PDF_LEVEL_Pointer_frompointer(long jarg1);
  /**
   * The _J entry holds each list as a Vector wrapper that carries its own size, with no separate
   * count field. The plain entry below keeps an address and a num field for each list instead.
   */
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_encryptPdfLevel_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_encryptPdfLevel_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg2_);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_encryptPdf_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_encryptPdf_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ENCRYPT_PDF jarg2_);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_documentOpenPassword_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_documentOpenPassword_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg2_);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_documentRestrictionPassword_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_documentRestrictionPassword_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg2_);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_printingAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_printingAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg2_);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_changesAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_changesAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg2_);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_copyingAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_copyingAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg2_);
  /**
   * In this form each list is a bare address, and its length lives in a separate num field.
   * Setting the address never updates the count, so the address and numEncryptPdfLevel must be set
   * together. A reader trusts the count to bound how many entries it reads at the address.
   */
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_encryptPdfLevel_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  /**
   * Only the address crosses, with no wrapper object to hold the array. The memory it points to
   * must stay valid for as long as this entry refers to it.
   */
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_encryptPdfLevel_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numEncryptPdfLevel_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numEncryptPdfLevel_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_encryptPdf_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_encryptPdf_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numEncryptPdf_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numEncryptPdf_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_documentOpenPassword_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  /**
   * Unlike the enum lists above, this setter also takes the element wrapper, so the owner stays
   * reachable during the call.
   */
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_documentOpenPassword_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numDocumentOpenPassword_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numDocumentOpenPassword_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_documentRestrictionPassword_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_documentRestrictionPassword_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numDocumentRestrictionPassword_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numDocumentRestrictionPassword_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_printingAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_printingAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numPrintingAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numPrintingAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_changesAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_changesAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numChangesAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numChangesAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_copyingAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_copyingAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numCopyingAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numCopyingAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  /**
   * Only the NO_SETUP constant is exposed for this type in this class. Any other value must be
   * handled as a plain int.
   */
  public final static native int KMSCN_FAX_DIRECT_TRANSMISSION_MODE_TYPE_NO_SETUP_get();
  /**
   * The names step by 0.5 from -7 to +7, which gives 29 levels, with AUTO and NO_SETUP added after
   * them. The ints come from the native side and need not follow that order or spacing. Use these
   * getters and do no arithmetic on the values.
   */
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_7_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_6_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_6_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_5_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_4_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_4_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_3_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_3_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_2_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_2_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_1_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_1_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_0_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEUTRAL_0_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_0_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_1_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_1_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_2_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_2_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_3_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_3_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_4_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_4_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_5_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_6_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_6_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_7_get();
  /**
   * AUTO and NO_SETUP sit outside the numeric range, so code that walks the levels must treat them
   * apart.
   */
  public final static native int KMSCN_EXPOSURE_LEVEL_AUTO_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NO_SETUP_get();
  public final static native void KMSCN_EXPOSURE_LEVEL_Pointer_assign(long jarg1, KMSCN_EXPOSURE_LEVEL_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_EXPOSURE_LEVEL_Pointer_value(long jarg1, KMSCN_EXPOSURE_LEVEL_Pointer jarg1_);
  public final static native long KMSCN_EXPOSURE_LEVEL_Pointer_cast(long jarg1, KMSCN_EXPOSURE_LEVEL_Pointer jarg1_);
  public final static native long KMSCN_EXPOSURE_LEVEL_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_EXPOSURE_LEVEL_Array_getitem(long jarg1, KMSCN_EXPOSURE_LEVEL_Array jarg1_, int jarg2);
  public final static native void KMSCN_EXPOSURE_LEVEL_Array_setitem(long jarg1, KMSCN_EXPOSURE_LEVEL_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_EXPOSURE_LEVEL_Array_cast(long jarg1, KMSCN_EXPOSURE_LEVEL_Array jarg1_);
  public final static native long KMSCN_EXPOSURE_LEVEL_Array_frompointer(long jarg1);
  /**
   * In a single entry, mode and level are plain ints. In the capability entry below, each is a
   * list held as an address with a count.
   */
  public final static native int KMSCN_EcoPrintEntry_mode_get(long jarg1, KMSCN_EcoPrintEntry jarg1_);
  public final static native void KMSCN_EcoPrintEntry_mode_set(long jarg1, KMSCN_EcoPrintEntry jarg1_, int jarg2);
  public final static native int KMSCN_EcoPrintEntry_level_get(long jarg1, KMSCN_EcoPrintEntry jarg1_);
  public final static native void KMSCN_EcoPrintEntry_level_set(long jarg1, KMSCN_EcoPrintEntry jarg1_, int jarg2);
  /**
   * For struct arrays, getitem returns the element's address rather than a value. The index must
   * stay within the native array.
   */
  public final static native long KMSCN_EcoPrintEntryArray_getitem(long jarg1, KMSCN_EcoPrintEntryArray jarg1_, int jarg2);
  /**
   * setitem writes the entry found at the given address into the slot, so that address must point
   * to a valid entry.
   */
  public final static native void KMSCN_EcoPrintEntryArray_setitem(long jarg1, KMSCN_EcoPrintEntryArray jarg1_, int jarg2, long jarg3, KMSCN_EcoPrintEntry jarg3_);
  public final static native long KMSCN_EcoPrintEntryArray_cast(long jarg1, KMSCN_EcoPrintEntryArray jarg1_);
  /**
   * Unlike the enum arrays, frompointer here also takes the element wrapper, so the owner stays
   * reachable while the array is built over its address.
   */
  public final static native long KMSCN_EcoPrintEntryArray_frompointer(long jarg1, KMSCN_EcoPrintEntry jarg1_);
  /**
   * mode is an address, and numMode is the number of entries at it. Update both together, or a
   * reader may walk past the end or skip entries.
   */
  public final static native long KMSCN_EcoPrintCapabilityEntry_mode_get(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_);
  public final static native void KMSCN_EcoPrintCapabilityEntry_mode_set(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EcoPrintCapabilityEntry_numMode_get(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_);
  public final static native void KMSCN_EcoPrintCapabilityEntry_numMode_set(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_, int jarg2);
  /**
   * level follows the same pairing with numLevel as mode does with numMode.
   */
  public final static native long KMSCN_EcoPrintCapabilityEntry_level_get(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_);
  public final static native void KMSCN_EcoPrintCapabilityEntry_level_set(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EcoPrintCapabilityEntry_numLevel_get(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_);
  public final static native void KMSCN_EcoPrintCapabilityEntry_numLevel_set(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EcoPrintCapabilityEntryArray_getitem(long jarg1, KMSCN_EcoPrintCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_EcoPrintCapabilityEntryArray_setitem(long jarg1, KMSCN_EcoPrintCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_EcoPrintCapabilityEntry jarg3_);
  public final static native long KMSCN_EcoPrintCapabilityEntryArray_cast(long jarg1, KMSCN_EcoPrintCapabilityEntryArray jarg1_);
  public final static native long KMSCN_EcoPrintCapabilityEntryArray_frompointer(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_);
  /**
   * As with the fax type, only NO_SETUP is exposed as a constant, while the Pointer and Array
   * helpers carry any int value.
   */
  public final static native int KMSCN_FEEDER_TYPE_NO_SETUP_get();
  public final static native void KMSCN_FEEDER_TYPE_Pointer_assign(long jarg1, KMSCN_FEEDER_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_FEEDER_TYPE_Pointer_value(long jarg1, KMSCN_FEEDER_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FEEDER_TYPE_Pointer_cast(long jarg1, KMSCN_FEEDER_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FEEDER_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_FEEDER_TYPE_Array_getitem(long jarg1, KMSCN_FEEDER_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_FEEDER_TYPE_Array_setitem(long jarg1, KMSCN_FEEDER_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_FEEDER_TYPE_Array_cast(long jarg1, KMSCN_FEEDER_TYPE_Array jarg1_);
  public final static native long KMSCN_FEEDER_TYPE_Array_frompointer(long jarg1);

}
