/*
 * Holds the image file formats as constants that carry native integer codes, and converts in both
 * directions through value and valueToEnum. PDF's code is read from the native library at class
 * load, and TIFF, JPEG, HIGH_COMPRESSION_PDF and NULL follow it one apart, so reordering the
 * declarations changes the numbers sent to native code.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_IMAGE_FILE_FORMAT_TYPE {
  public final static KMADDBOK_IMAGE_FILE_FORMAT_TYPE KMADDBOK_IMAGE_FILE_FORMAT_TYPE_PDF = new KMADDBOK_IMAGE_FILE_FORMAT_TYPE("KMADDBOK_IMAGE_FILE_FORMAT_TYPE_PDF", KmAddBokJNI.KMADDBOK_IMAGE_FILE_FORMAT_TYPE_PDF_get());
  public final static KMADDBOK_IMAGE_FILE_FORMAT_TYPE KMADDBOK_IMAGE_FILE_FORMAT_TYPE_TIFF = new KMADDBOK_IMAGE_FILE_FORMAT_TYPE("KMADDBOK_IMAGE_FILE_FORMAT_TYPE_TIFF");
  public final static KMADDBOK_IMAGE_FILE_FORMAT_TYPE KMADDBOK_IMAGE_FILE_FORMAT_TYPE_JPEG = new KMADDBOK_IMAGE_FILE_FORMAT_TYPE("KMADDBOK_IMAGE_FILE_FORMAT_TYPE_JPEG");
  public final static KMADDBOK_IMAGE_FILE_FORMAT_TYPE KMADDBOK_IMAGE_FILE_FORMAT_TYPE_HIGH_COMPRESSION_PDF = new KMADDBOK_IMAGE_FILE_FORMAT_TYPE("KMADDBOK_IMAGE_FILE_FORMAT_TYPE_HIGH_COMPRESSION_PDF");
  public final static KMADDBOK_IMAGE_FILE_FORMAT_TYPE KMADDBOK_IMAGE_FILE_FORMAT_TYPE_NULL = new KMADDBOK_IMAGE_FILE_FORMAT_TYPE("KMADDBOK_IMAGE_FILE_FORMAT_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMADDBOK_IMAGE_FILE_FORMAT_TYPE valueToEnum(int swigValue) {
    // Bounds are checked before indexing, so a negative or large value never raises
    // ArrayIndexOutOfBoundsException. With a native start of 0, the value 3 returns
    // HIGH_COMPRESSION_PDF directly from index 3.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KMADDBOK_IMAGE_FILE_FORMAT_TYPE.class + " with value " + swigValue);
  }

  private KMADDBOK_IMAGE_FILE_FORMAT_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private KMADDBOK_IMAGE_FILE_FORMAT_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Resets the counter so the next plain constructor continues from this explicit value.
    swigNext = swigValue+1;
  }

  private KMADDBOK_IMAGE_FILE_FORMAT_TYPE(String swigName, KMADDBOK_IMAGE_FILE_FORMAT_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Lookup table in declaration order; it must list every constant, or valueToEnum cannot find the
   * one left out.
   */
  private static KMADDBOK_IMAGE_FILE_FORMAT_TYPE[] swigValues = { KMADDBOK_IMAGE_FILE_FORMAT_TYPE_PDF, KMADDBOK_IMAGE_FILE_FORMAT_TYPE_TIFF, KMADDBOK_IMAGE_FILE_FORMAT_TYPE_JPEG, KMADDBOK_IMAGE_FILE_FORMAT_TYPE_HIGH_COMPRESSION_PDF, KMADDBOK_IMAGE_FILE_FORMAT_TYPE_NULL };
  private static int swigNext = 0;
}
