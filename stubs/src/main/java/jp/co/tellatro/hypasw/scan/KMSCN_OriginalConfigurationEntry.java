// Stand-in for the device SDK's scan structure KMSCN_OriginalConfigurationEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_OriginalConfigurationEntry {
  KMSCN_ORIGINAL_IMAGE original_image;
  KMSCN_ORIGINAL_ORIENTATION original_orientation;
  KMSCN_ORIGINAL_SIZE original_size;

  public KMSCN_ORIGINAL_IMAGE getOriginal_image() {
    return original_image;
  }

  public void setOriginal_image(KMSCN_ORIGINAL_IMAGE value) {
    original_image = value;
  }

  public KMSCN_ORIGINAL_ORIENTATION getOriginal_orientation() {
    return original_orientation;
  }

  public void setOriginal_orientation(KMSCN_ORIGINAL_ORIENTATION value) {
    original_orientation = value;
  }

  public KMSCN_ORIGINAL_SIZE getOriginal_size() {
    return original_size;
  }

  public void setOriginal_size(KMSCN_ORIGINAL_SIZE value) {
    original_size = value;
  }
}
