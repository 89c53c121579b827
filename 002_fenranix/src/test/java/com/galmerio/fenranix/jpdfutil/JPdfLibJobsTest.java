/*
 * Drives JPdfLib through a whole job (DrvStartDoc, drawing calls, DrvEndDoc) into a byte stream.
 * It then cuts the PDF out of the PJL wrapper, saves it to the cache dir and parses it with
 * PdfFile to check page count, media boxes and content operators. Passthrough is checked on the
 * raw PJL text instead, with the expected password hex computed in the test.
 */
package com.galmerio.fenranix.jpdfutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Pair;

import com.galmerio.fenranix.encryption.Arc4;
import com.galmerio.fenranix.font.Logfont;
import com.galmerio.fenranix.jpdflib.Devmode;
import com.galmerio.fenranix.jpdflib.JPdfLib;
import com.galmerio.fenranix.jpdflib.pdf.JPage;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Print jobs through JPdfLib as util/Print runs them, read back with the library's parser. */
@RunWith(RobolectricTestRunner.class)
public class JPdfLibJobsTest {
    /**
     * Padding bytes shared with JPdfUtilTest, which fills short passwords out to 32 bytes with
     * them; here they are also the plaintext of the expected PJL password.
     */
    static final byte[] PAD = { 40, -65, 78, 94, 78, 117, -118, 65, 100, 0, 78, 86, -1, -6, 1, 8,
            46, 46, 0, -74, -48, 104, 62, -128, 47, 12, -87, -2, 100, 83, 105, 122 };
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * ISO-8859-1 maps each byte to one char and back, so binary PDF data survives the string round
     * trips and string indexes equal byte offsets.
     */
    static String latin1(byte[] b) {
        return new String(b, StandardCharsets.ISO_8859_1);
    }

