// Stand-in for the device SDK's vector wrapper Vector_KMBOX_SendSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

import java.util.ArrayList;
import java.util.List;

public class Vector_KMBOX_SendSettingEntry_J {
    final List<KMBOX_SendSettingEntry_J> items = new ArrayList<>();

    public Vector_KMBOX_SendSettingEntry_J() {
    }

    public void add(KMBOX_SendSettingEntry_J x) {
        items.add(x);
    }

    public KMBOX_SendSettingEntry_J get(int i) {
        return items.get(i);
    }
}
