// Stand-in for the device SDK's session handle of the device information interface: the host it
// talks to and how far each list of entries has been read.
package jp.co.tellatro.hypasw.devinf;

import java.util.HashMap;
import java.util.Map;

public class KMDEVINF_HANDLE {
    final String host;
    /** List name to the index of the next entry to read. */
    final Map<String, Integer> cursors = new HashMap<>();

    KMDEVINF_HANDLE(String host) {
        this.host = host;
    }
}
