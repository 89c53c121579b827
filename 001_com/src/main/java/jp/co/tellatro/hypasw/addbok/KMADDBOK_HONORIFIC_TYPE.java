/*
 * Maps a fixed set of honorific constants to the integers the native address-book library uses,
 * and back again. The first constant takes its number from a native getter when the class loads,
 * and each later one takes the next integer through the shared counter swigNext, so the five
 * values are consecutive. valueToEnum turns a native integer back into its constant, and toString
 * gives the constant's name.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_HONORIFIC_TYPE {
  public final static KMADDBOK_HONORIFIC_TYPE KMADDBOK_HONORIFIC_TYPE_HONORIFIC_1 = new KMADDBOK_HONORIFIC_TYPE("KMADDBOK_HONORIFIC_TYPE_HONORIFIC_1", KmAddBokJNI.KMADDBOK_HONORIFIC_TYPE_HONORIFIC_1_get());
  public final static KMADDBOK_HONORIFIC_TYPE KMADDBOK_HONORIFIC_TYPE_HONORIFIC_2 = new KMADDBOK_HONORIFIC_TYPE("KMADDBOK_HONORIFIC_TYPE_HONORIFIC_2");
  public final static KMADDBOK_HONORIFIC_TYPE KMADDBOK_HONORIFIC_TYPE_HONORIFIC_3 = new KMADDBOK_HONORIFIC_TYPE("KMADDBOK_HONORIFIC_TYPE_HONORIFIC_3");
  public final static KMADDBOK_HONORIFIC_TYPE KMADDBOK_HONORIFIC_TYPE_HONORIFIC_4 = new KMADDBOK_HONORIFIC_TYPE("KMADDBOK_HONORIFIC_TYPE_HONORIFIC_4");
  public final static KMADDBOK_HONORIFIC_TYPE KMADDBOK_HONORIFIC_TYPE_NULL = new KMADDBOK_HONORIFIC_TYPE("KMADDBOK_HONORIFIC_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMADDBOK_HONORIFIC_TYPE valueToEnum(int swigValue) {
    // The fast path works only when a value equals its own array index. For example, if the native
    // getter returns 1, valueToEnum(2) finds HONORIFIC_3 (value 3) at index 2, so it falls through
    // to the linear scan and returns HONORIFIC_2.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMADDBOK_HONORIFIC_TYPE.class + " with value " + swigValue);
  }

  private KMADDBOK_HONORIFIC_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private KMADDBOK_HONORIFIC_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private KMADDBOK_HONORIFIC_TYPE(String swigName, KMADDBOK_HONORIFIC_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static KMADDBOK_HONORIFIC_TYPE[] swigValues = { KMADDBOK_HONORIFIC_TYPE_HONORIFIC_1, KMADDBOK_HONORIFIC_TYPE_HONORIFIC_2, KMADDBOK_HONORIFIC_TYPE_HONORIFIC_3, KMADDBOK_HONORIFIC_TYPE_HONORIFIC_4, KMADDBOK_HONORIFIC_TYPE_NULL };
  /**
   * This initializer runs after the constants above are built, so it resets the counter without
   * changing their values.
   */
  private static int swigNext = 0;
}
