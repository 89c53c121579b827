/*
 * A fixed set of address-category constants, built as a class with a private constructor, where
 * each constant pairs its own name with an int code. The first constant's code comes from the
 * native layer through KmAddBokJNI while the class initializes. Every later constant takes the
 * next integer in declaration order. value() returns the code and toString() returns the name.
 * valueToEnum maps a code back to its shared instance or throws.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_ADDRESS_CATEGORY_TYPE {
  /**
   * The native call sets the base of the whole numbering: if it returns 0, the 14 codes run from 0
   * for UNKNOWN to 13 for NULL; if it returns 10, they run from 10 to 23.
   */
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_UNKNOWN = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_UNKNOWN", KmAddBokJNI.KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_UNKNOWN_get());
  /**
   * Takes the code one above the previous constant through swigNext, so inserting or reordering
   * constants shifts the code of every constant declared after the change.
   */
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_TYPE_ADDRESS_CATEGORY_FTP = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_TYPE_ADDRESS_CATEGORY_FTP");
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_SMB = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_SMB");
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_MAIL = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_MAIL");
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_I_FAX = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_I_FAX");
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_FAX = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_FAX");
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_DIRECT_SMTP = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_DIRECT_SMTP");
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_ALL = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_ALL");
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_NOT = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_NOT");
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_GROUP = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_GROUP");
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_FOLDER = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_FOLDER");
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_PERSON = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_PERSON");
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_DETAILED = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_DETAILED");
  public final static KMADDBOK_ADDRESS_CATEGORY_TYPE KMADDBOK_ADDRESS_CATEGORY_TYPE_NULL = new KMADDBOK_ADDRESS_CATEGORY_TYPE("KMADDBOK_ADDRESS_CATEGORY_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries direct indexing first, which only succeeds when codes equal array positions, then falls
   * back to a linear scan. With base 10, valueToEnum(12) finds code 22 in slot 12, so the scan
   * runs and returns SMB (code 12). valueToEnum(5) matches no constant and throws
   * IllegalArgumentException.
   */
  public static KMADDBOK_ADDRESS_CATEGORY_TYPE valueToEnum(int swigValue) {
    // The range checks keep negative or too-large codes from indexing outside the array before the
    // code comparison runs.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMADDBOK_ADDRESS_CATEGORY_TYPE.class + " with value " + swigValue);
  }

  /**
   * Used by constants declared without a code: assigns the current counter value and then advances
   * it by one.
   */
  private KMADDBOK_ADDRESS_CATEGORY_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Besides storing the given code, moves the counter so the constants declared after this one
   * continue from swigValue+1.
   */
  private KMADDBOK_ADDRESS_CATEGORY_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies the code of an existing constant, so two constants would share one code and valueToEnum
   * could return only one of them; numbering resumes after the shared code.
   */
  private KMADDBOK_ADDRESS_CATEGORY_TYPE(String swigName, KMADDBOK_ADDRESS_CATEGORY_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Holds the constants in declaration order, so slot i holds the i-th constant; the indexing fast
   * path in valueToEnum depends on this order matching the code order.
   */
  private static KMADDBOK_ADDRESS_CATEGORY_TYPE[] swigValues = { KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_UNKNOWN, KMADDBOK_ADDRESS_CATEGORY_TYPE_TYPE_ADDRESS_CATEGORY_FTP, KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_SMB, KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_MAIL, KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_I_FAX, KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_FAX, KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_DIRECT_SMTP, KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_ALL, KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_NOT, KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_GROUP, KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_FOLDER, KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_PERSON, KMADDBOK_ADDRESS_CATEGORY_TYPE_ADDRESS_CATEGORY_DETAILED, KMADDBOK_ADDRESS_CATEGORY_TYPE_NULL };
  /**
   * Static initializers run top to bottom, so this reset to 0 happens only after every constant
   * above is built and leaves their codes unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
