// Stand-in for the device SDK's discovery session handle: the devices found by the last discovery
// and how many of them were read.
package jp.co.tellatro.hypasw.common;

import java.util.ArrayList;
import java.util.List;
import standin.device.Device;

public class KMCMN_HANDLE {
    final List<Device> found = new ArrayList<>();
    int next;
}
