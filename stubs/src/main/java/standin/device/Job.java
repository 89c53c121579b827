// Stand-in for a job run by the simulated multifunction printer (print, send, store, fax, reservation).
package standin.device;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A job the device ran, with the settings it was given. Enumerated values are the SDK constant
 * names without their prefix (status "PROCESSING", colour mode "FULL_COLOR", ...). The job
 * number and start time are set when {@link Device#recordJob} records it.
 */
public final class Job {

    /** A destination of a send or fax job: an address kind ("EMAIL_ADDRESS", "SMB", "FAX_NUMBER", ...) and the address. */
    public static final class Destination {
        private final String kind;
        private final String address;

        public Destination(String kind, String address) {
            this.kind = kind;
            this.address = address;
        }

        public String kind() { return kind; }
        public String address() { return address; }
    }

    private final Device.JobType type;
    private final String name;
    private long number;
    private Calendar startTime;
    private String user = "";
    private String loginId = "";
    private String domain = "";
    private String accountCode = "";
    private String accountName = "";
    private String kind = "UNKNOWN";
    private String status = "PROCESSING";
    private String statusDetail = "NONE";
    private String priority = "NORMAL";
    private String colorMode = "NO_SETUP";
    private int pages;
    private int copies = 1;
    private int completedPages;
    private int completedCopies;
    private String boxKind = "NO_SETUP";
    private int boxNumber;
    private String reservationStart = "";
    private int result;
    private byte[] data;
    private final List<Destination> destinations = new ArrayList<>();
    private final Map<String, String> settings = new LinkedHashMap<>();

    /** A job of a type with a name, to be recorded with {@link Device#recordJob}. */
    public Job(Device.JobType type, String name) {
        this.type = type;
        this.name = name;
    }

    public Device.JobType type() { return type; }
    public String name() { return name; }
    public long number() { return number; }
    public Calendar startTime() { return startTime; }
    public String user() { return user; }
    public String loginId() { return loginId; }
    public String domain() { return domain; }
    public String accountCode() { return accountCode; }
    public String accountName() { return accountName; }
    /** The job kind: "PRINTER", "COPY", "SCAN", "BOX", "EMAIL", "SMB", "FAX", ... */
    public String kind() { return kind; }
    public String status() { return status; }
    public String statusDetail() { return statusDetail; }
    public String priority() { return priority; }
    public String colorMode() { return colorMode; }
    public int pages() { return pages; }
    public int copies() { return copies; }
    public int completedPages() { return completedPages; }
    public int completedCopies() { return completedCopies; }
    /** The box kind of a store job: "USER_BOX", "FAX_BOX", ... */
    public String boxKind() { return boxKind; }
    public int boxNumber() { return boxNumber; }
    public String reservationStart() { return reservationStart; }
    /** The job log result, 0 for a job that ended well. */
    public int result() { return result; }
    /** The data it printed, stored or sent, or null. */
    public byte[] data() { return data; }
    public List<Destination> destinations() { return new ArrayList<>(destinations); }
    /** The settings it was given, by name, in the order given. */
    public Map<String, String> settings() { return new LinkedHashMap<>(settings); }
    /** One setting it was given, or null. */
    public String setting(String key) { return settings.get(key); }

    void setNumber(long number) { this.number = number; }
    public Job setStartTime(Calendar startTime) { this.startTime = startTime; return this; }
    public Job setUser(String user) { this.user = user; return this; }
    public Job setLoginId(String loginId) { this.loginId = loginId; return this; }
    public Job setDomain(String domain) { this.domain = domain; return this; }
    public Job setAccount(String code, String accountName) { this.accountCode = code; this.accountName = accountName; return this; }
    public Job setKind(String kind) { this.kind = kind; return this; }
    public Job setStatus(String status) { this.status = status; return this; }
    public Job setPriority(String priority) { this.priority = priority; return this; }
    public Job setColorMode(String colorMode) { this.colorMode = colorMode; return this; }
    public Job setPages(int pages) { this.pages = pages; return this; }
    public Job setCopies(int copies) { this.copies = copies; return this; }
    public Job setCompleted(int pages, int copies) { this.completedPages = pages; this.completedCopies = copies; return this; }
    public Job setBox(String boxKind, int boxNumber) { this.boxKind = boxKind; this.boxNumber = boxNumber; return this; }
    public Job setResult(int result) { this.result = result; return this; }
    public Job setData(byte[] data) { this.data = data; return this; }
    public Job addDestination(String kind, String address) { destinations.add(new Destination(kind, address)); return this; }
    public Job putSetting(String key, Object value) { settings.put(key, String.valueOf(value)); return this; }
}
