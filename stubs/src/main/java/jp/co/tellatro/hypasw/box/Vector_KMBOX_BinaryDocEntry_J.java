// Stand-in for the device SDK's vector wrapper Vector_KMBOX_BinaryDocEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

import java.util.ArrayList;
import java.util.List;

public class Vector_KMBOX_BinaryDocEntry_J {
    final List<KMBOX_BinaryDocEntry_J> items = new ArrayList<>();

    public Vector_KMBOX_BinaryDocEntry_J() {
    }

    public KMBOX_BinaryDocEntry_J get(int i) {
        return items.get(i);
    }

    public long size() {
        return items.size();
    }
}
