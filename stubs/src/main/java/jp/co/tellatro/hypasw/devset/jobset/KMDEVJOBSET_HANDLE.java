// Stand-in for the device SDK's session handle of the job setting interface: the host it talks to
// and the login token set on it.
package jp.co.tellatro.hypasw.devset.jobset;

public class KMDEVJOBSET_HANDLE {
    final String host;
    String token;

    KMDEVJOBSET_HANDLE(String host) {
        this.host = host;
    }
}
