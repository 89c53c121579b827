/*
 * Stand-in for Dropbox's servers, which can't be had here: an HTTP server on 127.0.0.1 answering
 * the API v2 calls the app makes through the served SDK (users/get_current_account,
 * files/list_folder, files/download, files/upload), on a folder of this machine standing for the
 * user's Dropbox. start() routes the SDK's API and content hosts to it (CloudHosts); signIn()
 * leaves the result a finished sign-in leaves for Auth.getOAuth2Token(). Paths are matched
 * without regard to case, as Dropbox does.
 */
package standin.cloud;

import android.content.Intent;

import com.dropbox.core.android.AuthActivity;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DropboxServer {
    public static final String TOKEN = "standin-dropbox-token";
    private static final String ACCOUNT_ID = "dbid:AAH4f99T0taONIb-OurWxbNQ6ywGRopQngc";
    private static final JsonFactory JSON = new JsonFactory();

    private final File folder;
    private HttpServer server;

    /** A server for the folder that stands for the user's Dropbox. */
    public DropboxServer(File folder) {
        this.folder = folder;
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/2/", this::handle);
        server.start();
        CloudHosts.route("api.dropboxapi.com", server.getAddress().getPort());
        CloudHosts.route("content.dropboxapi.com", server.getAddress().getPort());
    }

    public synchronized void stop() {
        server.stop(0);
    }

    /** What Dropbox's sign-in leaves for the app: the access token of this server. */
    public static void signIn() {
        AuthActivity.result = new Intent()
                .putExtra(AuthActivity.EXTRA_ACCESS_TOKEN, "oauth2:")
                .putExtra(AuthActivity.EXTRA_ACCESS_SECRET, TOKEN)
                .putExtra(AuthActivity.EXTRA_UID, "1");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (!("Bearer " + TOKEN).equals(auth)) {
                error(exchange, 401, "invalid_access_token", null);
                return;
            }
            String call = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            switch (call) {
                case "/2/users/get_current_account":
                    json(exchange, 200, account());
                    break;
                case "/2/files/list_folder":
                    listFolder(exchange, args(new String(body, StandardCharsets.UTF_8)));
                    break;
                case "/2/files/download":
                    download(exchange, args(exchange.getRequestHeaders().getFirst("Dropbox-API-Arg")));
                    break;
                case "/2/files/upload":
                    upload(exchange, args(exchange.getRequestHeaders().getFirst("Dropbox-API-Arg")), body);
                    break;
                default:
                    exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private void listFolder(HttpExchange exchange, Map<String, Object> args) throws IOException {
        File dir = resolve((String) args.get("path"));
        if (dir == null || !dir.isDirectory()) {
            error(exchange, 409, "path", dir == null ? "not_found" : "not_folder");
            return;
        }
        String[] names = dir.list();
        Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
        StringWriter out = new StringWriter();
        try (JsonGenerator g = JSON.createGenerator(out)) {
            g.writeStartObject();
            g.writeArrayFieldStart("entries");
            for (String name : names)
                metadata(g, new File(dir, name));
            g.writeEndArray();
            // Every listing fits in one reply: has_more is always false and recursive and limit
            // are ignored. Dropbox instead pages a large folder and goes on through
            // files/list_folder/continue, which this server answers with 404.
            g.writeStringField("cursor", "standin-cursor");
            g.writeBooleanField("has_more", false);
            g.writeEndObject();
        }
        json(exchange, 200, out.toString());
    }

    private void download(HttpExchange exchange, Map<String, Object> args) throws IOException {
        File file = resolve((String) args.get("path"));
        if (file == null || !file.isFile()) {
            error(exchange, 409, "path", file == null ? "not_found" : "not_file");
            return;
        }
        exchange.getResponseHeaders().set("Dropbox-API-Result", asciiJson(metadata(file)));
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    /** Mode "add": an existing name is kept, and with autorename the new file becomes "name (1).ext". */
    private void upload(HttpExchange exchange, Map<String, Object> args, byte[] content) throws IOException {
        String path = (String) args.get("path");
        int slash = path.lastIndexOf('/');
        File dir = resolve(path.substring(0, slash));
        // A missing parent folder is a not_found error here, whereas Dropbox's upload creates the
        // folders the path names.
        if (dir == null || !dir.isDirectory()) {
            error(exchange, 409, "path", "not_found");
            return;
        }
        String name = path.substring(slash + 1);
        File file = new File(dir, name);
        for (int n = 1; existing(dir, file.getName()) != null; n++) {
            // The mode argument is never read, so overwrite and update act as add here, where
            // Dropbox can replace the existing file for them.
            if (!Boolean.TRUE.equals(args.get("autorename"))) {
                error(exchange, 409, "path", "conflict");
                return;
            }
            int dot = name.lastIndexOf('.');
            file = new File(dir, dot > 0 ? name.substring(0, dot) + " (" + n + ")" + name.substring(dot)
                    : name + " (" + n + ")");
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        json(exchange, 200, metadata(file));
    }

    private String account() throws IOException {
        StringWriter out = new StringWriter();
        try (JsonGenerator g = JSON.createGenerator(out)) {
            g.writeStartObject();
            g.writeStringField("account_id", ACCOUNT_ID);
            g.writeObjectFieldStart("name");
            g.writeStringField("given_name", "Stand-in");
            g.writeStringField("surname", "User");
            g.writeStringField("familiar_name", "Stand-in");
            g.writeStringField("display_name", "Stand-in User");
            g.writeStringField("abbreviated_name", "SU");
            g.writeEndObject();
            g.writeStringField("email", "user@127.0.0.1");
            g.writeBooleanField("email_verified", true);
            g.writeBooleanField("disabled", false);
            g.writeStringField("locale", "en");
            g.writeStringField("referral_link", "http://127.0.0.1/referral");
            g.writeBooleanField("is_paired", false);
            g.writeObjectFieldStart("account_type");
            g.writeStringField(".tag", "basic");
            g.writeEndObject();
            g.writeObjectFieldStart("root_info");
            g.writeStringField(".tag", "user");
            g.writeStringField("root_namespace_id", "1");
            g.writeStringField("home_namespace_id", "1");
            g.writeEndObject();
            g.writeEndObject();
        }
        return out.toString();
    }

    private String metadata(File file) throws IOException {
        StringWriter out = new StringWriter();
        try (JsonGenerator g = JSON.createGenerator(out)) {
            metadata(g, file);
        }
        return out.toString();
    }

    private void metadata(JsonGenerator g, File file) throws IOException {
        // path_display and path_lower keep this machine's separator, so on Windows they hold
        // backslashes where Dropbox always gives slashes.
        String path = file.getAbsolutePath().substring(folder.getAbsolutePath().length());
        g.writeStartObject();
        g.writeStringField(".tag", file.isDirectory() ? "folder" : "file");
        g.writeStringField("name", file.getName());
        g.writeStringField("id", "id:" + Integer.toHexString(path.toLowerCase(Locale.ROOT).hashCode()));
        g.writeStringField("path_lower", path.toLowerCase(Locale.ROOT));
        g.writeStringField("path_display", path);
        if (file.isFile()) {
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
            time.setTimeZone(TimeZone.getTimeZone("UTC"));
            String modified = time.format(new Date(file.lastModified()));
            g.writeStringField("client_modified", modified);
            g.writeStringField("server_modified", modified);
            g.writeStringField("rev", String.format("%09x", file.lastModified()));
            g.writeNumberField("size", file.length());
        }
        g.writeEndObject();
    }

    /** The file at a Dropbox path ("" or "/" is the top), or null when a part of it is missing. */
    private File resolve(String path) {
        File file = folder;
        // Only slash paths resolve: an "id:" or "rev:" reference, which Dropbox accepts in place
        // of a path, is looked up here as a plain name and so is not found.
        for (String name : path.split("/")) {
            if (name.isEmpty())
                continue;
            file = name.equals("..") || name.equals(".") ? null : existing(file, name);
            if (file == null)
                return null;
        }
        return file;
    }

    private static File existing(File dir, String name) {
        String[] names = dir.list();
        if (names != null)
            for (String n : names)
                if (n.equalsIgnoreCase(name))
                    return new File(dir, n);
        return null;
    }

    /** The string and boolean members of a JSON object. */
    private static Map<String, Object> args(String json) throws IOException {
        Map<String, Object> args = new HashMap<>();
        if (json == null)
            return args;
        try (JsonParser p = JSON.createParser(json)) {
            if (p.nextToken() != JsonToken.START_OBJECT)
                return args;
            while (p.nextToken() == JsonToken.FIELD_NAME) {
                String name = p.getCurrentName();
                JsonToken value = p.nextToken();
                if (value == JsonToken.VALUE_STRING)
                    args.put(name, p.getText());
                else if (value == JsonToken.VALUE_TRUE || value == JsonToken.VALUE_FALSE)
                    args.put(name, p.getBooleanValue());
                else
                    p.skipChildren();
            }
        }
        return args;
    }

    /** An error as Dropbox gives it, e.g. {"error": {".tag": "path", "path": {".tag": "not_found"}}}. */
    private static void error(HttpExchange exchange, int status, String tag, String detail) throws IOException {
        StringWriter out = new StringWriter();
        try (JsonGenerator g = JSON.createGenerator(out)) {
            g.writeStartObject();
            g.writeStringField("error_summary", tag + "/" + (detail == null ? "" : detail + "/"));
            g.writeObjectFieldStart("error");
            g.writeStringField(".tag", tag);
            if (detail != null) {
                g.writeObjectFieldStart(tag);
                g.writeStringField(".tag", detail);
                g.writeEndObject();
            }
            g.writeEndObject();
            g.writeEndObject();
        }
        json(exchange, status, out.toString());
    }

    private static void json(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** JSON for a header: non-ASCII characters escaped. */
    private static String asciiJson(String json) {
        StringBuilder out = new StringBuilder();
        for (char c : json.toCharArray())
            out.append(c < 0x80 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        return out.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1)
            out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
