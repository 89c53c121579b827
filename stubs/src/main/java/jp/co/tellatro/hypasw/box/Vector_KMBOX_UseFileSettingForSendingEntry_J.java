// Stand-in for the device SDK's vector wrapper Vector_KMBOX_UseFileSettingForSendingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

import java.util.ArrayList;
import java.util.List;

public class Vector_KMBOX_UseFileSettingForSendingEntry_J {
    final List<KMBOX_UseFileSettingForSendingEntry_J> items = new ArrayList<>();

    public Vector_KMBOX_UseFileSettingForSendingEntry_J() {
    }

    public void add(KMBOX_UseFileSettingForSendingEntry_J x) {
        items.add(x);
    }
}
