/*
 * Builds small PDFs by hand: plain, RC4-encrypted with chosen passwords and permissions, and a PDF
 * 1.5 with an object stream and a cross-reference stream. It checks JPdfUtil's encryption,
 * password and print answers, its rotated copy, and PdfFile's page lookup. The encrypted files
 * reuse the plain layout with an encryption dictionary as object 5, so every classic file comes
 * from one builder.
 */
package com.galmerio.fenranix.jpdfutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galmerio.fenranix.encryption.Arc4;
import com.galmerio.fenranix.jpdflib.pdf.JPage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The checks and the rotated copy the cloud screens and util/Print ask of JPdfUtil. */
@RunWith(RobolectricTestRunner.class)
public class JPdfUtilTest {
    /**
     * Serves as both halves of the trailer /ID and as input to the key derivation, so the two must
     * agree for the password checks to pass.
     */
    private static final byte[] ID = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** A one-page Letter PDF (objects 1-4), plus any extra objects and trailer entries. */
    private File pdf(String name, String trailer, String... extra) throws Exception {
        List<String> objs = new ArrayList<>(Arrays.asList("<</Type/Catalog/Pages 2 0 R>>",
                "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R>>",
                "<</Length 16>>stream\nBT (hello) Tj ET\nendstream"));
        // Extra objects are numbered from 5 on, after the fixed four.
        objs.addAll(Arrays.asList(extra));
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        // Entry 0 is the free head with generation 65535; the count includes it, so four objects
        // give "0 5".
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f\r\n");
        for (int i = 0; i < objs.size(); i++) {
            // The offset is taken before the object is appended, so it points at "N 0 obj"; with
            // Latin-1 one char is one byte, and each entry is 20 bytes.
            xref.append(String.format("%010d 00000 n\r\n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        // startxref must give the offset of the xref keyword, which is where the table begins.
        int start = sb.length();
        sb.append(xref).append("trailer\n<</Size ").append(objs.size() + 1).append("/Root 1 0 R").append(trailer)
                .append(">>\nstartxref\n").append(start).append("\n%%EOF\n");
        File f = new File(ctx.getCacheDir(), name);
        Files.write(f.toPath(), sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        return f;
    }

    private static byte[] md5(byte[]... parts) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        for (byte[] p : parts)
            md.update(p);
        return md.digest();
    }

    /**
     * Twenty RC4 passes; pass t uses the key with every byte XORed with t, so pass 0 uses the key
     * as is.
     */
    private static byte[] rc4Rounds(byte[] key, byte[] data) {
        byte[] k = new byte[key.length];
        for (int t = 0; t <= 19; t++) {
            for (int i = 0; i < k.length; i++)
                k[i] = (byte) (key[i] ^ t);
            data = Arc4.Arc4Encrypt(k, data);
        }
        return data;
    }

    private static byte[] padded(String pw) {
        byte[] b = Arrays.copyOf(pw.getBytes(StandardCharsets.US_ASCII), 32);
        // Password bytes come first, then PAD from its start fills the rest; a password over 32
        // bytes would make the copy length negative and throw.
        System.arraycopy(JPdfLibJobsTest.PAD, 0, b, pw.length(), 32 - pw.length());
        return b;
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b)
            s.append(String.format("%02X", x));
        return s.toString();
    }

    /** The page PDF encrypted by the standard security handler, revision 3, 128-bit RC4. */
    private File encrypted(String name, String user, String owner, int p) throws Exception {
        // The owner key is MD5 of the padded owner password, rehashed 50 more times: 16 bytes,
        // matching /Length 128.
        byte[] ownerKey = md5(padded(owner));
        for (int i = 0; i < 50; i++)
            ownerKey = md5(ownerKey);
        byte[] o = rc4Rounds(ownerKey, padded(user));
        // P goes in low byte first: -8 gives F8 FF FF FF and -4 gives FC FF FF FF.
        byte[] key = md5(padded(user), o, new byte[] {(byte) p, (byte) (p >> 8), (byte) (p >> 16), (byte) (p >> 24)}, ID);
        for (int i = 0; i < 50; i++)
            key = md5(key);
        // MD5 yields 16 bytes; copyOf pads the encrypted result with 16 zero bytes to the 32 that
        // /U holds.
        byte[] u = Arrays.copyOf(rc4Rounds(key, md5(JPdfLibJobsTest.PAD, ID)), 32);
        return pdf(name, "/Encrypt 5 0 R/ID[<" + hex(ID) + "><" + hex(ID) + ">]",
                "<</Filter/Standard/V 2/R 3/Length 128/O<" + hex(o) + ">/U<" + hex(u) + ">/P " + p + ">>");
    }

    private JPdfUtil open(File f) {
        JPdfUtil util = new JPdfUtil();
        util.openPdfFile(f);
        return util;
    }

    @Test
    public void plainPdfNeedsNoPassword() throws Exception {
        JPdfUtil util = open(pdf("plain.pdf", ""));
        assertFalse(util.isPdfEncrypted());
        assertTrue(util.isPdfUnlocked());
        assertTrue(util.isPdfPrintAllowed());
        // Without encryption any password, even one that would be wrong, reports NotRequired.
        assertEquals(JPdfUtil.Password.NotRequired, util.isPdfPasswordCorrect("any"));
    }

    @Test
    public void encryptedPdfTellsOwnerFromUserPassword() throws Exception {
        JPdfUtil util = open(encrypted("locked.pdf", "user", "owner", -8)); // print bit (4) off
        assertTrue(util.isPdfEncrypted());
        assertFalse(util.isPdfUnlocked());
        assertFalse(util.isPdfPrintAllowed());
        assertEquals(JPdfUtil.Password.Invalid, util.isPdfPasswordCorrect("wrong"));
        assertEquals(JPdfUtil.Password.Invalid, util.isPdfPasswordCorrect(null));
        assertEquals(JPdfUtil.Password.IsUser, util.isPdfPasswordCorrect("user"));
        assertEquals(JPdfUtil.Password.IsOwner, util.isPdfPasswordCorrect("owner"));
    }

    @Test
    public void encryptedPdfWithEmptyUserPasswordOpensAndPrints() throws Exception {
        // An empty user password lets the file unlock with none supplied; -4 keeps the bit of
        // value 4 set, so printing is allowed.
        JPdfUtil util = open(encrypted("open.pdf", "", "owner", -4));
        assertTrue(util.isPdfEncrypted());
        assertTrue(util.isPdfUnlocked());
        assertTrue(util.isPdfPrintAllowed());
    }

    @Test
    public void rotatedCopyTurnsEachPageAndKeepsTheEncryption() throws Exception {
        File copy = open(pdf("plain.pdf", "")).createPdfWithRotatedPages(ctx);
        PdfFile pdf = new PdfFile(copy);
        List<JPage> pages = pdf.getPages();
        assertEquals(1, pages.size());
        assertEquals(612f, pages.get(0).getMediaBox().right, 0f);
        String content = JPdfLibJobsTest.content(pdf, pages.get(0));
        // The page is turned 90 degrees and scaled by 612/792 = 0.773; the turned content is 612 ×
        // 0.773 ≈ 473 high, so (792 − 473) / 2 = 159.545 centres it, and 612 shifts it back onto
        // the page.
        assertTrue(content, content.startsWith("0 0.773 -0.773 0 612 159.545 cm\nBT (hello) Tj ET"));

        File locked = open(encrypted("locked.pdf", "user", "owner", -4)).createPdfWithRotatedPages(ctx);
        String s = new String(Files.readAllBytes(locked.toPath()), StandardCharsets.ISO_8859_1);
        // Only the last trailer is searched, so a trailer earlier in the file cannot satisfy the
        // check.
        String lastTrailer = s.substring(s.lastIndexOf("trailer"));
        assertTrue(lastTrailer, lastTrailer.contains("/Encrypt 5 0 R") && lastTrailer.contains("/ID[<" + hex(ID) + ">"));
    }

    private static byte[] deflate(byte[] b) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(out)) {
            d.write(b);
        }
        return out.toByteArray();
    }

