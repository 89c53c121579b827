// Stand-in for the device SDK's session handle of the print setting interface: the host it talks
// to and the login token set on it.
package jp.co.tellatro.hypasw.devset.prnset;

public class KMDEVPRNSET_HANDLE {
    final String host;
    String token;

    KMDEVPRNSET_HANDLE(String host) {
        this.host = host;
    }
}
