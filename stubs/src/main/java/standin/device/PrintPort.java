// Stand-in for the raw print port (TCP 9100) of the simulated multifunction printer: each stream
// sent to it is recorded on the device as a print job. Loopback addresses only.
package standin.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

/**
 * Listens on TCP 9100 of a device's host. A connection is one job: everything sent until the
 * sender closes is recorded with {@link Device#recordJob} as a PRINT job of kind PRINTER, holding
 * the bytes (its size) and, where the stream carries a PDF, its page count. The job name is the
 * PJL {@code JOB NAME} when the stream has one. A connection to a host whose device was stopped is
 * closed unread.
 */
public final class PrintPort {

    public static final int PORT = 9100;

    private static final Map<String, ServerSocket> OPEN = new ConcurrentHashMap<>();
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern JOB_NAME = Pattern.compile("@PJL JOB NAME=\"([^\"]*)\"");

    private PrintPort() {
    }

    /** Opens the port for a host (a loopback address); does nothing when it is open already. */
    public static synchronized void open(String host) throws IOException {
        String h = Device.normalise(host);
        if (OPEN.containsKey(h)) {
            return;
        }
        InetAddress address = InetAddress.getByName(h);
        if (!address.isLoopbackAddress()) {
            throw new IOException("not a loopback address: " + h);
        }
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(address, PORT));
        OPEN.put(h, server);
        Thread thread = new Thread(() -> serve(h, server), "print-port " + h);
        thread.setDaemon(true);
        thread.start();
    }

    /** Closes the port of a host. */
    public static synchronized void close(String host) {
        ServerSocket server = OPEN.remove(Device.normalise(host));
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }

    private static void serve(String host, ServerSocket server) {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                Device device = Device.lookup(host);
                if (device == null) {
                    continue;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                InputStream in = socket.getInputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    stream.write(buf, 0, n);
                }
                device.recordJob(job(stream.toByteArray()));
            } catch (IOException e) {
                // the port was closed, or the sender broke off: no job
            }
        }
    }

    /** The print job a raw stream makes. */
    static Job job(byte[] data) {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        Matcher name = JOB_NAME.matcher(text);
        Job job = new Job(Device.JobType.PRINT, name.find() ? name.group(1) : "Raw print")
                .setKind("PRINTER").setData(data);
        if (text.contains("%PDF-")) {
            int pages = pageCount(text);
            job.setPages(pages).setCompleted(pages, 1);
        }
        return job;
    }

    /** The page objects of the PDF data in a stream, also those packed in compressed object streams. */
    static int pageCount(String text) {
        int pages = count(text);
        Matcher stream = Pattern.compile("stream\r?\n").matcher(text);
        while (stream.find()) {
            int end = text.indexOf("endstream", stream.end());
            if (end < 0) {
                break;
            }
            byte[] packed = text.substring(stream.end(), end).getBytes(StandardCharsets.ISO_8859_1);
            try (InputStream in = new InflaterInputStream(new java.io.ByteArrayInputStream(packed))) {
                pages += count(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            } catch (IOException notFlate) {
                // not a Flate stream: its text was counted above
            }
        }
        return pages;
    }

    private static int count(String text) {
        int n = 0;
        for (Matcher m = PAGE.matcher(text); m.find(); ) {
            n++;
        }
        return n;
    }
}
