/*
 * Constants for the match mode of an address search, such as contains, starts with, ends with or
 * same as, each carrying its own name and an int code. CONTAINS takes its code from KmAddBokJNI
 * and the other four follow consecutively. valueToEnum converts a code back to its instance and
 * rejects unknown codes with an exception.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE {
  /**
   * With a native value of 0 the codes are 0 for CONTAINS through 4 for NULL; any other base
   * shifts all five codes by the same amount.
   */
  public final static KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_CONTAINS = new KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE("KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_CONTAINS", KmAddBokJNI.KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_CONTAINS_get());
  public final static KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_STARTING = new KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE("KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_STARTING");
  public final static KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_ENDING = new KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE("KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_ENDING");
  public final static KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_SAMEAS = new KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE("KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_SAMEAS");
  public final static KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_NULL = new KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE("KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Direct indexing works only when the base is 0; otherwise the loop finds the match. With base
   * 2, valueToEnum(3) sees code 5 in slot 3, scans, and returns STARTING.
   */
  public static KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE valueToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE.class + " with value " + swigValue);
  }

  private KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE(String swigName) {
    this.swigName = swigName;
    // Each constant declared without a code gets the running counter, then the counter advances.
    this.swigValue = swigNext++;
  }

  private KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Later constants count up from here.
    swigNext = swigValue+1;
  }

  private KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE(String swigName, KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    // Aliases an existing code and continues numbering after it.
    swigNext = this.swigValue+1;
  }

  /**
   * Order must match declaration order for the indexing fast path.
   */
  private static KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE[] swigValues = { KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_CONTAINS, KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_STARTING, KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_ENDING, KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_ADDRESS_SEARCH_METHOD_SAMEAS, KMADDBOK_ADDRESS_SEARCH_METHOD_TYPE_NULL };
  /**
   * Initialized after the constants, so its reset to 0 leaves their codes unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
