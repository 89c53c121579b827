/*
 * Translates the internet-fax image format choices between Java constants and the integers the
 * native address-book code stores, as used by the file format field of an Ifax entry. MH draws its
 * number from native code when the class loads. MR, MMR, JBIG and NULL each take the following
 * integer from the counter swigNext, which the constructors update in declaration order.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE {
  public final static KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_MH = new KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE("KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_MH", KmAddBokJNI.KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_MH_get());
  public final static KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_MR = new KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE("KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_MR");
  public final static KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_MMR = new KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE("KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_MMR");
  public final static KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_JBIG = new KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE("KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_JBIG");
  public final static KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_NULL = new KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE("KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE valueToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached only when no constant has the given value, so a native field holding any other
    // integer makes the entry's getFile_format throw here.
    throw new IllegalArgumentException("No enum " + KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE.class + " with value " + swigValue);
  }

  private KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE(String swigName) {
    this.swigName = swigName;
    // The post-increment gives this constant the current counter and moves it on by one, so
    // declaration order fixes the numbers.
    this.swigValue = swigNext++;
  }

  private KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Alias constructor that copies another constant's number and continues counting after it; no
   * constant in this class uses it.
   */
  private KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE(String swigName, KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE[] swigValues = { KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_MH, KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_MR, KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_MMR, KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_JBIG, KMADDBOK_IFAX_IMAGE_FILE_FORMAT_TYPE_NULL };
  private static int swigNext = 0;
}
