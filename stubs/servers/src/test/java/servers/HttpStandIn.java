// Shared part of the stand-in HTTP servers (business server, ship's box, the outside APK host): a path -> handler
// table served by the JDK's com.sun.net.httpserver on the given loopback address, one listener per port, over
// HTTPS where a TLS context is given.
package servers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.SSLContext;

abstract class HttpStandIn {
    static final Gson GSON = new Gson();

    /** One request: its path, headers and parameters (query, form or top-level JSON fields). */
    static final class Req {
        final String path;
        final String method;
        final int port;
        final Map<String, String> params = new HashMap<>();
        final HttpExchange exchange;
        final byte[] body;

        Req(HttpExchange ex, byte[] body) {
            exchange = ex;
            this.body = body;
            path = ex.getRequestURI().getPath();
            method = ex.getRequestMethod();
            port = ex.getLocalAddress().getPort();
            parseForm(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json") && !text.isEmpty()) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(),
                            e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                }
            } else if (type.contains("form-urlencoded")) {
                parseForm(text);
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }
    }

    interface Handler {
        /** The answer: a String or byte[] is sent as is, anything else as JSON. */
        Object handle(Req req) throws IOException;
    }

    /** The answer of a handler that has nothing at the path asked: sent as 404. */
    static final Object NOT_FOUND = new Object();
    final Map<String, Handler> routes = new LinkedHashMap<>();
    /** How long each answer takes to come, as over the ship's satellite link: none here, a test may give it. */
    public volatile long latencyMillis;
    private final List<HttpServer> servers = new ArrayList<>();

    /** The handler of a path, null where none serves it. */
    Handler route(String path) {
        return routes.get(path);
    }

    /** The name used in the log lines. */
    abstract String name();

    /** Listens on host (a loopback address) at each of the ports. */
    public synchronized void start(String host, int... ports) throws IOException {
        start(host, null, ports);
    }

    /** Listens on host at each of the ports, over HTTPS with tls's key where tls is given. */
    synchronized void start(String host, SSLContext tls, int... ports) throws IOException {
        InetAddress address = InetAddress.getByName(host);
        if (!address.isLoopbackAddress()) throw new IllegalArgumentException("loopback only: " + host);
        for (int port : ports) {
            HttpServer server;
            if (tls == null) {
                server = HttpServer.create(new InetSocketAddress(address, port), 0);
            } else {
                HttpsServer https = HttpsServer.create(new InetSocketAddress(address, port), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tls));
                server = https;
            }
            server.createContext("/", this::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, name() + "-" + port);
                t.setDaemon(true);
                return t;
            }));
            server.start();
            servers.add(server);
        }
        log("listening on " + host + " ports " + java.util.Arrays.toString(ports));
    }

    public synchronized void stop() {
        for (HttpServer server : servers) server.stop(0);
        servers.clear();
    }

    void log(String line) {
        System.out.println("[" + name() + "] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            java.util.concurrent.locks.LockSupport.parkNanos(latencyMillis * 1_000_000);
            Req req = new Req(ex, readAll(ex.getRequestBody()));
            Handler handler = route(req.path);
            log(req.method + " " + ex.getRequestURI() + " " + req.params.keySet());
            Object answer = handler == null ? NOT_FOUND : handler.handle(req);
            if (answer == NOT_FOUND) {
                send(ex, 404, "text/plain", ("no such path: " + ex.getRequestURI()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (answer instanceof byte[]) {
                send(ex, 200, "application/octet-stream", (byte[]) answer);
            } else if (answer instanceof String) {
                send(ex, 200, "text/plain; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            log("error " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            // The JDK sends no length given for a HEAD answer: the header carries the body's length.
            ex.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The envelope the app parses (com.lib.core.bean.Response): code 1 is success. */
    static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(1, "成功", data);
    }

    static Map<String, Object> fail(int code, String message) {
        return envelope(code, message, null);
    }
}
