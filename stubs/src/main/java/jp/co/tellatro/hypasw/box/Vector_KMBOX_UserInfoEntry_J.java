// Stand-in for the device SDK's vector wrapper Vector_KMBOX_UserInfoEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

import java.util.ArrayList;
import java.util.List;

public class Vector_KMBOX_UserInfoEntry_J {
    final List<KMBOX_UserInfoEntry_J> items = new ArrayList<>();

    public Vector_KMBOX_UserInfoEntry_J() {
    }

    public KMBOX_UserInfoEntry_J get(int i) {
        return items.get(i);
    }

    public long size() {
        return items.size();
    }
}
