// Stand-in for the device SDK's session handle of the box interface: the host it talks to, the
// user logged in, and the print, send and download operations prepared on it.
package jp.co.tellatro.hypasw.box;

import java.util.HashMap;
import java.util.Map;
import standin.device.Profile;

public class KMBOX_HANDLE {
    final String host;
    /** The user logged in, or null. */
    Profile.User user;
    /** Operation id to the prepared operation. */
    final Map<Integer, Object> operations = new HashMap<>();
    int nextOperation = 1;

    KMBOX_HANDLE(String host) {
        this.host = host;
    }
}
