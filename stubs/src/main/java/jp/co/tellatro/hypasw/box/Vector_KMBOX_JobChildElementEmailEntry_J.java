// Stand-in for the device SDK's vector wrapper Vector_KMBOX_JobChildElementEmailEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

import java.util.ArrayList;
import java.util.List;

public class Vector_KMBOX_JobChildElementEmailEntry_J {
    final List<KMBOX_JobChildElementEmailEntry_J> items = new ArrayList<>();

    public Vector_KMBOX_JobChildElementEmailEntry_J() {
    }

    public void add(KMBOX_JobChildElementEmailEntry_J x) {
        items.add(x);
    }
}
