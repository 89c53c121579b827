/*
 * Maps seven scan resolution constants to integers shared with native code, in the style of a
 * class-based enum. The first constant takes its number from a native getter, and each later one
 * takes the next integer from the counter swigNext, so the values are consecutive. value() hands a
 * number to native calls, and valueToEnum maps a returned number back to its constant.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_SCAN_RESOLUTION_TYPE {
  /**
   * The int constructor sets swigNext to this value plus one, which seeds the numbers of the
   * constants below. If the getter returned 0, 200X200 would get 1 and NULL would get 6.
   */
  public final static KMADDBOK_SCAN_RESOLUTION_TYPE KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_200X100 = new KMADDBOK_SCAN_RESOLUTION_TYPE("KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_200X100", KmAddBokJNI.KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_200X100_get());
  public final static KMADDBOK_SCAN_RESOLUTION_TYPE KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_200X200 = new KMADDBOK_SCAN_RESOLUTION_TYPE("KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_200X200");
  public final static KMADDBOK_SCAN_RESOLUTION_TYPE KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_200X400 = new KMADDBOK_SCAN_RESOLUTION_TYPE("KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_200X400");
  public final static KMADDBOK_SCAN_RESOLUTION_TYPE KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_300X300 = new KMADDBOK_SCAN_RESOLUTION_TYPE("KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_300X300");
  public final static KMADDBOK_SCAN_RESOLUTION_TYPE KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_400X400 = new KMADDBOK_SCAN_RESOLUTION_TYPE("KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_400X400");
  public final static KMADDBOK_SCAN_RESOLUTION_TYPE KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_600X600 = new KMADDBOK_SCAN_RESOLUTION_TYPE("KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_600X600");
  public final static KMADDBOK_SCAN_RESOLUTION_TYPE KMADDBOK_SCAN_RESOLUTION_TYPE_NULL = new KMADDBOK_SCAN_RESOLUTION_TYPE("KMADDBOK_SCAN_RESOLUTION_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array index first, which works when the numbers start at 0. Otherwise it scans every
   * entry and throws IllegalArgumentException when none matches. With a first value of 5, the
   * input 8 is past the array's 7 slots, so the scan finds 200X400.
   */
  public static KMADDBOK_SCAN_RESOLUTION_TYPE valueToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMADDBOK_SCAN_RESOLUTION_TYPE.class + " with value " + swigValue);
  }

  private KMADDBOK_SCAN_RESOLUTION_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private KMADDBOK_SCAN_RESOLUTION_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private KMADDBOK_SCAN_RESOLUTION_TYPE(String swigName, KMADDBOK_SCAN_RESOLUTION_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static KMADDBOK_SCAN_RESOLUTION_TYPE[] swigValues = { KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_200X100, KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_200X200, KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_200X400, KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_300X300, KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_400X400, KMADDBOK_SCAN_RESOLUTION_TYPE_RESOLUTION_600X600, KMADDBOK_SCAN_RESOLUTION_TYPE_NULL };
  /**
   * Static fields initialize in textual order, so this = 0 runs after the constants are numbered
   * and leaves their values unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
