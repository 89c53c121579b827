// Stand-in for the device SDK's session handle of the system setting interface: the host it talks to.
package jp.co.tellatro.hypasw.devset.sysset;

public class KMDEVSYSSET_HANDLE {
    final String host;

    KMDEVSYSSET_HANDLE(String host) {
        this.host = host;
    }
}
