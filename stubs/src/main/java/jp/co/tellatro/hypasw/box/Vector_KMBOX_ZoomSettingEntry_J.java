// Stand-in for the device SDK's vector wrapper Vector_KMBOX_ZoomSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

import java.util.ArrayList;
import java.util.List;

public class Vector_KMBOX_ZoomSettingEntry_J {
    final List<KMBOX_ZoomSettingEntry_J> items = new ArrayList<>();

    public Vector_KMBOX_ZoomSettingEntry_J() {
    }

    public void add(KMBOX_ZoomSettingEntry_J x) {
        items.add(x);
    }
}