    /** A PDF 1.5 as saved by today's tools: catalog and page tree in an object stream, a cross-reference stream. */
    @Test
    public void pagesInAnObjectStreamAreFound() throws Exception {
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R>>"};
        StringBuilder head = new StringBuilder(), body = new StringBuilder();
        for (int i = 0; i < objs.length; i++) {
            // The header pairs each object number with its offset from the first object. The
            // catalog is 29 chars plus a newline, so the pairs read "1 0", "2 30", "3 66", and the
            // 14-char header gives /First 14.
            head.append(i + 1).append(' ').append(body.length()).append('\n');
            body.append(objs[i]).append('\n');
        }
        byte[] objStm = deflate((head.toString() + body).getBytes(StandardCharsets.ISO_8859_1));
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write("%PDF-1.5\n".getBytes(StandardCharsets.ISO_8859_1));
        // Byte offsets of object 4 here, and of objects 6 and 5 below, fed into the
        // cross-reference rows.
        int contents = f.size();
        f.write("4 0 obj\n<</Length 16>>stream\nBT (hello) Tj ET\nendstream\nendobj\n".getBytes(StandardCharsets.ISO_8859_1));
        int stm = f.size();
        f.write(("6 0 obj\n<</Type/ObjStm/N 3/First " + head.length() + "/Filter/FlateDecode/Length " + objStm.length
                + ">>stream\n").getBytes(StandardCharsets.ISO_8859_1));
        f.write(objStm);
        f.write("\nendstream\nendobj\n".getBytes(StandardCharsets.ISO_8859_1));
        int xref = f.size();
        // W [1 2 1]: object 0 free, 1-3 in object stream 6, 4-6 at their offsets.
        byte[] rows = {0, 0, 0, 0, 2, 0, 6, 0, 2, 0, 6, 1, 2, 0, 6, 2, 1, (byte) (contents >> 8), (byte) contents, 0,
                1, (byte) (xref >> 8), (byte) xref, 0, 1, (byte) (stm >> 8), (byte) stm, 0};
        // Offsets are written as two bytes, high byte first, as W[1 2 1] asks, so this holds only
        // while the file stays under 65536 bytes.
        byte[] table = deflate(rows);
        f.write(("5 0 obj\n<</Type/XRef/Size 7/W[1 2 1]/Root 1 0 R/Filter/FlateDecode/Length " + table.length
                + ">>stream\n").getBytes(StandardCharsets.ISO_8859_1));
        f.write(table);
        // There is no trailer keyword: startxref points at the cross-reference stream, whose
        // dictionary carries /Root.
        f.write(("\nendstream\nendobj\nstartxref\n" + xref + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        File file = new File(ctx.getCacheDir(), "compressed.pdf");
        Files.write(file.toPath(), f.toByteArray());

        List<JPage> pages = new PdfFile(file).getPages();
        assertEquals(1, pages.size());
        assertEquals(792f, pages.get(0).getMediaBox().top, 0f);
    }
}
