// Stand-in for the device SDK's int pointer of the job setting interface (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.jobset;

public class KMDEVJOBSET_IntPointer {
    int value;

    public int value() {
        return value;
    }
}
