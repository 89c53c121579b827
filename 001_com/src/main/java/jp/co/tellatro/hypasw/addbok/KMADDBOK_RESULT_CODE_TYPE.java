/*
 * Lists the result codes of the native address-book calls as fourteen constants, each a name plus
 * an int. SUCCESS reads its code from KmAddBokJNI, and each later constant takes the previous code
 * plus one, so declaration order fixes every number. valueToEnum maps a returned int back to its
 * constant, and toString gives the constant's name.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_RESULT_CODE_TYPE {
  /**
   * If the native call returns 0, the codes run from 0 to 13, with NULL last at 13.
   */
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_SUCCESS = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_SUCCESS", KmAddBokJNI.KMADDBOK_RESULT_CODE_TYPE_SUCCESS_get());
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_INTERNAL_ERROR = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_INTERNAL_ERROR");
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_INVALID_VALUE_ERROR = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_INVALID_VALUE_ERROR");
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_INDIVIDUAL_ERROR = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_INDIVIDUAL_ERROR");
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_PREPARING_NOW = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_PREPARING_NOW");
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_OVERLAPED_ID_ERROR = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_OVERLAPED_ID_ERROR");
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_ALL_GET_COMPLETE = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_ALL_GET_COMPLETE");
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_SYSTEM_BUSY_ERROR = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_SYSTEM_BUSY_ERROR");
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_MAXIMUM_INFORMATION_ERROR = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_MAXIMUM_INFORMATION_ERROR");
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_INFORMATION_NOT_FOUND_ERROR = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_INFORMATION_NOT_FOUND_ERROR");
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_ACCESS_ERROR = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_ACCESS_ERROR");
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_NOT_SUPPORTED_ERROR = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_NOT_SUPPORTED_ERROR");
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_DEEP_SLEEP_NOW_ERROR = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_DEEP_SLEEP_NOW_ERROR");
  public final static KMADDBOK_RESULT_CODE_TYPE KMADDBOK_RESULT_CODE_TYPE_NULL = new KMADDBOK_RESULT_CODE_TYPE("KMADDBOK_RESULT_CODE_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMADDBOK_RESULT_CODE_TYPE valueToEnum(int swigValue) {
    // With codes starting at 0, each code equals its index, so valueToEnum(9) returns
    // INFORMATION_NOT_FOUND at once. If SUCCESS were 100, the index test would fail and the loop
    // would find 109 at index 9 instead.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Any code that no constant carries ends here, so callers converting native results must
    // expect this exception.
    throw new IllegalArgumentException("No enum " + KMADDBOK_RESULT_CODE_TYPE.class + " with value " + swigValue);
  }

  private KMADDBOK_RESULT_CODE_TYPE(String swigName) {
    this.swigName = swigName;
    // Post-increment: the constant takes the current counter and leaves it one higher for the next
    // declaration.
    this.swigValue = swigNext++;
  }

  private KMADDBOK_RESULT_CODE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private KMADDBOK_RESULT_CODE_TYPE(String swigName, KMADDBOK_RESULT_CODE_TYPE swigEnum) {
    // Copies another constant's code, making an alias that shares its value, and resumes numbering
    // after it.
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Array order must match declaration order for the index fast path to hit. It is declared after
   * the constants so that it captures them rather than nulls.
   */
  private static KMADDBOK_RESULT_CODE_TYPE[] swigValues = { KMADDBOK_RESULT_CODE_TYPE_SUCCESS, KMADDBOK_RESULT_CODE_TYPE_INTERNAL_ERROR, KMADDBOK_RESULT_CODE_TYPE_INVALID_VALUE_ERROR, KMADDBOK_RESULT_CODE_TYPE_INDIVIDUAL_ERROR, KMADDBOK_RESULT_CODE_TYPE_PREPARING_NOW, KMADDBOK_RESULT_CODE_TYPE_OVERLAPED_ID_ERROR, KMADDBOK_RESULT_CODE_TYPE_ALL_GET_COMPLETE, KMADDBOK_RESULT_CODE_TYPE_SYSTEM_BUSY_ERROR, KMADDBOK_RESULT_CODE_TYPE_MAXIMUM_INFORMATION_ERROR, KMADDBOK_RESULT_CODE_TYPE_INFORMATION_NOT_FOUND_ERROR, KMADDBOK_RESULT_CODE_TYPE_ACCESS_ERROR, KMADDBOK_RESULT_CODE_TYPE_NOT_SUPPORTED_ERROR, KMADDBOK_RESULT_CODE_TYPE_DEEP_SLEEP_NOW_ERROR, KMADDBOK_RESULT_CODE_TYPE_NULL };
  /**
   * Static initializers run in textual order, so this assignment happens after every constant has
   * been built and only resets the counter.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
