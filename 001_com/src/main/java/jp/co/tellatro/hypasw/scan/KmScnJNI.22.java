package jp.co.tellatro.hypasw.scan;

/**
 * Native accessor methods for the get and set operations on the stamp additional-information
 * capability and entry structures.
 */
public class KmScnJNI {

	/**
	 * Every method here binds to a native symbol built from the package, class and method name,
	 * with each underscore in the method name written as "_1"; renaming a method or moving this
	 * class breaks the binding, and that only shows up as UnsatisfiedLinkError at the first call.
	 */
	public static final native String KMSCN_StampAdditionalInformationCharactersEntry_additionalInformationCharacters1_get(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry jarg1_);
	/**
	 * No null or length check runs in Java before the call; whatever the native field accepts is
	 * decided on the native side.
	 */
	public static final native void KMSCN_StampAdditionalInformationCharactersEntry_additionalInformationCharacters1_set(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry jarg1_, String jarg2);
	public static final native String KMSCN_StampAdditionalInformationCharactersEntry_additionalInformationCharacters2_get(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationCharactersEntry_additionalInformationCharacters2_set(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry jarg1_, String jarg2);
	/**
	 * The nested entry is passed both as its address and as its wrapper, which keeps the wrapper
	 * reachable for the duration of the call.
	 */
	public static final native void KMSCN_StampAdditionalInformationCharactersCapabilityEntry_additionalInformationCharacters1_set(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
	/**
	 * Returns the nested entry's address as a plain long, not a Java object; wrapping it in the
	 * matching class is left to the caller.
	 */
	public static final native long KMSCN_StampAdditionalInformationCharactersCapabilityEntry_additionalInformationCharacters2_get(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationCharactersCapabilityEntry_additionalInformationCharacters2_set(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
	/**
	 * Same string accessors as above, bound to the _J entry type; the two entry types are not
	 * interchangeable, because each method takes its own wrapper class.
	 */
	public static final native String KMSCN_StampAdditionalInformationCharactersEntry_J_additionalInformationCharacters1_get(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationCharactersEntry_J_additionalInformationCharacters1_set(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry_J jarg1_, String jarg2);
	public static final native String KMSCN_StampAdditionalInformationCharactersEntry_J_additionalInformationCharacters2_get(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationCharactersEntry_J_additionalInformationCharacters2_set(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry_J jarg1_, String jarg2);
	/**
	 * Kind values cross as raw ints with no range check in Java, so an out-of-range value is not
	 * rejected here.
	 */
	public static final native int KMSCN_StampAdditionalInformationKindEntry_additionalInformation1_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_additionalInformation1_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_additionalInformation2_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_additionalInformation2_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_additionalInformation3_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_additionalInformation3_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_additionalInformation4_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_additionalInformation4_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_additionalInformation5_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_additionalInformation5_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_additionalInformation6_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_additionalInformation6_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_, int jarg2);
	/**
	 * This field crosses as a bare long with no wrapper, and a long carries no element count, so
	 * any count has to be kept in another field.
	 */
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation1_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	/**
	 * No wrapper is passed with jarg2, so nothing here keeps the memory at that address alive; the
	 * caller alone is responsible for what it points to.
	 */
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation1_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation2_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation2_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation3_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation3_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation4_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation4_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation5_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation5_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation6_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation6_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, long jarg2);
	/**
	 * These counts are plain ints with no check in Java; a negative or oversized value reaches the
	 * native field as given.
	 */
	public static final native int KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation1_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation1_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation2_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation2_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation3_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation3_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation4_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation4_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation5_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation5_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation6_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation6_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, int jarg2);
	/**
	 * Same six int accessors as the non-_J kind entry, but bound to the _J wrapper class.
	 */
	public static final native int KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation1_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation1_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation2_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation2_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation3_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation3_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation4_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation4_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation5_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation5_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation6_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation6_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_, int jarg2);
	/**
	 * Returns the address of a vector held in the struct; as with the other getters, no Java
	 * object is created here.
	 */
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation1_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_);
	/**
	 * Unlike the non-_J capability entry, the _J form takes a vector wrapper together with its
	 * address rather than a bare long, so the address-plus-wrapper rule from the nested setters
	 * applies.
	 */
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation1_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg2_);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation2_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation2_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg2_);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation3_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation3_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg2_);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation4_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation4_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg2_);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation5_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation5_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg2_);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation6_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation6_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg2_);
	/**
	 * Getters for nested entries return an address only; to work with the result, wrap it in the
	 * class named by the matching setter's second argument.
	 */
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_additionalInformationKind_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_additionalInformationKind_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_additionalInformationMode_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	/**
	 * Mode, position and date format are set from a bare long here, with no wrapper to keep
	 * anything reachable; their _J counterparts take a typed vector wrapper instead.
	 */
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_additionalInformationMode_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_stampPosition_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_stampPosition_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_dateFormat_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_dateFormat_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_startPageNumberOfDigits_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_fontSetting_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_fontSetting_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2, KMSCN_StampFontSettingCapabilityEntry jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_additionalInformationCharacters_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_additionalInformationCharacters_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2, KMSCN_StampAdditionalInformationCharactersCapabilityEntry jarg2_);
	/**
	 * The _J setting entry nests _J types throughout, so a non-_J kind, font or characters entry
	 * cannot be passed to these setters.
	 */
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_additionalInformationKind_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_additionalInformationKind_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_additionalInformationMode_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	/**
	 * The vector wrapper must be the one whose address is passed as jarg2, since no Java check
	 * ties the two together.
	 */
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_additionalInformationMode_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ON_OFF jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_stampPosition_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_stampPosition_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_POSITION jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_dateFormat_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_dateFormat_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_DATE_FORMAT jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_startPageNumberOfDigits_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	/**
	 * startPageNumberOfDigits and startPageNumber take the same numerical capability type, so
	 * passing one where the other is meant still compiles; only the method name tells them apart.
	 */
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_startPageNumberOfDigits_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_startPageNumber_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_startPageNumber_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_fontSetting_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_fontSetting_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_StampFontSettingCapabilityEntry_J jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_additionalInformationCharacters_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_additionalInformationCharacters_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J jarg2_);
	/**
	 * Counts on the setting entry cross as plain ints with no bounds check in Java.
	 */
	public static final native int KMSCN_StampAdditionalInformationSettingCapabilityEntry_numStampPosition_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_numStampPosition_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationSettingCapabilityEntry_numAdditionalInformationMode_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_numAdditionalInformationMode_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationSettingCapabilityEntry_numDateFormat_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_numDateFormat_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, int jarg2);
}
