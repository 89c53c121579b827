// Stand-in for the device SDK's scan structure KMSCN_ZoomSettingEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_ZoomSettingEntry {
  int x_zoom;
  int y_zoom;
  KMSCN_COPY_ZOOM zoom_type;

  public void setX_zoom(int value) {
    x_zoom = value;
  }

  public void setY_zoom(int value) {
    y_zoom = value;
  }

  public void setZoom_type(KMSCN_COPY_ZOOM value) {
    zoom_type = value;
  }
}
