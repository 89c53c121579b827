/*
 * Each call sends one BER GetRequest to port 161 from a new UDP socket, then reads datagrams until
 * a deadline. A random request ID picks out the answers that belong to that request. SnmpDiscover
 * and SnmpIPv6Discover share discover, which fills the parallel lists ipAddrs and models, so index
 * i in GetIpAddr and GetModel names one device. Each discovery clears both lists first, so an
 * index holds only until the next discovery.
 */
package com.galmerio.snmpv1;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Random;

/**
 * SNMP v1 over UDP: a GET to one device, and discovery of the devices on the Wi-Fi network by a
 * GET of the model name sent to its broadcast address (IPv4) or to all nodes (IPv6), collecting
 * the answers until the timeout. The caller holds the Wi-Fi multicast lock.
 */
public class KxSnmpDiscover {
    static final int PORT = 161;
    /** The device's model name, as ConnectionUtility reads it too. */
    static final String OID_MODEL = "1.3.6.1.4.1.1347.43.5.1.1.1.1";

    private final WifiManager wifiManager;
    /**
     * Kept parallel to models: the same index always names the same answering device.
     */
    private final ArrayList<String> ipAddrs = new ArrayList<String>();
    private final ArrayList<String> models = new ArrayList<String>();
    private final Random random = new Random();

    public KxSnmpDiscover(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    /**
     * The value at oid on the device at ip (an IPv6 address may be bracketed); null when it does
     * not answer within timeoutMs or answers with an error or no value.
     */
    public KxSnmpResult SnmpGetRequest(String ip, String oid, String community, int timeoutMs) throws IOException {
        // nextInt(Integer.MAX_VALUE) gives 0 up to MAX_VALUE-1, so the ID is never negative.
        int requestId = random.nextInt(Integer.MAX_VALUE);
        DatagramSocket socket = new DatagramSocket();
        try {
            send(socket, InetAddress.getByName(ip), community, requestId, oid);
            long deadline = System.currentTimeMillis() + timeoutMs;
            DatagramPacket answer;
            // Datagrams that don't parse or that answer another request give null and are skipped.
            // Waiting goes on until the deadline.
            while ((answer = receive(socket, deadline)) != null) {
                KxSnmpResult result = Ber.parseResponse(answer.getData(), answer.getLength(), requestId);
                if (result != null) {
                    return result == Ber.NO_VALUE ? null : result;
                }
            }
            return null;
        } finally {
            // Closing in finally releases the socket even when sending or receiving throws.
            socket.close();
        }
    }

    /**
     * Sends to the broadcast address of the Wi-Fi network; returns how many devices answered.
     * Without a Wi-Fi address nothing is sent and an IOException is thrown.
     */
    public int SnmpDiscover(String community, int timeoutMs) throws IOException {
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        if (dhcp == null || dhcp.ipAddress == 0) {
            throw new IOException("no Wi-Fi address");
        }
        // DhcpInfo holds addresses with the first byte lowest.
        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] address = new byte[4];
        // Byte i comes from bits 8i and up, so the lowest byte becomes the first octet.
        for (int i = 0; i < 4; i++) {
            address[i] = (byte) (broadcast >> (8 * i));
        }
        return discover(InetAddress.getByAddress(address), community, timeoutMs);
    }

    /** Sends to all nodes on the link of the Wi-Fi interface; returns how many devices answered. */
    public int SnmpIPv6Discover(String community, int timeoutMs) throws IOException {
        // ff02::1 is the IPv6 all-nodes link-local group. The %wlan0 scope picks the interface
        // that sends.
        return discover(InetAddress.getByName("ff02::1%wlan0"), community, timeoutMs);
    }

    /**
     * Indexes the latest discovery, from 0 to its returned count minus one. An index out of range
     * throws IndexOutOfBoundsException.
     */
    public String GetIpAddr(int index) {
        return ipAddrs.get(index);
    }

    public String GetModel(int index) {
        return models.get(index);
    }

    private int discover(InetAddress target, String community, int timeoutMs) throws IOException {
        ipAddrs.clear();
        models.clear();
        int requestId = random.nextInt(Integer.MAX_VALUE);
        DatagramSocket socket = new DatagramSocket();
        try {
            // Sending to an IPv4 broadcast address needs SO_BROADCAST.
            socket.setBroadcast(true);
            send(socket, target, community, requestId, OID_MODEL);
            long deadline = System.currentTimeMillis() + timeoutMs;
            DatagramPacket answer;
            while ((answer = receive(socket, deadline)) != null) {
                KxSnmpResult result = Ber.parseResponse(answer.getData(), answer.getLength(), requestId);
                String ip = answer.getAddress().getHostAddress();
                // A device answering twice is listed once.
                if (result != null && result != Ber.NO_VALUE && !ipAddrs.contains(ip)) {
                    ipAddrs.add(ip);
                    models.add(result.GetResultString());
                }
            }
            // Counts distinct addresses, not datagrams.
            return ipAddrs.size();
        } finally {
            socket.close();
        }
    }

    private static void send(DatagramSocket socket, InetAddress to, String community, int requestId, String oid)
            throws IOException {
        byte[] request = Ber.getRequest(community, requestId, oid);
        socket.send(new DatagramPacket(request, request.length, to, PORT));
    }

    /** The next datagram, or null once the deadline has passed. */
    private static DatagramPacket receive(DatagramSocket socket, long deadline) throws IOException {
        // The timeout is reset to the time left before each receive, so a stream of answers can't
        // stretch the wait past the deadline. Returning early when nothing is left matters because
        // a timeout of 0 would block forever.
        long left = deadline - System.currentTimeMillis();
        if (left <= 0) {
            return null;
        }
        // Uses a fresh 1500-byte buffer for each datagram. A longer datagram is cut to that size.
        DatagramPacket packet = new DatagramPacket(new byte[1500], 1500);
        socket.setSoTimeout((int) left);
        try {
            socket.receive(packet);
            return packet;
        } catch (SocketTimeoutException e) {
            return null;
        }
    }
}
