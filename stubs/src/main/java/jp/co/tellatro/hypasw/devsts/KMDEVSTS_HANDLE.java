// Stand-in for the device SDK's session handle of the device status interface: the host it talks to.
package jp.co.tellatro.hypasw.devsts;

public class KMDEVSTS_HANDLE {
    final String host;

    KMDEVSTS_HANDLE(String host) {
        this.host = host;
    }
}
