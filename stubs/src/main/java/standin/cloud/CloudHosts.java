/*
 * The run's own URL handling for the cloud services' stand-in servers (DropboxServer,
 * EvernoteServer): an https URL whose host has a route, the system property
 * "standin.route.<host>" holding a port, is opened as plain http to that port on 127.0.0.1, so
 * the served SDKs reach the stand-ins and never the real hosts. Other URLs keep the JVM's own
 * https handling. The property (not a field) holds the routes because Robolectric may load this
 * class more than once, while the JVM takes one URL handler factory.
 */
package standin.cloud;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class CloudHosts {
    private static final String ROUTE = "standin.route.";

    private CloudHosts() {
    }

    /** Sends https requests for the host to the port on 127.0.0.1 from now on. */
    public static synchronized void route(String host, int port) {
        if (System.getProperty(ROUTE + "installed") == null) {
            final URL jvmHttps;
            try {
                jvmHttps = new URL("https://127.0.0.1/");
            } catch (MalformedURLException e) {
                throw new IllegalStateException(e);
            }
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return openConnection(url, null);
                }

                @Override
                protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
                    String port = System.getProperty(ROUTE + url.getHost());
                    // A routed host gets a plain HttpURLConnection and the given proxy is ignored,
                    // where the JVM's https handler gives an HttpsURLConnection through that
                    // proxy.
                    if (port != null)
                        return new URL("http", "127.0.0.1", Integer.parseInt(port), url.getFile()).openConnection();
                    // The context URL lends its (the JVM's own) https handler to the new URL.
                    URL same = new URL(jvmHttps, url.toExternalForm());
                    return proxy == null ? same.openConnection() : same.openConnection(proxy);
                }

                @Override
                protected int getDefaultPort() {
                    return 443;
                }
            });
            System.setProperty(ROUTE + "installed", "true");
        }
        System.setProperty(ROUTE + host, Integer.toString(port));
    }
}
