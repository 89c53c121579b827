// Stand-in for the device SDK's vector wrapper Vector_KMBOX_BoxReferenceEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

import java.util.ArrayList;
import java.util.List;

public class Vector_KMBOX_BoxReferenceEntry_J {
    final List<KMBOX_BoxReferenceEntry_J> items = new ArrayList<>();

    public Vector_KMBOX_BoxReferenceEntry_J() {
    }

    public KMBOX_BoxReferenceEntry_J get(int i) {
        return items.get(i);
    }

    public long size() {
        return items.size();
    }
}
