// Stand-in for the simulated multifunction printer's file output: page images written as PNG,
// JPEG, multi-page TIFF or PDF.
package standin.device;

import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * Writes pages to a file format: "PNG" and "JPEG" (one page), "TIFF" and "PDF" (one or more pages, a
 * PDF page as many points as the image has pixels). The scanner writes its PDF files here too.
 */
public final class Export {
    private Export() {
    }

    /** True for the formats {@link #encode} writes. */
    public static boolean supports(String format) {
        return format.equals("PNG") || format.equals("JPEG") || format.equals("TIFF") || format.equals("PDF");
    }

    /** The pages in one file of a format; PNG and JPEG take the first page only. */
    public static byte[] encode(List<Page> pages, String format) {
        try {
            switch (format) {
                case "PNG":
                case "JPEG":
                    return image(pages.get(0), format);
                case "TIFF":
                    return tiff(pages);
                case "PDF":
                    return pdf(pages, new int[] {72, 72});
                default:
                    throw new IllegalArgumentException("unsupported format " + format);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BufferedImage read(Page page) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(page.data()));
        BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(image, 0, 0, null);
        return rgb;
    }

    private static byte[] image(Page page, String format) throws IOException {
        if (page.format().equals(format)) {
            return page.data();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(read(page), format.toLowerCase(), out);
        return out.toByteArray();
    }

    private static byte[] tiff(List<Page> pages) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("tiff").next();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(ios);
            writer.prepareWriteSequence(null);
            for (Page page : pages) {
                writer.writeToSequence(new IIOImage(read(page), null, null), null);
            }
            writer.endWriteSequence();
        } finally {
            writer.dispose();
        }
        return out.toByteArray();
    }

    /**
     * A PDF with one JPEG image filling each page, the page as large as the image at a resolution
     * (dots per inch across and down; at 72 a pixel is a point). Images with one band are grey.
     */
    static byte[] pdf(List<Page> pages, int[] dpi) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        write(out, "%PDF-1.4\n");
        object(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(out, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        for (int i = 0; i < pages.size(); i++) {
            byte[] jpeg = image(pages.get(i), "JPEG");
            Raster px = ImageIO.read(new ByteArrayInputStream(jpeg)).getRaster();
            double w = px.getWidth() * 72.0 / dpi[0];
            double h = px.getHeight() * 72.0 / dpi[1];
            int n = 3 + 3 * i;
            object(out, offsets, String.format(Locale.ROOT, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 %.2f %.2f]"
                    + " /Resources << /XObject << /Im0 %d 0 R >> >> /Contents %d 0 R >>", w, h, n + 2, n + 1));
            String draw = String.format(Locale.ROOT, "q %.2f 0 0 %.2f 0 0 cm /Im0 Do Q", w, h);
            object(out, offsets, "<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream");
            offsets.add(out.size());
            write(out, (n + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + px.getWidth() + " /Height " + px.getHeight()
                    + " /ColorSpace /" + (px.getNumBands() == 1 ? "DeviceGray" : "DeviceRGB") + " /BitsPerComponent 8"
                    + " /Filter /DCTDecode /Length " + jpeg.length + " >>\nstream\n");
            out.write(jpeg);
            write(out, "\nendstream\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        write(out, table + "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void object(ByteArrayOutputStream out, List<Integer> offsets, String body) throws IOException {
        offsets.add(out.size());
        write(out, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void write(ByteArrayOutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
