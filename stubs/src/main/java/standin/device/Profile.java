// Stand-in for the fixed description of the simulated multifunction printer, read from a plain
// profile file (java.util.Properties format).
package standin.device;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

/**
 * The device profile: identity, versions, trays, toners, options, users, alerts and the boxes
 * and address entries the device starts with. It is read from a properties file: the default one
 * is the resource {@code standin/device/default-profile.properties}; the system property
 * {@code standin.device.profile} names another file, and {@link #with} gives a copy with one key
 * changed. Lists are numbered keys ({@code tray.1.name}, {@code tray.2.name}, ...) or
 * comma-separated values; enumerated values are SDK constant names without their prefix.
 */
public final class Profile {

    /** The system property naming a profile file to use instead of the default. */
    public static final String FILE_PROPERTY = "standin.device.profile";

    private static final String DEFAULT_RESOURCE = "/standin/device/default-profile.properties";

    /** A paper tray: its feeder (CASSETTE_1, MP_TRAY, ...), capacity in sheets, paper size, media type and paper level in percent. */
    public static final class Tray {
        private final String name;
        private final String feeder;
        private final int capacity;
        private final String size;
        private final String media;
        private final int level;

        Tray(String name, String feeder, int capacity, String size, String media, int level) {
            this.name = name;
            this.feeder = feeder;
            this.capacity = capacity;
            this.size = size;
            this.media = media;
            this.level = level;
        }

        public String name() { return name; }
        public String feeder() { return feeder; }
        public int capacity() { return capacity; }
        public String size() { return size; }
        public String media() { return media; }
        /** The paper level in percent; 0 is empty. */
        public int level() { return level; }
    }

    /** A toner container: type 1 to 5 (cyan, magenta, yellow, black, waste), name, capacity and level in percent. */
    public static final class Toner {
        private final int type;
        private final String name;
        private final int capacity;
        private final int level;

        Toner(int type, String name, int capacity, int level) {
            this.type = type;
            this.name = name;
            this.capacity = capacity;
            this.level = level;
        }

        public int type() { return type; }
        public String name() { return name; }
        public int capacity() { return capacity; }
        public int level() { return level; }
    }

    /** A user of the device: login name, user name, password and whether an administrator. */
    public static final class User {
        private final String login;
        private final String name;
        private final String password;
        private final boolean admin;

        User(String login, String name, String password, boolean admin) {
            this.login = login;
            this.name = name;
            this.password = password;
            this.admin = admin;
        }

        public String login() { return login; }
        public String name() { return name; }
        public String password() { return password; }
        public boolean admin() { return admin; }
    }

    private final Properties properties;

    private Profile(Properties properties) {
        this.properties = properties;
    }

