// Stand-in for the device SDK's vector wrapper Vector_KMBOX_ScanSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

import java.util.ArrayList;
import java.util.List;

public class Vector_KMBOX_ScanSettingEntry_J {
    final List<KMBOX_ScanSettingEntry_J> items = new ArrayList<>();

    public Vector_KMBOX_ScanSettingEntry_J() {
    }

    public void add(KMBOX_ScanSettingEntry_J x) {
        items.add(x);
    }

    public KMBOX_ScanSettingEntry_J get(int i) {
        return items.get(i);
    }
}
