// Stand-in for the simulated multifunction printer's file output: page images written as PNG,
// JPEG, multi-page TIFF or PDF.
package standin.device;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/** Writes pages to a file format: "PNG" and "JPEG" (one page), "TIFF" and "PDF" (one or more pages). */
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
                    return pdf(pages);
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

    /** A PDF with one JPEG image filling each page. */
    private static byte[] pdf(List<Page> pages) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        int n = pages.size();
        write(out, "%PDF-1.4\n");
        offsets.add(out.size());
        write(out, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        offsets.add(out.size());
        write(out, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>\nendobj\n");
        for (int i = 0; i < n; i++) {
            BufferedImage image = read(pages.get(i));
            int w = image.getWidth();
            int h = image.getHeight();
            byte[] jpeg = image(pages.get(i), "JPEG");
            int page = 3 + 3 * i;
            String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q\n";
            offsets.add(out.size());
            write(out, page + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (page + 1) + " 0 R >> >> /Contents " + (page + 2) + " 0 R >>\nendobj\n");
            offsets.add(out.size());
            write(out, (page + 1) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length + " >>\nstream\n");
            out.write(jpeg);
            write(out, "\nendstream\nendobj\n");
            offsets.add(out.size());
            write(out, (page + 2) + " 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content + "endstream\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
