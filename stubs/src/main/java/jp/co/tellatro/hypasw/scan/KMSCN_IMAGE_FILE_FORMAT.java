// Stand-in for the device SDK's scan enum KMSCN_IMAGE_FILE_FORMAT: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_IMAGE_FILE_FORMAT {
  public final static KMSCN_IMAGE_FILE_FORMAT KMSCN_IMAGE_FILE_FORMAT_JPEG = new KMSCN_IMAGE_FILE_FORMAT("KMSCN_IMAGE_FILE_FORMAT_JPEG", 0);
  public final static KMSCN_IMAGE_FILE_FORMAT KMSCN_IMAGE_FILE_FORMAT_TIFF = new KMSCN_IMAGE_FILE_FORMAT("KMSCN_IMAGE_FILE_FORMAT_TIFF", 1);
  public final static KMSCN_IMAGE_FILE_FORMAT KMSCN_IMAGE_FILE_FORMAT_PDF = new KMSCN_IMAGE_FILE_FORMAT("KMSCN_IMAGE_FILE_FORMAT_PDF", 2);
  public final static KMSCN_IMAGE_FILE_FORMAT KMSCN_IMAGE_FILE_FORMAT_XPS = new KMSCN_IMAGE_FILE_FORMAT("KMSCN_IMAGE_FILE_FORMAT_XPS", 3);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMSCN_IMAGE_FILE_FORMAT valueToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMSCN_IMAGE_FILE_FORMAT.class + " with value " + swigValue);
  }

  private KMSCN_IMAGE_FILE_FORMAT(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static KMSCN_IMAGE_FILE_FORMAT[] swigValues = { KMSCN_IMAGE_FILE_FORMAT_JPEG, KMSCN_IMAGE_FILE_FORMAT_TIFF, KMSCN_IMAGE_FILE_FORMAT_PDF, KMSCN_IMAGE_FILE_FORMAT_XPS };
  private final int swigValue;
  private final String swigName;
}
