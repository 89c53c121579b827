// Stand-in for the networked multifunction printer that the device SDK talks to: a plain simulated
// device kept in memory, one per host address it was started for.
package standin.device;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.LockSupport;

/**
 * A simulated multifunction printer. {@link #start(String)} makes one for a host; the SDK stand-in
 * looks it up with {@link #lookup(String)} and answers with the SDK's connection error when no
 * device was started for that host. The state (boxes, address book, users, alerts, jobs) starts from
 * the {@link Profile} and changes as the SDK calls say. All methods are thread safe.
 */
public final class Device {

    /** Job kinds the device records. */
    public enum JobType { PRINT, SEND, STORE, FAX, RESERVATION }

    private static final Map<String, Device> DEVICES = new ConcurrentHashMap<>();

    private final String host;
    private volatile Profile profile;
    private final Map<String, Box> boxes = new LinkedHashMap<>();
    private final List<AddressEntry> addressBook = new ArrayList<>();
    private final List<String> alerts = new ArrayList<>();
    private final List<Job> jobs = new ArrayList<>();
    private final Map<String, Profile.User> tokens = new LinkedHashMap<>();
    private long nextJobNumber;
    private int originals;

    private Device(String host, Profile profile) {
        this.host = host;
        setProfile(profile);
    }

    /** Starts (or restarts, with fresh state) the device for a host, with the default profile. */
    public static Device start(String host) {
        return start(host, Profile.load());
    }

    /**
     * Starts (or restarts, with fresh state) the device for a host with the given profile. On a
     * loopback address it also opens its print port (TCP 9100) and SNMP agent (UDP 161).
     */
    public static Device start(String host, Profile profile) {
        Device device = new Device(normalise(host), profile);
        DEVICES.put(device.host, device);
        for (int i = 0; device.host.startsWith("127.") || device.host.equals("::1"); i++) {
            try {
                PrintPort.open(device.host);
                SnmpAgent.open(device.host);
                break;
            } catch (IOException busy) { // another run on this machine may hold the ports for a while
                if (i == 100) {
                    throw new UncheckedIOException(busy);
                }
                LockSupport.parkNanos(300_000_000L);
            }
        }
        return device;
    }

    /** Stops the device of a host and closes its ports; later look-ups of that host fail. */
    public static void stop(String host) {
        DEVICES.remove(normalise(host));
        PrintPort.close(host);
        SnmpAgent.close(host);
    }

    /** Stops every device. */
    public static void stopAll() {
        for (String host : DEVICES.keySet()) {
            stop(host);
        }
    }

    /**
     * The device started for a host, or null when none answers there. The host may be a bare
     * address or a URL such as {@code https://127.0.0.1:9091/path}.
     */
    public static Device lookup(String host) {
        return host == null ? null : DEVICES.get(normalise(host));
    }

    /** Every device now started. */
    public static List<Device> all() {
        return new ArrayList<>(DEVICES.values());
    }

    /** The bare host of an address or URL: scheme, port and path dropped. */
    public static String normalise(String host) {
        String h = host.trim();
        int scheme = h.indexOf("://");
        if (scheme >= 0) {
            h = h.substring(scheme + 3);
        }
        int slash = h.indexOf('/');
        if (slash >= 0) {
            h = h.substring(0, slash);
        }
        if (h.startsWith("[")) {
            int end = h.indexOf(']');
            return end > 0 ? h.substring(1, end) : h.substring(1);
        }
        int colon = h.indexOf(':');
        if (colon >= 0 && colon == h.lastIndexOf(':')) {
            h = h.substring(0, colon);
        }
        return h;
    }

    /** The host this device answers for. */
    public String host() {
        return host;
    }

    /** The profile: identity, versions, trays, toners, options, users and the rest. */
    public Profile profile() {
        return profile;
    }

    /**
     * Replaces the profile and resets the state taken from it (alerts, the boxes, documents and
     * address entries it lists). Jobs run so far are kept.
     */
    public synchronized void setProfile(Profile profile) {
        this.profile = profile;
        boxes.clear();
        for (Box box : profile.boxes()) {
            boxes.put(key(box.type(), box.number()), box);
        }
        addressBook.clear();
        addressBook.addAll(profile.addressBook());
        alerts.clear();
        alerts.addAll(profile.alerts());
        tokens.clear();
        originals = profile.originals();
        if (nextJobNumber == 0) {
            nextJobNumber = profile.firstJobNumber();
        }
    }

