// Stand-in for the device SDK's scan structure KMSCN_NextScanConfigEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_NextScanConfigEntry {
  KMSCN_BINDING binding;
  KMSCN_DUPLEX_MODE duplex;
  KMSCN_EXPOSURE_LEVEL exposureLevel;
  KMSCN_ORIGINAL_IMAGE originalImage;
  KMSCN_ORIGINAL_ORIENTATION originalOrientation;
  KMSCN_ORIGINAL_SIZE originalSize;
  KMSCN_PaperSourceEntry paperSource;
  KMSCN_SCAN_RESOLUTION scanResolution;
  KMSCN_SENDING_SIZE sendingSize;
  KMSCN_ZoomSettingEntry zoom;

  public void setBinding(KMSCN_BINDING value) {
    binding = value;
  }

  public void setDuplex(KMSCN_DUPLEX_MODE value) {
    duplex = value;
  }

  public void setExposureLevel(KMSCN_EXPOSURE_LEVEL value) {
    exposureLevel = value;
  }

  public void setOriginalImage(KMSCN_ORIGINAL_IMAGE value) {
    originalImage = value;
  }

  public void setOriginalOrientation(KMSCN_ORIGINAL_ORIENTATION value) {
    originalOrientation = value;
  }

  public void setOriginalSize(KMSCN_ORIGINAL_SIZE value) {
    originalSize = value;
  }

  public void setPaperSource(KMSCN_PaperSourceEntry value) {
    paperSource = value;
  }

  public void setScanResolution(KMSCN_SCAN_RESOLUTION value) {
    scanResolution = value;
  }

  public void setSendingSize(KMSCN_SENDING_SIZE value) {
    sendingSize = value;
  }

  public void setZoom(KMSCN_ZoomSettingEntry value) {
    zoom = value;
  }
}
