// Stand-in for one page image held by the simulated multifunction printer.
package standin.device;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/** One page: its image bytes and their format ("PNG", "JPEG" or "TIFF"). */
public final class Page {
    private final byte[] data;
    private final String format;

    public Page(byte[] data, String format) {
        this.data = data;
        this.format = format;
    }

    public byte[] data() { return data; }
    public String format() { return format; }

    /**
     * A white page of the given size in pixels, framed and labelled, encoded in a format
     * ("PNG", "JPEG" or "TIFF").
     */
    public static Page render(int width, int height, String format, String label) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLACK);
        g.drawRect(2, 2, width - 5, height - 5);
        if (label != null) {
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.max(8, width / 20)));
            g.drawString(label, width / 10, height / 8);
        }
        g.dispose();
        return new Page(encode(image, format), format);
    }

    /** An image encoded in a format; a black-and-white image is written to JPEG as grey. */
    static byte[] encode(BufferedImage image, String format) {
        if (format.equals("JPEG") && image.getType() == BufferedImage.TYPE_BYTE_BINARY) {
            BufferedImage gray = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
            gray.getGraphics().drawImage(image, 0, 0, null);
            image = gray;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (!ImageIO.write(image, format.toLowerCase(), out)) {
                throw new IllegalArgumentException("no image writer for " + format);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