    /** The profile named by the system property {@value #FILE_PROPERTY}, else the default one. */
    public static Profile load() {
        String file = System.getProperty(FILE_PROPERTY);
        if (file != null && !file.isEmpty()) {
            return load(Paths.get(file));
        }
        try (InputStream in = Profile.class.getResourceAsStream(DEFAULT_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("missing resource " + DEFAULT_RESOURCE);
            }
            return load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The profile in a file. */
    public static Profile load(Path file) {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            Properties p = new Properties();
            p.load(in);
            return new Profile(p);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read profile " + file, e);
        }
    }

    /** The profile read from a stream (UTF-8). */
    public static Profile load(InputStream in) throws IOException {
        Properties p = new Properties();
        p.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        return new Profile(p);
    }

    /** A copy of this profile with one key set (or removed, for a null value). */
    public Profile with(String key, String value) {
        Properties p = new Properties();
        p.putAll(properties);
        if (value == null) {
            p.remove(key);
        } else {
            p.setProperty(key, value);
        }
        return new Profile(p);
    }

    /** The raw value of a key, or null. */
    public String property(String key) {
        return properties.getProperty(key);
    }

    /** The raw value of a key, or a default. */
    public String property(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }

    private int number(String key, int defaultValue) {
        String v = properties.getProperty(key);
        return v == null || v.trim().isEmpty() ? defaultValue : Integer.parseInt(v.trim());
    }

    private boolean flag(String key) {
        return Boolean.parseBoolean(properties.getProperty(key, "false").trim());
    }

    /** A comma-separated list. */
    public List<String> list(String key) {
        String v = properties.getProperty(key);
        List<String> list = new ArrayList<>();
        if (v != null) {
            for (String s : v.split(",")) {
                if (!s.trim().isEmpty()) {
                    list.add(s.trim());
                }
            }
        }
        return list;
    }

    /** The indexes n of the keys {@code prefix.n.*}, in order. */
    private List<Integer> indexes(String prefix) {
        TreeSet<Integer> set = new TreeSet<>();
        for (String key : properties.stringPropertyNames()) {
            if (key.startsWith(prefix + ".")) {
                String rest = key.substring(prefix.length() + 1);
                int dot = rest.indexOf('.');
                String n = dot < 0 ? rest : rest.substring(0, dot);
                if (n.matches("\\d+")) {
                    set.add(Integer.valueOf(n));
                }
            }
        }
        return new ArrayList<>(set);
    }

    // ---- identity

    public String model() { return property("model", ""); }
    public String printerName() { return property("printer.name", model()); }
    public String serialNumber() { return property("serial.number", ""); }
    public String hostName() { return property("host.name", ""); }
    public String location() { return property("location", ""); }
    public String macAddress() { return property("mac.address", ""); }
    public String assetNumber() { return property("asset.number", ""); }

    /** Firmware versions by type (MAIN, ENGINE, PANEL, SCANNER, ...), in file order of the types. */
    public Map<String, String> versions() {
        Map<String, String> versions = new LinkedHashMap<>();
        for (String type : list("versions")) {
            versions.put(type, property("version." + type, ""));
        }
        return versions;
    }

    // ---- construction

    public int printSpeed() { return number("print.speed", 0); }
    public long ramSize() { return number("ram.size", 0); }
    /** "BYTE" or "K_BYTE". */
    public String ramUnit() { return property("ram.unit", "K_BYTE"); }
    /** The punch function status, 0 for none. */
    public int punchFunction() { return number("function.punch", 0); }
    /** The staple function status, 0 for none. */
    public int stapleFunction() { return number("function.staple", 0); }
    public String scannerName() { return property("scanner.name", ""); }
    public String scannerAbsoluteName() { return property("scanner.absolute.name", ""); }
    public List<String> scannerCovers() { return list("scanner.covers"); }
    public List<String> finisherCovers() { return list("finisher.covers"); }
    public List<String> outputBins() { return list("output.bins"); }
    /** The option kits installed (IFAX_KIT, SECURITY_KIT, ...). */
    public List<String> optionKits() { return list("option.kits"); }
    /** The box kinds the device offers (USER_BOX, ...). */
    public List<String> documentBoxes() { return list("document.boxes"); }
    /** The i-fax send resolutions (200X100, 200X200, ...). */
    public List<String> ifaxResolutions() { return list("ifax.resolutions"); }
    /** The duplex print type, "NULL" when the device cannot print both sides. */
    public String duplexPrint() { return property("duplex.print", "NULL"); }
    public boolean nfc() { return flag("nfc"); }
    /** The largest usage restriction of a custom box, in megabytes. */
    public int userBoxMaxQuota() { return number("box.max.quota", 0); }
    /** The originals loaded in the document feeder at start. */
    public int originals() { return number("feeder.originals", 1); }
    public long firstJobNumber() { return number("job.first.number", 1); }

    public List<Tray> trays() {
        List<Tray> trays = new ArrayList<>();
        for (int i : indexes("tray")) {
            String p = "tray." + i + ".";
            trays.add(new Tray(property(p + "name", ""), property(p + "feeder", "CASSETTE_" + i),
                    number(p + "capacity", 0), property(p + "size", "A4"), property(p + "media", "PLAIN"),
                    number(p + "level", 100)));
        }
        return trays;
    }

    public List<Toner> toners() {
        List<Toner> toners = new ArrayList<>();
        for (int i : indexes("toner")) {
            String p = "toner." + i + ".";
            toners.add(new Toner(number(p + "type", i), property(p + "name", ""), number(p + "capacity", 0),
                    number(p + "level", 100)));
        }
        return toners;
    }

    // ---- users, alerts

    /** "OFF", "LOCAL" or "NETWORK". */
    public String authMode() { return property("auth.mode", "OFF"); }

    public List<User> users() {
        List<User> users = new ArrayList<>();
        for (int i : indexes("user")) {
            String p = "user." + i + ".";
            users.add(new User(property(p + "login", ""), property(p + "name", ""), property(p + "password", ""),
                    flag(p + "admin")));
        }
        return users;
    }

    /** The status identifiers of the alerts raised at start. */
    public List<String> alerts() { return list("alerts"); }

    // ---- state the device starts with

    /**
     * The boxes at start: {@code box.n.type} (USER or FAX), {@code .number}, {@code .name},
     * {@code .owner}, {@code .password}, {@code .quota} (MB) and {@code .documents}
     * ("name:pages;name:pages", blank pages).
     */
    public List<Box> boxes() {
        List<Box> boxes = new ArrayList<>();
        for (int i : indexes("box")) {
            String p = "box." + i + ".";
            String password = property(p + "password", "");
            Box box = new Box(property(p + "type", "USER"), number(p + "number", i), property(p + "name", "Box " + i))
                    .setOwner(property(p + "owner", "")).setPassword(password)
                    .setPermission(password.isEmpty() ? "PRIVATE" : "SHARED")
                    .setQuotaMegabytes(number(p + "quota", 0));
            for (String doc : property(p + "documents", "").split(";")) {
                if (!doc.trim().isEmpty()) {
                    int colon = doc.lastIndexOf(':');
                    String docName = colon < 0 ? doc.trim() : doc.substring(0, colon).trim();
                    int pages = colon < 0 ? 1 : Integer.parseInt(doc.substring(colon + 1).trim());
                    box.addDocument(Document.blank(docName, pages));
                }
            }
            boxes.add(box);
        }
        return boxes;
    }

    /**
     * The address book at start: {@code address.n.name}, {@code .email}, {@code .fax},
     * {@code .smb.server}, {@code .smb.port}, {@code .smb.path}, {@code .smb.login},
     * {@code .smb.password}.
     */
    public List<AddressEntry> addressBook() {
        List<AddressEntry> entries = new ArrayList<>();
        for (int i : indexes("address")) {
            String p = "address." + i + ".";
            AddressEntry entry = new AddressEntry(property(p + "name", ""));
            entry.setEmail(property(p + "email"));
            if (property(p + "fax") != null) {
                entry.setFax(property(p + "fax"), property(p + "fax.subaddress", ""));
            }
            if (property(p + "smb.server") != null) {
                entry.setSmb(property(p + "smb.server"), number(p + "smb.port", 445), property(p + "smb.path", ""),
                        property(p + "smb.login", ""), property(p + "smb.password", ""));
            }
            entries.add(entry);
        }
        return Collections.unmodifiableList(entries);
    }
}
