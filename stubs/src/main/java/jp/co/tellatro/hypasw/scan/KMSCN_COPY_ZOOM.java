// Stand-in for the device SDK's scan enum KMSCN_COPY_ZOOM: typesafe constants with value() and, as toString(), their name.
package jp.co.tellatro.hypasw.scan;

public final class KMSCN_COPY_ZOOM {
  public final static KMSCN_COPY_ZOOM KMSCN_COPY_ZOOM_NO_SETUP = new KMSCN_COPY_ZOOM("KMSCN_COPY_ZOOM_NO_SETUP", 0);
  public final static KMSCN_COPY_ZOOM KMSCN_COPY_ZOOM_AUTO = new KMSCN_COPY_ZOOM("KMSCN_COPY_ZOOM_AUTO", 1);
  public final static KMSCN_COPY_ZOOM KMSCN_COPY_ZOOM_100 = new KMSCN_COPY_ZOOM("KMSCN_COPY_ZOOM_100", 2);
  public final static KMSCN_COPY_ZOOM KMSCN_COPY_ZOOM_XY_ZOOM = new KMSCN_COPY_ZOOM("KMSCN_COPY_ZOOM_XY_ZOOM", 3);

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private KMSCN_COPY_ZOOM(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
