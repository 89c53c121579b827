// Stand-in for a document box held on the simulated multifunction printer (custom or fax box).
package standin.device;

import java.util.ArrayList;
import java.util.List;

/**
 * A box on the device: a custom box (type "USER") or a fax box (type "FAX"), holding documents.
 * Enumerated settings are kept as the names of the SDK constants without their prefix
 * (owner type "NOSETUP", "LOCAL_USER" or "NETWORK_USER"; permission "SHARED" or "PRIVATE").
 */
public final class Box {
    private final String type;
    private int number;
    private String name;
    private String owner = "";
    private String ownerType = "NOSETUP";
    private String ownerDomain = "";
    private String permission = "PRIVATE";
    private String password = "";
    private int quotaMegabytes;
    private boolean autoDelete;
    private int storagePeriodDays;
    private boolean overwrite;
    private boolean deleteAfterPrinted;
    private final List<Document> documents = new ArrayList<>();

    /** A box of a type ("USER" or "FAX") and number; a number of 0 takes the lowest free one when added. */
    public Box(String type, int number, String name) {
        this.type = type;
        this.number = number;
        this.name = name;
    }

    public String type() { return type; }
    public int number() { return number; }
    public String name() { return name; }
    public String owner() { return owner; }
    public String ownerType() { return ownerType; }
    public String ownerDomain() { return ownerDomain; }
    /** "SHARED" or "PRIVATE". */
    public String permission() { return permission; }
    /** The box password, "" for none. */
    public String password() { return password; }
    /** The usage restriction in megabytes; 0 for none. */
    public int quotaMegabytes() { return quotaMegabytes; }
    public boolean autoDelete() { return autoDelete; }
    public int storagePeriodDays() { return storagePeriodDays; }
    public boolean overwrite() { return overwrite; }
    public boolean deleteAfterPrinted() { return deleteAfterPrinted; }

    void setNumber(int number) { this.number = number; }
    public Box setName(String name) { this.name = name; return this; }
    public Box setOwner(String owner) { this.owner = owner; return this; }
    public Box setOwnerType(String ownerType) { this.ownerType = ownerType; return this; }
    public Box setOwnerDomain(String ownerDomain) { this.ownerDomain = ownerDomain; return this; }
    public Box setPermission(String permission) { this.permission = permission; return this; }
    public Box setPassword(String password) { this.password = password == null ? "" : password; return this; }
    public Box setQuotaMegabytes(int quota) { this.quotaMegabytes = quota; return this; }
    public Box setAutoDelete(boolean autoDelete) { this.autoDelete = autoDelete; return this; }
    public Box setStoragePeriodDays(int days) { this.storagePeriodDays = days; return this; }
    public Box setOverwrite(boolean overwrite) { this.overwrite = overwrite; return this; }
    public Box setDeleteAfterPrinted(boolean delete) { this.deleteAfterPrinted = delete; return this; }

    /** True when the box has a password and the one given differs. */
    public boolean refuses(String givenPassword) {
        return !password.isEmpty() && !password.equals(givenPassword == null ? "" : givenPassword);
    }

    /** The documents, in the order stored. */
    public synchronized List<Document> documents() {
        return new ArrayList<>(documents);
    }

    /** The document of this name, or null. */
    public synchronized Document document(String docName) {
        for (Document document : documents) {
            if (document.name().equals(docName)) {
                return document;
            }
        }
        return null;
    }

    /** Stores a document; one of the same name is replaced. Returns the document. */
    public synchronized Document addDocument(Document document) {
        documents.removeIf(d -> d.name().equals(document.name()));
        documents.add(document);
        return document;
    }

    /** Deletes a document; false when there was none of that name. */
    public synchronized boolean deleteDocument(String docName) {
        return documents.removeIf(d -> d.name().equals(docName));
    }

    /** The bytes its documents take. */
    public synchronized long usedBytes() {
        long used = 0;
        for (Document document : documents) {
            used += document.dataSize();
        }
        return used;
    }
}
