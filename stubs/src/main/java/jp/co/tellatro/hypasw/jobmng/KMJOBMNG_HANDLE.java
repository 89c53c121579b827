// Stand-in for the device SDK's session handle of the job management interface: the host it talks
// to, its token, its job status enumerations and how far they have been read.
package jp.co.tellatro.hypasw.jobmng;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import standin.device.Device;
import standin.device.Job;

public class KMJOBMNG_HANDLE {
    final String host;
    String token;
    /** Enumeration number to the jobs it holds. */
    final Map<Integer, List<Job>> enumerations = new HashMap<>();
    int nextEnumeration = 1;
    /** Job kind to the jobs listed last and the index of the next one to read. */
    final Map<Device.JobType, List<Job>> listed = new HashMap<>();
    final Map<Device.JobType, Integer> next = new HashMap<>();
    /** The destinations of the job read last and the index of the next one. */
    List<Job.Destination> destinations = List.of();
    int nextDestination;

    KMJOBMNG_HANDLE(String host) {
        this.host = host;
    }
}
