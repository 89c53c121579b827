/*
 * Maps eight sending size constants to integers shared with native code, in the style of a
 * class-based enum. The constants cover single sizes and combinations of them. The first
 * constant's number comes from a native getter, and each later one takes the next integer through
 * swigNext, which gives consecutive values.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_SENDING_SIZE_TYPE {
  /**
   * Seeds swigNext with the native value plus one. Starting from 0, B4 is 1, A4_LETTER_OR_B4 is 3
   * and NULL is 7.
   */
  public final static KMADDBOK_SENDING_SIZE_TYPE KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER = new KMADDBOK_SENDING_SIZE_TYPE("KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER", KmAddBokJNI.KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER_get());
  public final static KMADDBOK_SENDING_SIZE_TYPE KMADDBOK_SENDING_SIZE_TYPE_B4 = new KMADDBOK_SENDING_SIZE_TYPE("KMADDBOK_SENDING_SIZE_TYPE_B4");
  public final static KMADDBOK_SENDING_SIZE_TYPE KMADDBOK_SENDING_SIZE_TYPE_A3_LEDGER = new KMADDBOK_SENDING_SIZE_TYPE("KMADDBOK_SENDING_SIZE_TYPE_A3_LEDGER");
  public final static KMADDBOK_SENDING_SIZE_TYPE KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER_OR_B4 = new KMADDBOK_SENDING_SIZE_TYPE("KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER_OR_B4");
  public final static KMADDBOK_SENDING_SIZE_TYPE KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER_OR_A3_LEDGER = new KMADDBOK_SENDING_SIZE_TYPE("KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER_OR_A3_LEDGER");
  public final static KMADDBOK_SENDING_SIZE_TYPE KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER_OR_B4_OR_A3_LEDGER = new KMADDBOK_SENDING_SIZE_TYPE("KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER_OR_B4_OR_A3_LEDGER");
  public final static KMADDBOK_SENDING_SIZE_TYPE KMADDBOK_SENDING_SIZE_TYPE_B4_OR_A3_LEDGER = new KMADDBOK_SENDING_SIZE_TYPE("KMADDBOK_SENDING_SIZE_TYPE_B4_OR_A3_LEDGER");
  public final static KMADDBOK_SENDING_SIZE_TYPE KMADDBOK_SENDING_SIZE_TYPE_NULL = new KMADDBOK_SENDING_SIZE_TYPE("KMADDBOK_SENDING_SIZE_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index shortcut needs the stored number to equal its position. Otherwise every entry is
   * scanned, and a number with no match throws IllegalArgumentException rather than returning
   * null.
   */
  public static KMADDBOK_SENDING_SIZE_TYPE valueToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMADDBOK_SENDING_SIZE_TYPE.class + " with value " + swigValue);
  }

  private KMADDBOK_SENDING_SIZE_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private KMADDBOK_SENDING_SIZE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Shares another constant's number and continues counting after it.
   */
  private KMADDBOK_SENDING_SIZE_TYPE(String swigName, KMADDBOK_SENDING_SIZE_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static KMADDBOK_SENDING_SIZE_TYPE[] swigValues = { KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER, KMADDBOK_SENDING_SIZE_TYPE_B4, KMADDBOK_SENDING_SIZE_TYPE_A3_LEDGER, KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER_OR_B4, KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER_OR_A3_LEDGER, KMADDBOK_SENDING_SIZE_TYPE_A4_LETTER_OR_B4_OR_A3_LEDGER, KMADDBOK_SENDING_SIZE_TYPE_B4_OR_A3_LEDGER, KMADDBOK_SENDING_SIZE_TYPE_NULL };
  /**
   * Initialized after the constants because statics run in textual order, so setting it to 0 here
   * leaves their numbers intact.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
