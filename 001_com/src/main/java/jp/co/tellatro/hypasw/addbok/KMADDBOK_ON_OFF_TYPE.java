/*
 * Mirrors a native on/off setting as three constants, each pairing a name with an int code. OFF
 * reads its code from KmAddBokJNI, ON and NULL count up from it, and valueToEnum maps a native int
 * back to its constant.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_ON_OFF_TYPE {
  public final static KMADDBOK_ON_OFF_TYPE KMADDBOK_ON_OFF_TYPE_OFF = new KMADDBOK_ON_OFF_TYPE("KMADDBOK_ON_OFF_TYPE_OFF", KmAddBokJNI.KMADDBOK_ON_OFF_TYPE_OFF_get());
  public final static KMADDBOK_ON_OFF_TYPE KMADDBOK_ON_OFF_TYPE_ON = new KMADDBOK_ON_OFF_TYPE("KMADDBOK_ON_OFF_TYPE_ON");
  public final static KMADDBOK_ON_OFF_TYPE KMADDBOK_ON_OFF_TYPE_NULL = new KMADDBOK_ON_OFF_TYPE("KMADDBOK_ON_OFF_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMADDBOK_ON_OFF_TYPE valueToEnum(int swigValue) {
    // Fast path: when a code equals its array index, as when OFF is 0 and ON is 1, that slot is
    // returned at once. Otherwise a linear scan runs, and an unmatched code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMADDBOK_ON_OFF_TYPE.class + " with value " + swigValue);
  }

  private KMADDBOK_ON_OFF_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private KMADDBOK_ON_OFF_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private KMADDBOK_ON_OFF_TYPE(String swigName, KMADDBOK_ON_OFF_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static KMADDBOK_ON_OFF_TYPE[] swigValues = { KMADDBOK_ON_OFF_TYPE_OFF, KMADDBOK_ON_OFF_TYPE_ON, KMADDBOK_ON_OFF_TYPE_NULL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
