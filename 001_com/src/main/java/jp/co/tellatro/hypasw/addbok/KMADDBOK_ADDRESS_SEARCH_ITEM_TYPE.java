/*
 * Constants for which name field an address search matches against, each pairing its own name with
 * an int code. The first code is read from KmAddBokJNI during class initialization, and each later
 * constant counts up by one from it in declaration order. valueToEnum turns a code back into the
 * single shared instance, so callers can compare results with ==.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE {
  /**
   * Sets the base for all 8 codes: a native value of 0 gives 0 for FULL_NAME through 7 for NULL.
   */
  public final static KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_FULL_NAME = new KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE("KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_FULL_NAME", KmAddBokJNI.KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_FULL_NAME_get());
  /**
   * Gets its code from swigNext, one above FULL_NAME, so the order of these declarations fixes
   * every code.
   */
  public final static KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_FAMILY_NAME = new KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE("KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_FAMILY_NAME");
  public final static KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_FIRST_NAME = new KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE("KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_FIRST_NAME");
  public final static KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_COMMON_NAME = new KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE("KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_COMMON_NAME");
  public final static KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_DISPLAY_NAME = new KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE("KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_DISPLAY_NAME");
  public final static KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_CUSTOM_1 = new KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE("KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_CUSTOM_1");
  public final static KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_CUSTOM_2 = new KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE("KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_CUSTOM_2");
  public final static KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_NULL = new KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE("KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Returns swigValues[code] when that slot's code equals the argument, otherwise scans every
   * constant. With base 3, valueToEnum(4) sees code 7 in slot 4, scans, and returns FAMILY_NAME. A
   * code outside 3..10 throws IllegalArgumentException.
   */
  public static KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE valueToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE.class + " with value " + swigValue);
  }

  private KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE(String swigName) {
    this.swigName = swigName;
    // Post-increment hands out the current counter, then readies the next value for the following
    // constant.
    this.swigValue = swigNext++;
  }

  private KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Re-anchors the counter, so the constants declared after this one continue from the given
    // code.
    swigNext = swigValue+1;
  }

  /**
   * Shares the code of the given constant and continues numbering after it; the two then cannot be
   * told apart by value().
   */
  private KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE(String swigName, KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Kept in declaration order; the fast path in valueToEnum assumes slot i holds code i.
   */
  private static KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE[] swigValues = { KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_FULL_NAME, KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_FAMILY_NAME, KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_FIRST_NAME, KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_COMMON_NAME, KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_DISPLAY_NAME, KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_CUSTOM_1, KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_ADDRESS_SEARCH_ITEM_CUSTOM_2, KMADDBOK_ADDRESS_SEARCH_ITEM_TYPE_NULL };
  /**
   * Runs after the constants above are built, because static fields initialize in textual order,
   * so this 0 does not affect any code.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
