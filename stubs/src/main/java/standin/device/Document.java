// Stand-in for a document stored in a box of the simulated multifunction printer.
package standin.device;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A document in a box: its pages and how it was made. Enumerated settings are the SDK constant
 * names without their prefix: resolution "600X600", form "COLOR", "MONOCHROME", "GRAY" or
 * "MIXED", origin "DATA_FROM_HOST", "DATA_FROM_OTHER" or "COMBINED_DOCUMENT".
 */
public final class Document {
    private final String name;
    private final List<Page> pages = new ArrayList<>();
    private Calendar registered = Calendar.getInstance();
    private String resolution = "600X600";
    private String form = "COLOR";
    private String origin = "DATA_FROM_OTHER";
    private boolean colorModifyAllowed = true;

    /** A document with the given pages. */
    public Document(String name, List<Page> pages) {
        this.name = name;
        this.pages.addAll(pages);
    }

    /** A document of a number of blank A4 pages, each a PNG image. */
    public static Document blank(String name, int pageCount) {
        List<Page> pages = new ArrayList<>();
        for (int i = 1; i <= pageCount; i++) {
            pages.add(Page.render(210, 297, "PNG", name + " " + i));
        }
        return new Document(name, pages);
    }

    public String name() { return name; }
    public List<Page> pages() { return new ArrayList<>(pages); }
    public int pageCount() { return pages.size(); }
    /** When it was stored. */
    public Calendar registered() { return registered; }
    public String resolution() { return resolution; }
    public String form() { return form; }
    public String origin() { return origin; }
    public boolean colorModifyAllowed() { return colorModifyAllowed; }

    public Document setResolution(String resolution) { this.resolution = resolution; return this; }
    public Document setForm(String form) { this.form = form; return this; }

    /** The bytes its page images take. */
    public long dataSize() {
        long size = 0;
        for (Page page : pages) {
            size += page.data().length;
        }
        return size;
    }
}
