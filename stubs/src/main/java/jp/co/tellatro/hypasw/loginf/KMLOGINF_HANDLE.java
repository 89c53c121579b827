// Stand-in for the device SDK's session handle of the log interface: the host it talks to.
package jp.co.tellatro.hypasw.loginf;

public class KMLOGINF_HANDLE {
    final String host;

    KMLOGINF_HANDLE(String host) {
        this.host = host;
    }
}
