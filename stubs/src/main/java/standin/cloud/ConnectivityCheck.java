/*
 * Stand-in for Android's connectivity-check servers (connectivitycheck.gstatic.com and
 * clients3.google.com, /generate_204), which the app asks before it opens a cloud service: a
 * server on 127.0.0.1 that answers every plain-http request with "204 No Content" and an empty
 * body, as they do. start() makes it the JVM's plain-http proxy (http.proxyHost, http.proxyPort),
 * so such requests reach it and never the real hosts; loopback addresses stay unproxied (the JVM's
 * default http.nonProxyHosts), so the other stand-ins are reached directly.
 */
package standin.cloud;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class ConnectivityCheck {
    private ServerSocket server;

    public synchronized void start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "connectivity-check");
        thread.setDaemon(true);
        thread.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(server.getLocalPort()));
    }

    public synchronized void stop() throws IOException {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket client = server.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
                for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) {
                    // the request line and headers are read and not needed
                }
                OutputStream out = client.getOutputStream();
                // Google's servers give 204 only at /generate_204, while this one gives it for any
                // path and any host, so every plain-http request to a non-loopback host is
                // answered the same way while the proxy is set.
                out.write("HTTP/1.1 204 No Content\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            } catch (IOException e) {
                // closed by stop(), or a client gone: the next one is served
            }
        }
    }
}
