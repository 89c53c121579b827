// Stand-in for the SNMP agent (UDP 161) of the simulated multifunction printer: SNMP v1 get and
// get-next, community "public", answered from the device profile. Loopback addresses only.
package standin.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers SNMP v1 GetRequest and GetNextRequest on UDP 161 of a device's host, for the objects the
 * app asks: the model name, host name, location, serial number, scanner, the third marker supply
 * (toner or waste), A3/A4 class, staple and punch units, storage and fax. Each answer is read from
 * the profile of the device now started for the host; an object the profile does not give is
 * noSuchName. Requests of another version or community, and any request while no device is
 * started for the host, get no answer.
 */
public final class SnmpAgent {

    public static final int PORT = 161;
    public static final String COMMUNITY = "public";

    private static final int GET = 0xA0;
    private static final int GET_NEXT = 0xA1;
    private static final int RESPONSE = 0xA2;
    private static final int NO_SUCH_NAME = 2;

    private static final Map<String, DatagramSocket> OPEN = new ConcurrentHashMap<>();

    private SnmpAgent() {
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
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(address, PORT));
        OPEN.put(h, socket);
        Thread thread = new Thread(() -> serve(h, socket), "snmp-agent " + h);
        thread.setDaemon(true);
        thread.start();
    }

    /** Closes the port of a host. */
    public static synchronized void close(String host) {
        DatagramSocket socket = OPEN.remove(Device.normalise(host));
        if (socket != null) {
            socket.close();
        }
    }

    private static void serve(String host, DatagramSocket socket) {
        byte[] buf = new byte[65535];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                socket.receive(packet);
                Device device = Device.lookup(host);
                byte[] answer = device == null ? null
                        : answer(Arrays.copyOf(packet.getData(), packet.getLength()), table(device.profile()));
                if (answer != null) {
                    socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            } catch (IOException | RuntimeException e) {
                // the port was closed, or a malformed request: no answer
            }
        }
    }

    /** The objects the device answers for, by OID, from its profile: a String, an Integer or an int[] (an OID). */
    static TreeMap<int[], Object> table(Profile p) {
        TreeMap<int[], Object> t = new TreeMap<>(Arrays::compare);
        t.put(oid("1.3.6.1.2.1.1.6.0"), p.location());
        t.put(oid("1.3.6.1.2.1.43.5.1.1.17.1"), p.serialNumber());
        t.put(oid("1.3.6.1.4.1.1347.40.10.1.1.5.1"), p.hostName());
        t.put(oid("1.3.6.1.4.1.1347.43.5.1.1.1.1"), p.model());
        List<Profile.Toner> toners = p.toners();
        for (int i = 0; i < toners.size(); i++) {
            // prtMarkerSuppliesType: wasteToner(4) for the waste box, tonerCartridge(21) otherwise
            t.put(oid("1.3.6.1.2.1.43.11.1.1.5.1." + (i + 1)), toners.get(i).type() == 5 ? 4 : 21);
        }
        boolean a3 = false;
        for (Profile.Tray tray : p.trays()) {
            a3 |= Arrays.asList("A3", "B4", "LEDGER").contains(tray.size());
        }
        t.put(oid("1.3.6.1.4.1.1347.42.2.1.1.1.2.1.1"), a3 ? "A3" : "A4");
        if (p.stapleFunction() != 0) {
            t.put(oid("1.3.6.1.4.1.1347.43.9.1.1.8.1.1"), 3);
        }
        if (p.punchFunction() != 0) {
            t.put(oid("1.3.6.1.4.1.1347.43.9.1.1.11.1.1"), 1);
        }
        if (!p.scannerName().isEmpty()) {
            t.put(oid("1.3.6.1.4.1.1347.46.5.1.1.5.3"), "Scanner");
        }
        // hrDiskStorageCapacity in KB: a device with document boxes has storage for their quota
        long storage = p.documentBoxes().isEmpty() ? 0 : p.userBoxMaxQuota() * 1024L;
        t.put(oid("1.3.6.1.2.1.25.3.6.1.4.5"), (int) Math.min(storage, Integer.MAX_VALUE));
        for (Map.Entry<String, String> version : p.versions().entrySet()) {
            if (version.getKey().startsWith("FAX_FIRMWARE")) {
                t.putIfAbsent(oid("1.3.6.1.4.1.1347.45.5.1.1.1.4"), version.getValue());
            }
        }
        return t;
    }

    /** The GetResponse to a request, or null when it gets none. */
    static byte[] answer(byte[] request, TreeMap<int[], Object> table) {
        Ber message = new Ber(request, 0).enter(0x30);
        long version = message.integer();
        String community = message.string();
        if (version != 0 || !COMMUNITY.equals(community)) {
            return null;
        }
        int type = message.peek();
        if (type != GET && type != GET_NEXT) {
            return null;
        }
        Ber pdu = message.enter(type);
        long requestId = pdu.integer();
        pdu.integer();
        pdu.integer();
        Ber list = pdu.enter(0x30);
        List<int[]> asked = new ArrayList<>();
        while (list.more()) {
            Ber bind = list.enter(0x30);
            asked.add(bind.oid());
        }
        int error = 0;
        int index = 0;
        ByteArrayOutputStream binds = new ByteArrayOutputStream();
        for (int i = 0; i < asked.size(); i++) {
            int[] name = asked.get(i);
            Object value = table.get(name);
            if (type == GET_NEXT) {
                name = table.higherKey(name);
                value = name == null ? null : table.get(name);
            }
            if (value == null) {
                error = NO_SUCH_NAME;
                index = i + 1;
                break;
            }
            write(binds, 0x30, concat(encodeOid(name), encode(value)));
        }
        if (error != 0) {
            // v1: the request's bindings go back unchanged with the error
            binds.reset();
            for (int[] name : asked) {
                write(binds, 0x30, concat(encodeOid(name), new byte[] {0x05, 0x00}));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        write(body, 0x02, integer(requestId));
        write(body, 0x02, integer(error));
        write(body, 0x02, integer(index));
        write(body, 0x30, binds.toByteArray());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, 0x02, integer(0));
        write(out, 0x04, COMMUNITY.getBytes(StandardCharsets.ISO_8859_1));
        write(out, RESPONSE, body.toByteArray());
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        write(response, 0x30, out.toByteArray());
        return response.toByteArray();
    }

    static int[] oid(String dotted) {
        String[] parts = (dotted.startsWith(".") ? dotted.substring(1) : dotted).split("\\.");
        int[] arcs = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            arcs[i] = Integer.parseInt(parts[i]);
        }
        return arcs;
    }

    private static byte[] encode(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (value instanceof Integer) {
            write(out, 0x02, integer((Integer) value));
        } else {
            write(out, 0x04, String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static byte[] encodeOid(int[] arcs) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(arcs[0] * 40 + arcs[1]);
        for (int i = 2; i < arcs.length; i++) {
            int arc = arcs[i];
            int shift = 28;
            while (shift > 0 && (arc >>> shift) == 0) {
                shift -= 7;
            }
            for (; shift > 0; shift -= 7) {
                body.write(0x80 | ((arc >>> shift) & 0x7F));
            }
            body.write(arc & 0x7F);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, 0x06, body.toByteArray());
        return out.toByteArray();
    }

    private static byte[] integer(long value) {
        int n = 1;
        while (n < 8 && (value >> (8 * n - 1)) != 0 && (value >> (8 * n - 1)) != -1) {
            n++;
        }
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[n - 1 - i] = (byte) (value >> (8 * i));
        }
        return b;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    private static void write(ByteArrayOutputStream out, int tag, byte[] content) {
        out.write(tag);
        int len = content.length;
        if (len < 0x80) {
            out.write(len);
        } else if (len < 0x100) {
            out.write(0x81);
            out.write(len);
        } else {
            out.write(0x82);
            out.write(len >> 8);
            out.write(len & 0xFF);
        }
        out.write(content, 0, len);
    }

    /** A reader of BER-encoded values between two offsets of a message. */
    private static final class Ber {
        private final byte[] data;
        private int pos;
        private final int end;

        Ber(byte[] data, int pos) {
            this(data, pos, data.length);
        }

        private Ber(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        int peek() {
            return data[pos] & 0xFF;
        }

        /** The content of the next value, which must have this tag; the reader moves past it. */
        private byte[] take(int tag) {
            Ber inner = enter(tag);
            return Arrays.copyOfRange(data, inner.pos, inner.end);
        }

        /** A reader of the next value's content, which must have this tag; this reader moves past it. */
        Ber enter(int tag) {
            if (pos >= end || (data[pos++] & 0xFF) != tag) {
                throw new IllegalArgumentException("unexpected BER tag");
            }
            int len = data[pos++] & 0xFF;
            if (len >= 0x80) {
                int bytes = len & 0x7F;
                len = 0;
                for (int i = 0; i < bytes; i++) {
                    len = (len << 8) | (data[pos++] & 0xFF);
                }
            }
            if (len < 0 || pos + len > end) {
                throw new IllegalArgumentException("BER length past the end");
            }
            Ber inner = new Ber(data, pos, pos + len);
            pos += len;
            return inner;
        }

        long integer() {
            byte[] b = take(0x02);
            long v = b.length > 0 && b[0] < 0 ? -1 : 0;
            for (byte x : b) {
                v = (v << 8) | (x & 0xFF);
            }
            return v;
        }

        String string() {
            return new String(take(0x04), StandardCharsets.ISO_8859_1);
        }

        int[] oid() {
            byte[] b = take(0x06);
            List<Integer> arcs = new ArrayList<>();
            arcs.add((b[0] & 0xFF) / 40);
            arcs.add((b[0] & 0xFF) % 40);
            int arc = 0;
            for (int i = 1; i < b.length; i++) {
                arc = (arc << 7) | (b[i] & 0x7F);
                if ((b[i] & 0x80) == 0) {
                    arcs.add(arc);
                    arc = 0;
                }
            }
            return arcs.stream().mapToInt(Integer::intValue).toArray();
        }
    }
}
