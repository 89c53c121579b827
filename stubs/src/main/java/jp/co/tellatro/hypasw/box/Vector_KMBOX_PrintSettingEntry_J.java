// Stand-in for the device SDK's vector wrapper Vector_KMBOX_PrintSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

import java.util.ArrayList;
import java.util.List;

public class Vector_KMBOX_PrintSettingEntry_J {
    final List<KMBOX_PrintSettingEntry_J> items = new ArrayList<>();

    public Vector_KMBOX_PrintSettingEntry_J() {
    }

    public void add(KMBOX_PrintSettingEntry_J x) {
        items.add(x);
    }
}