    // ---- feeder

    /** The originals loaded in the document feeder: how many pages a scan gives. */
    public synchronized int originals() {
        return originals;
    }

    /** Loads a number of originals in the document feeder. */
    public synchronized void setOriginals(int count) {
        originals = count;
    }

    // ---- users and sessions

    /** The authentication mode: "OFF", "LOCAL" or "NETWORK". */
    public String authMode() {
        return profile.authMode();
    }

    /** The user with this login name and password, or null. */
    public Profile.User checkLogin(String login, String password) {
        for (Profile.User user : profile.users()) {
            if (user.login().equals(login) && user.password().equals(password == null ? "" : password)) {
                return user;
            }
        }
        return null;
    }

    /** Logs a user in: a new session token, or null for a wrong user name or password. */
    public synchronized String login(String login, String password) {
        Profile.User user = checkLogin(login, password);
        if (user == null) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    /** The user of a session token, or null when the token is unknown or ended. */
    public synchronized Profile.User user(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Ends a session; false when the token was not known. */
    public synchronized boolean logout(String token) {
        return tokens.remove(token) != null;
    }

    // ---- boxes

    /** The boxes of a type ("USER" for custom boxes, "FAX" for fax boxes), by number. */
    public synchronized List<Box> boxes(String type) {
        List<Box> list = new ArrayList<>();
        for (Box box : boxes.values()) {
            if (box.type().equals(type)) {
                list.add(box);
            }
        }
        list.sort((a, b) -> Integer.compare(a.number(), b.number()));
        return list;
    }

    /** The box of a type and number, or null. */
    public synchronized Box box(String type, int number) {
        return boxes.get(key(type, number));
    }

    /**
     * Adds a box. A number of 0 or less takes the lowest free number. Returns the box added, or
     * null when a box of that type and number exists.
     */
    public synchronized Box addBox(Box box) {
        if (box.number() <= 0) {
            int n = 1;
            while (boxes.containsKey(key(box.type(), n))) {
                n++;
            }
            box.setNumber(n);
        }
        String key = key(box.type(), box.number());
        if (boxes.containsKey(key)) {
            return null;
        }
        boxes.put(key, box);
        return box;
    }

    /** Deletes a box with its documents; false when there was none. */
    public synchronized boolean deleteBox(String type, int number) {
        return boxes.remove(key(type, number)) != null;
    }

    /** Stores a document in a fax box (made when missing), as a received fax. */
    public synchronized Document receiveFax(int boxNumber, Document document) {
        Box box = box("FAX", boxNumber);
        if (box == null) {
            box = addBox(new Box("FAX", boxNumber, "Fax Box " + boxNumber));
        }
        box.addDocument(document);
        return document;
    }

    private static String key(String type, int number) {
        return type + "#" + number;
    }

    // ---- address book

    /** The address book, in order. */
    public synchronized List<AddressEntry> addressBook() {
        return new ArrayList<>(addressBook);
    }

    // ---- alerts

    /** The alerts now raised: their status identifiers. */
    public synchronized List<String> alerts() {
        return new ArrayList<>(alerts);
    }

    /** Replaces the alerts now raised. */
    public synchronized void setAlerts(List<String> statusIdentifiers) {
        alerts.clear();
        alerts.addAll(statusIdentifiers);
    }

    // ---- jobs

    /**
     * Records a job the device ran, giving it the next job number and, when unset, the start time.
     * Returns the job.
     */
    public synchronized Job recordJob(Job job) {
        job.setNumber(nextJobNumber++);
        if (job.startTime() == null) {
            job.setStartTime(Calendar.getInstance());
        }
        jobs.add(job);
        return job;
    }

    /** Every job the device ran, oldest first. */
    public synchronized List<Job> jobs() {
        return new ArrayList<>(jobs);
    }

    /** The jobs of one kind, oldest first. */
    public synchronized List<Job> jobs(JobType type) {
        List<Job> list = new ArrayList<>();
        for (Job job : jobs) {
            if (job.type() == type) {
                list.add(job);
            }
        }
        return list;
    }

    /** The job with this number, or null. */
    public synchronized Job job(long number) {
        for (Job job : jobs) {
            if (job.number() == number) {
                return job;
            }
        }
        return null;
    }
}
