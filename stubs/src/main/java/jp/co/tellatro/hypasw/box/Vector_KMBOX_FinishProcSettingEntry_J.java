// Stand-in for the device SDK's vector wrapper Vector_KMBOX_FinishProcSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

import java.util.ArrayList;
import java.util.List;

public class Vector_KMBOX_FinishProcSettingEntry_J {
    final List<KMBOX_FinishProcSettingEntry_J> items = new ArrayList<>();

    public Vector_KMBOX_FinishProcSettingEntry_J() {
    }

    public void add(KMBOX_FinishProcSettingEntry_J x) {
        items.add(x);
    }
}
