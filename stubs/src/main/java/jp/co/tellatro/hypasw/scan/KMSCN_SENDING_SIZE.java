// Stand-in for the device SDK's scan enum KMSCN_SENDING_SIZE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_SENDING_SIZE {
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_SAME_AS_ORIGINAL = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_SAME_AS_ORIGINAL", 0);
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_A3 = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_A3", 1);
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_A4 = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_A4", 2);
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_A5 = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_A5", 3);
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_A6 = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_A6", 4);
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_B5 = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_B5", 5);
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_B6 = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_B6", 6);
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_EXECUTIVE = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_EXECUTIVE", 7);
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_FOLIO = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_FOLIO", 8);
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_LEDGER = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_LEDGER", 9);
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_LEGAL = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_LEGAL", 10);
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_LETTER = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_LETTER", 11);
  public final static KMSCN_SENDING_SIZE KMSCN_SENDING_SIZE_STATEMENT = new KMSCN_SENDING_SIZE("KMSCN_SENDING_SIZE_STATEMENT", 12);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMSCN_SENDING_SIZE valueToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMSCN_SENDING_SIZE.class + " with value " + swigValue);
  }

  private KMSCN_SENDING_SIZE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static KMSCN_SENDING_SIZE[] swigValues = { KMSCN_SENDING_SIZE_SAME_AS_ORIGINAL, KMSCN_SENDING_SIZE_A3, KMSCN_SENDING_SIZE_A4, KMSCN_SENDING_SIZE_A5, KMSCN_SENDING_SIZE_A6, KMSCN_SENDING_SIZE_B5, KMSCN_SENDING_SIZE_B6, KMSCN_SENDING_SIZE_EXECUTIVE, KMSCN_SENDING_SIZE_FOLIO, KMSCN_SENDING_SIZE_LEDGER, KMSCN_SENDING_SIZE_LEGAL, KMSCN_SENDING_SIZE_LETTER, KMSCN_SENDING_SIZE_STATEMENT };
  private final int swigValue;
  private final String swigName;
}
