// Stand-in for the device SDK's scan enum KMSCN_FEEDER_TYPE: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_FEEDER_TYPE {
  public final static KMSCN_FEEDER_TYPE KMSCN_FEEDER_TYPE_NO_SETUP = new KMSCN_FEEDER_TYPE("KMSCN_FEEDER_TYPE_NO_SETUP", 0);
  public final static KMSCN_FEEDER_TYPE KMSCN_FEEDER_TYPE_AUTO = new KMSCN_FEEDER_TYPE("KMSCN_FEEDER_TYPE_AUTO", 1);
  public final static KMSCN_FEEDER_TYPE KMSCN_FEEDER_TYPE_MP_TRAY = new KMSCN_FEEDER_TYPE("KMSCN_FEEDER_TYPE_MP_TRAY", 2);
  public final static KMSCN_FEEDER_TYPE KMSCN_FEEDER_TYPE_CASSETTE_1 = new KMSCN_FEEDER_TYPE("KMSCN_FEEDER_TYPE_CASSETTE_1", 3);
  public final static KMSCN_FEEDER_TYPE KMSCN_FEEDER_TYPE_CASSETTE_2 = new KMSCN_FEEDER_TYPE("KMSCN_FEEDER_TYPE_CASSETTE_2", 4);
  public final static KMSCN_FEEDER_TYPE KMSCN_FEEDER_TYPE_CASSETTE_3 = new KMSCN_FEEDER_TYPE("KMSCN_FEEDER_TYPE_CASSETTE_3", 5);
  public final static KMSCN_FEEDER_TYPE KMSCN_FEEDER_TYPE_CASSETTE_4 = new KMSCN_FEEDER_TYPE("KMSCN_FEEDER_TYPE_CASSETTE_4", 6);
  public final static KMSCN_FEEDER_TYPE KMSCN_FEEDER_TYPE_CASSETTE_5 = new KMSCN_FEEDER_TYPE("KMSCN_FEEDER_TYPE_CASSETTE_5", 7);
  public final static KMSCN_FEEDER_TYPE KMSCN_FEEDER_TYPE_CASSETTE_6 = new KMSCN_FEEDER_TYPE("KMSCN_FEEDER_TYPE_CASSETTE_6", 8);
  public final static KMSCN_FEEDER_TYPE KMSCN_FEEDER_TYPE_CASSETTE_7 = new KMSCN_FEEDER_TYPE("KMSCN_FEEDER_TYPE_CASSETTE_7", 9);
  public final static KMSCN_FEEDER_TYPE KMSCN_FEEDER_TYPE_ENVELOPE_FEEDER = new KMSCN_FEEDER_TYPE("KMSCN_FEEDER_TYPE_ENVELOPE_FEEDER", 10);
  public final static KMSCN_FEEDER_TYPE KMSCN_FEEDER_TYPE_BULK_FEEDER = new KMSCN_FEEDER_TYPE("KMSCN_FEEDER_TYPE_BULK_FEEDER", 11);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMSCN_FEEDER_TYPE valueToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMSCN_FEEDER_TYPE.class + " with value " + swigValue);
  }

  private KMSCN_FEEDER_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static KMSCN_FEEDER_TYPE[] swigValues = { KMSCN_FEEDER_TYPE_NO_SETUP, KMSCN_FEEDER_TYPE_AUTO, KMSCN_FEEDER_TYPE_MP_TRAY, KMSCN_FEEDER_TYPE_CASSETTE_1, KMSCN_FEEDER_TYPE_CASSETTE_2, KMSCN_FEEDER_TYPE_CASSETTE_3, KMSCN_FEEDER_TYPE_CASSETTE_4, KMSCN_FEEDER_TYPE_CASSETTE_5, KMSCN_FEEDER_TYPE_CASSETTE_6, KMSCN_FEEDER_TYPE_CASSETTE_7, KMSCN_FEEDER_TYPE_ENVELOPE_FEEDER, KMSCN_FEEDER_TYPE_BULK_FEEDER };
  private final int swigValue;
  private final String swigName;
}
