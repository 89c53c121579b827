/*
 * Maps fax mode numbers to constants in a typesafe-enum class. FULL takes its number from native
 * code, and the two constants after it take successive numbers from the shared counter, so if FULL
 * is v then SIMPLE is v+1 and NULL is v+2.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_FAX_MODE_TYPE {
  public final static KMADDBOK_FAX_MODE_TYPE KMADDBOK_FAX_MODE_TYPE_FULL = new KMADDBOK_FAX_MODE_TYPE("KMADDBOK_FAX_MODE_TYPE_FULL", KmAddBokJNI.KMADDBOK_FAX_MODE_TYPE_FULL_get());
  public final static KMADDBOK_FAX_MODE_TYPE KMADDBOK_FAX_MODE_TYPE_SIMPLE = new KMADDBOK_FAX_MODE_TYPE("KMADDBOK_FAX_MODE_TYPE_SIMPLE");
  public final static KMADDBOK_FAX_MODE_TYPE KMADDBOK_FAX_MODE_TYPE_NULL = new KMADDBOK_FAX_MODE_TYPE("KMADDBOK_FAX_MODE_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMADDBOK_FAX_MODE_TYPE valueToEnum(int value) {
    // The value is used as an index only when it matches; otherwise a linear scan runs. If FULL is
    // 0, valueToEnum(2) returns NULL at once. If FULL is 5, the value 6 fails the length-3 bound
    // and the scan finds SIMPLE.
    if ((value < swigValues.length) && (value >= 0) && (swigValues[value].swigValue == value))
      return swigValues[value];
    for (int i=0;i<swigValues.length;i++)
      if (swigValues[i].swigValue == value)
        return swigValues[i];
    throw new IllegalArgumentException("No enum "+KMADDBOK_FAX_MODE_TYPE.class+" with value "+value);
  }

  private KMADDBOK_FAX_MODE_TYPE(String name) {
    this.swigName = name;
    this.swigValue = swigNext++;
  }

  private KMADDBOK_FAX_MODE_TYPE(String name, int value) {
    this.swigName = name;
    this.swigValue = value;
    swigNext = value+1;
  }

  private KMADDBOK_FAX_MODE_TYPE(String name, KMADDBOK_FAX_MODE_TYPE enumeratioin) {
    this.swigName = name;
    this.swigValue = enumeratioin.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int swigNext = 0;
  /**
   * Declared after the constants, so static initialization fills the array with built objects
   * rather than nulls.
   */
  private static KMADDBOK_FAX_MODE_TYPE[] swigValues = { KMADDBOK_FAX_MODE_TYPE_FULL, KMADDBOK_FAX_MODE_TYPE_SIMPLE, KMADDBOK_FAX_MODE_TYPE_NULL };
}
