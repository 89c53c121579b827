package com.galmerio.externalpanellib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galmerio.fenranix.encryption.Arc4;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.device.Device;

/**
 * For the print tests: the app's files folder set as its start sets it, the stand-in device started
 * on 127.0.0.1 with its print port open and chosen as the current printer, as the app keeps it; and
 * PDF files to print.
 */
public class PrintTarget extends ExternalResource {
    /**
     * ID fills both halves of the trailer's /ID array and also goes into the key and U
     * computations, so all three agree.
     */
    private static final byte[] ID = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] PAD = { 40, -65, 78, 94, 78, 117, -118, 65, 100, 0, 78, 86, -1, -6, 1, 8,
            46, 46, 0, -74, -48, 104, 62, -128, 47, 12, -87, -2, 100, 83, 105, 122 };
    public Device device;

    @Override
    protected void before() throws Throwable {
        // Common and Globals are static, so each test sets them again here before any print code
        // runs.
        Common.DATA_FILES_DIR = RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath() + "/"; // as the start sets it
        device = Device.start("127.0.0.1");
        Globals.currentPrinter = new Printer(device.profile().model(), "", "127.0.0.1", true, true, false, false, false, false);
    }

    @Override
    protected void after() {
        Device.stop("127.0.0.1");
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 400 rounds of 25 ms, 10 s in all; the final assertion fails the
        // test on a timeout.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A PDF of one Letter page, with extra objects (from 5 on) and trailer entries. */
    public static byte[] pdf(String trailer, String... extra) {
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        String[] objs = new String[4 + extra.length];
        objs[0] = "<</Type/Catalog/Pages 2 0 R>>";
        objs[1] = "<</Type/Pages/Kids[3 0 R]/Count 1>>";
        objs[2] = "<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R>>";
        // Length 16 is the length of "BT (hello) Tj ET".
        objs[3] = "<</Length 16>>stream\nBT (hello) Tj ET\nendstream";
        System.arraycopy(extra, 0, objs, 4, extra.length);
        // Each xref entry records the offset where its object starts; for example, object 1 starts
        // at 9, the length of "%PDF-1.4\n". The count is objs.length + 1 because entry 0 is the
        // free head. Offsets are char counts, which equal byte offsets because ISO-8859-1 writes
        // one byte per char.
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f\r\n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n\r\n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        // startxref must give the offset of the "xref" keyword, which starts right after the last
        // object.
        int start = sb.length();
        sb.append(xref).append("trailer\n<</Size ").append(objs.length + 1).append("/Root 1 0 R").append(trailer)
                .append(">>\nstartxref\n").append(start).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The page encrypted by the standard security handler (revision 3, RC4 128) with permissions p. */
    public static byte[] encryptedPdf(String user, String owner, int p) throws Exception {
        // The owner entry O is built in two steps. First, the padded owner password is hashed with
        // MD5 and then 50 more times. That result is the key for 20 Arc4 passes over the padded
        // user password.
        byte[] ownerKey = md5(padded(owner));
        for (int i = 0; i < 50; i++)
            ownerKey = md5(ownerKey);
        byte[] o = rc4Rounds(ownerKey, padded(user));
        // P is added low byte first: p = -4 gives FC FF FF FF.
        byte[] key = md5(padded(user), o, new byte[] {(byte) p, (byte) (p >> 8), (byte) (p >> 16), (byte) (p >> 24)}, ID);
        for (int i = 0; i < 50; i++)
            key = md5(key);
        // U is the 16 bytes from the passes, extended with zeros to 32 by copyOf.
        byte[] u = Arrays.copyOf(rc4Rounds(key, md5(PAD, ID)), 32);
        return pdf("/Encrypt 5 0 R/ID[<" + hex(ID) + "><" + hex(ID) + ">]",
                "<</Filter/Standard/V 2/R 3/Length 128/O<" + hex(o) + ">/U<" + hex(u) + ">/P " + p + ">>");
    }

    private static byte[] md5(byte[]... parts) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        for (byte[] part : parts)
            md.update(part);
        return md.digest();
    }

    private static byte[] rc4Rounds(byte[] key, byte[] data) {
        byte[] k = new byte[key.length];
        // Pass t uses the key with every byte XORed with t, for t from 0 to 19.
        for (int t = 0; t <= 19; t++) {
            for (int i = 0; i < k.length; i++)
                k[i] = (byte) (key[i] ^ t);
            data = Arc4.Arc4Encrypt(k, data);
        }
        return data;
    }

    private static byte[] padded(String password) {
        // The bytes after the password are filled with the leading bytes of PAD; for example,
        // "abc" keeps 3 bytes and takes 29 from PAD. A password over 32 chars makes the length
        // negative, and arraycopy throws.
        byte[] b = Arrays.copyOf(password.getBytes(StandardCharsets.US_ASCII), 32);
        System.arraycopy(PAD, 0, b, password.length(), 32 - password.length());
        return b;
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes)
            s.append(String.format("%02X", b));
        return s.toString();
    }
}
