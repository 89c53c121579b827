// Stand-in for the device SDK's scan structure StartScanReq_J: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class StartScanReq_J {
  KMSCN_BINDING binding;
  KMSCN_COLOR_SELECTION colorSelection;
  KMSCN_CONTINUOUS_SCAN continousScan;
  KMSCN_DUPLEX_MODE duplex;
  KMSCN_EXPOSURE_LEVEL exposureLevel;
  KMSCN_FILE_SEPARATION fileSeparation;
  KMSCN_IMAGE_FILE_FORMAT imageFileFormat;
  KMSCN_ORIGINAL_IMAGE originalImage;
  KMSCN_ORIGINAL_ORIENTATION originalOrientation;
  KMSCN_ORIGINAL_SIZE originalSize;
  KMSCN_SCAN_RESOLUTION scanResolution;
  KMSCN_SENDING_SIZE sendingSize;
  KMSCN_ZOOM zoom;

  public void setBinding(KMSCN_BINDING value) {
    binding = value;
  }

  public void setColorSelection(KMSCN_COLOR_SELECTION value) {
    colorSelection = value;
  }

  public void setContinousScan(KMSCN_CONTINUOUS_SCAN value) {
    continousScan = value;
  }

  public void setDuplex(KMSCN_DUPLEX_MODE value) {
    duplex = value;
  }

  public void setExposureLevel(KMSCN_EXPOSURE_LEVEL value) {
    exposureLevel = value;
  }

  public void setFileSeparation(KMSCN_FILE_SEPARATION value) {
    fileSeparation = value;
  }

  public void setImageFileFormat(KMSCN_IMAGE_FILE_FORMAT value) {
    imageFileFormat = value;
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

  public void setScanResolution(KMSCN_SCAN_RESOLUTION value) {
    scanResolution = value;
  }

  public void setSendingSize(KMSCN_SENDING_SIZE value) {
    sendingSize = value;
  }

  public void setZoom(KMSCN_ZOOM value) {
    zoom = value;
  }
}
