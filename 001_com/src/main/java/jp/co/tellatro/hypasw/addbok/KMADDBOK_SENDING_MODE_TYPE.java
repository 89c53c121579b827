/*
 * Maps three sending mode constants to integers shared with native code, in the style of a
 * class-based enum. The first constant's number comes from a native getter, and the other two
 * follow it through the counter swigNext. value() and valueToEnum convert in each direction.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_SENDING_MODE_TYPE {
  /**
   * If the getter returned 0, DIRECT_SMTP would be 1 and NULL would be 2, and valueToEnum would
   * find each one by direct index.
   */
  public final static KMADDBOK_SENDING_MODE_TYPE KMADDBOK_SENDING_MODE_TYPE_IFAX = new KMADDBOK_SENDING_MODE_TYPE("KMADDBOK_SENDING_MODE_TYPE_IFAX", KmAddBokJNI.KMADDBOK_SENDING_MODE_TYPE_IFAX_get());
  public final static KMADDBOK_SENDING_MODE_TYPE KMADDBOK_SENDING_MODE_TYPE_DIRECT_SMTP = new KMADDBOK_SENDING_MODE_TYPE("KMADDBOK_SENDING_MODE_TYPE_DIRECT_SMTP");
  public final static KMADDBOK_SENDING_MODE_TYPE KMADDBOK_SENDING_MODE_TYPE_NULL = new KMADDBOK_SENDING_MODE_TYPE("KMADDBOK_SENDING_MODE_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Scans all three entries when the index shortcut misses, for example when numbering starts
   * above 0, and then throws IllegalArgumentException if none matches.
   */
  public static KMADDBOK_SENDING_MODE_TYPE valueToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMADDBOK_SENDING_MODE_TYPE.class + " with value " + swigValue);
  }

  private KMADDBOK_SENDING_MODE_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private KMADDBOK_SENDING_MODE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private KMADDBOK_SENDING_MODE_TYPE(String swigName, KMADDBOK_SENDING_MODE_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static KMADDBOK_SENDING_MODE_TYPE[] swigValues = { KMADDBOK_SENDING_MODE_TYPE_IFAX, KMADDBOK_SENDING_MODE_TYPE_DIRECT_SMTP, KMADDBOK_SENDING_MODE_TYPE_NULL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