    /** Runs one document through JPdfLib and returns what went to the printer socket. */
    static byte[] print(Context ctx, Devmode dm, Consumer<JPdfLib> pages) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        JPdfLib lib = new JPdfLib(ctx, out);
        lib.DrvStartDoc(dm);
        pages.accept(lib);
        // The bytes are read only after DrvEndDoc, so they hold everything the library wrote for
        // the document.
        lib.DrvEndDoc();
        return out.toByteArray();
    }

    /** The PDF inside the PJL job, saved to a file and parsed. */
    static PdfFile read(byte[] job, File f) throws Exception {
        String s = latin1(job);
        // Cuts from the first "%PDF-" to the end of the last "%%EOF" (5 chars), dropping the PJL
        // lines around it; if either marker is missing the indexes go wrong and substring throws.
        int start = s.indexOf("%PDF-"), end = s.lastIndexOf("%%EOF") + 5;
        Files.write(f.toPath(), s.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
        return new PdfFile(f);
    }

    static String content(PdfFile pdf, JPage page) {
        // Looks up the page's content stream by object number, assuming generation 0, and reads
        // its stream bytes as Latin-1 text.
        return latin1(pdf.parseStream(new Pair<>(page.getContentRef().getObjId(), 0)).getStream());
    }

    private File image(String format, int w, int h) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                img.setRGB(x, y, Color.RED.getRGB());
        // The file name carries only width and format, so each image in one test needs a distinct
        // width or format (here 40 jpg and 20 png).
        File f = new File(ctx.getCacheDir(), "img_" + w + "." + format);
        ImageIO.write(img, format, f);
        return f;
    }

    @Test
    public void imagesBecomeOnePageEach() throws Exception {
        File jpg = image("jpg", 40, 30), png = image("png", 20, 50);
        Devmode dm = new Devmode();
        dm.dmPaperSize = Devmode.DMPAPER_A4;
        byte[] job = print(ctx, dm, lib -> {
            lib.DrvBitBlt(jpg);
            lib.DrvStretchBlt(png, new PointF(10, 10), (short) 2);
            lib.DrvMatrixBlt(jpg, new Matrix());
        });

        PdfFile pdf = read(job, new File(ctx.getCacheDir(), "images.pdf"));
        List<JPage> pages = pdf.getPages();
        assertEquals(3, pdf.retPageCount());
        for (JPage p : pages) {
            // 595 by 841 is A4 in PDF points; every page gets it regardless of the image's pixel
            // size.
            assertEquals(595f, p.getMediaBox().right, 0f);
            assertEquals(841f, p.getMediaBox().top, 0f);
            assertTrue(content(pdf, p).contains("/Im1 Do"));
        }
        String s = latin1(job);
        // Checked on the raw job: both the JPEG and the PNG image must come out as DeviceRGB at
        // their own pixel sizes.
        assertTrue(s.contains("/Subtype/Image/Width 40/Height 30/ColorSpace/DeviceRGB"));
        assertTrue(s.contains("/Subtype/Image/Width 20/Height 50/ColorSpace/DeviceRGB"));
    }

    /** A text file of 100 numbered lines ("line 1" ... "line 100"). */
    private File hundredLines(String name) throws Exception {
        StringBuilder txt = new StringBuilder();
        for (int i = 1; i <= 100; i++)
            txt.append("line ").append(i).append('\n');
        File f = new File(ctx.getCacheDir(), name);
        Files.write(f.toPath(), txt.toString().getBytes(StandardCharsets.US_ASCII));
        return f;
    }

    @Test
    public void textFileBecomesCourierPages() throws Exception {
        File f = hundredLines("notes.txt");
        Logfont lf = new Logfont();
        lf.lfFaceName = "Courier";

        // With a default Devmode the pages come out 612 by 792, as asserted below.
        byte[] job = print(ctx, new Devmode(), lib -> lib.DrvTextOut(f, lf, Devmode.DMENCODING.US_ASCII));

        PdfFile pdf = read(job, new File(ctx.getCacheDir(), "text.pdf"));
        List<JPage> pages = pdf.getPages();
        assertEquals(2, pages.size());
        assertEquals(612f, pages.get(0).getMediaBox().right, 0f);
        assertEquals(792f, pages.get(0).getMediaBox().top, 0f);
        String first = content(pdf, pages.get(0)), second = content(pdf, pages.get(1));
        assertTrue(first.contains("/TT1 10 Tf") && first.contains("(line 1)Tj") && !first.contains("(line 100)"));
        assertTrue(second.contains("(line 100)Tj"));
        assertTrue(latin1(job).contains("/BaseFont/Courier"));
        assertTrue(latin1(job).contains(" 65535 f\r\n0000")); // xref entries are 20 bytes
    }

    @Test
    public void pdfIsPassedThroughUnderPjlWithItsPassword() throws Exception {
        File src = new File(ctx.getCacheDir(), "doc.pdf");
        // The file is 15 bytes (8 + newline + 5 + newline), which is the KFILESIZE value expected
        // below.
        Files.write(src.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        Devmode dm = new Devmode();
        dm.szUserPassword = "secret";

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new JPdfLib(ctx, out).DrvPassthrough(src, dm);

        String s = latin1(out.toByteArray());
        StringBuilder cipher = new StringBuilder();
        // The expected password is PAD encrypted with RC4 under the password bytes, in uppercase
        // hex; %02X prints a negative byte as its unsigned value, so -1 gives FF and every byte
        // takes two digits.
        for (byte b : Arc4.Arc4Encrypt(PAD, "secret".getBytes(StandardCharsets.US_ASCII)))
            cipher.append(String.format("%02X", b));
        assertTrue(s.contains("@PJL SET LPARM:PDF KFILESIZE=15\r\n"));
        assertTrue(s.contains("@PJL SET LPARM:PDF KPASSWORD=" + cipher + "\r\n"));
        // The PDF bytes must follow the language switch unchanged and be closed by the escape
        // sequence ESC %-12345X.
        assertTrue(s.contains("@PJL ENTER LANGUAGE=PDF\r\n%PDF-1.4\n%%EOF\n\u001B%-12345X"));
    }

    @Test
    public void textJobUnderArabicDigitsLocaleStaysReadable() throws Exception {
        File f = hundredLines("ar.txt");
        Logfont lf = new Logfont();
        lf.lfFaceName = "Courier";
        // The default locale is global to the JVM, so it is restored in finally even when printing
        // throws, leaving other tests unaffected.
        Locale before = Locale.getDefault();
        byte[] job;
        try {
            Locale.setDefault(Locale.forLanguageTag("ar-EG")); // a device whose digits are not ASCII
            job = print(ctx, new Devmode(), lib -> lib.DrvTextOut(f, lf, Devmode.DMENCODING.US_ASCII));
        } finally {
            Locale.setDefault(before);
        }

        PdfFile pdf = read(job, new File(ctx.getCacheDir(), "ar.pdf"));
        // Numbers formatted in the Egyptian Arabic locale would not use ASCII digits; the job must
        // still parse into two pages and keep "10" in the font operator.
        assertEquals(2, pdf.retPageCount());
        assertTrue(content(pdf, pdf.getPages().get(0)).contains("/TT1 10 Tf"));
    }
}
