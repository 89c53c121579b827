// Stand-in for the device SDK's scan structure StartScanReq: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class StartScanReq {
  KMSCN_BINDING binding;
  KMSCN_ON_OFF blankPageSkip;
  KMSCN_COLOR_SELECTION colorSelection;
  KMSCN_CONTINUOUS_SCAN continousScan;
  KMSCN_DUPLEX_MODE duplex;
  KMSCN_EXPOSURE_LEVEL exposureLevel;
  String fileName;
  KMSCN_FILE_NAME_ADDITIONAL_INFO fileNameAdditionalInformation;
  KMSCN_FILE_SEPARATION fileSeparation;
  KMSCN_IMAGE_FILE_FORMAT imageFileFormat;
  KMSCN_ORIGINAL_IMAGE originalImage;
  KMSCN_ORIGINAL_ORIENTATION originalOrientation;
  KMSCN_ORIGINAL_SIZE originalSize;
  KMSCN_SCAN_RESOLUTION scanResolution;
  KMSCN_SENDING_SIZE sendingSize;
  KMSCN_ZOOM zoom;

  public KMSCN_BINDING getBinding() {
    return binding;
  }

  public void setBinding(KMSCN_BINDING value) {
    binding = value;
  }

  public void setBlankPageSkip(KMSCN_ON_OFF value) {
    blankPageSkip = value;
  }

  public void setColorSelection(KMSCN_COLOR_SELECTION value) {
    colorSelection = value;
  }

  public void setContinousScan(KMSCN_CONTINUOUS_SCAN value) {
    continousScan = value;
  }

  public KMSCN_DUPLEX_MODE getDuplex() {
    return duplex;
  }

  public void setDuplex(KMSCN_DUPLEX_MODE value) {
    duplex = value;
  }

  public KMSCN_EXPOSURE_LEVEL getExposureLevel() {
    return exposureLevel;
  }

  public void setExposureLevel(KMSCN_EXPOSURE_LEVEL value) {
    exposureLevel = value;
  }

  public void setFileName(String value) {
    fileName = value;
  }

  public void setFileNameAdditionalInformation(KMSCN_FILE_NAME_ADDITIONAL_INFO value) {
    fileNameAdditionalInformation = value;
  }

  public void setFileSeparation(KMSCN_FILE_SEPARATION value) {
    fileSeparation = value;
  }

  public void setImageFileFormat(KMSCN_IMAGE_FILE_FORMAT value) {
    imageFileFormat = value;
  }

  public KMSCN_ORIGINAL_IMAGE getOriginalImage() {
    return originalImage;
  }

  public void setOriginalImage(KMSCN_ORIGINAL_IMAGE value) {
    originalImage = value;
  }

  public KMSCN_ORIGINAL_ORIENTATION getOriginalOrientation() {
    return originalOrientation;
  }

  public void setOriginalOrientation(KMSCN_ORIGINAL_ORIENTATION value) {
    originalOrientation = value;
  }

  public KMSCN_ORIGINAL_SIZE getOriginalSize() {
    return originalSize;
  }

  public void setOriginalSize(KMSCN_ORIGINAL_SIZE value) {
    originalSize = value;
  }

  public KMSCN_SCAN_RESOLUTION getScanResolution() {
    return scanResolution;
  }

  public void setScanResolution(KMSCN_SCAN_RESOLUTION value) {
    scanResolution = value;
  }

  public KMSCN_SENDING_SIZE getSendingSize() {
    return sendingSize;
  }

  public void setSendingSize(KMSCN_SENDING_SIZE value) {
    sendingSize = value;
  }

  public KMSCN_ZOOM getZoom() {
    return zoom;
  }

  public void setZoom(KMSCN_ZOOM value) {
    zoom = value;
  }
}
