// Stand-in for the home router the router library drives (a device that is not here): an HTTP server on 127.0.0.1.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the home router that the router library drives, a device that isn't here. It is a
 * plain stand-in for a device, no more than the library's requests need: an HTTP server on the
 * loopback address that plays one router type, chosen when it starts:
 * <ul>
 * <li>LIVEBOX_API: the JSON API under /API/... (HTTP Basic credentials), see ApiRouter;</li>
 * <li>LIVEBOX_2_1 and LIVEBOX_2_2: the web GUI pages the 2.1/2.2 parser reads, see GuiRouter96;</li>
 * <li>LIVEBOX_2_0: the index.cgi pages the 2.0 parser reads, see GuiRouter20.</li>
 * </ul>
 * Every type also answers the public-IP lookup (GET /?format=json, {"ip":"..."}). The device keeps
 * its state (State) and computes each answer from it; each write the library sends changes it.
 * Plain http only: the API client's https attempt must go to a closed port, so it falls back.
 * <p>
 * Alone, with Gson's jar: {@code java -cp target/classes:gson-2.10.1.jar standin.RouterStandIn LIVEBOX_API 8080}.
 * In-process: {@code int port = RouterStandIn.start("LIVEBOX_API", 0); ... RouterStandIn.stop();}
 */
public final class RouterStandIn {

    /**
     * The JSON of the API type (Gson): answers keep their null members and their text as written;
     * request numbers read as Long, or as Double when they have a fraction or exponent.
     */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private static HttpServer server;

    private RouterStandIn() {
    }

    /** Starts the router of the given type on 127.0.0.1:port (0 = any free port); returns the port. */
    public static synchronized int start(String type, int port) throws IOException {
        stop();
        State state = new State(type);
        Handler device;
        switch (type) {
            case "LIVEBOX_API":
                device = new ApiRouter(state);
                break;
            case "LIVEBOX_2_1":
            case "LIVEBOX_2_2":
                device = new GuiRouter96(state);
                break;
            case "LIVEBOX_2_0":
                device = new GuiRouter20(state);
                break;
            default:
                throw new IllegalArgumentException("Router type must be one of LIVEBOX_API, LIVEBOX_2_1, "
                        + "LIVEBOX_2_2, LIVEBOX_2_0, not " + type);
        }
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        created.createContext("/", exchange -> {
            try {
                Call call = new Call(exchange);
                synchronized (state) {
                    state.tick();
                    if (call.path.equals("/") && "json".equals(call.params.get("format"))) {
                        call.json(200, map("ip", state.wanIp));
                    } else {
                        device.handle(call);
                    }
                }
            } catch (RuntimeException e) {
                byte[] text = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(500, text.length);
                exchange.getResponseBody().write(text);
            } finally {
                exchange.close();
            }
        });
        created.start();
        server = created;
        return created.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: RouterStandIn LIVEBOX_API|LIVEBOX_2_1|LIVEBOX_2_2|LIVEBOX_2_0 port");
            System.exit(2);
        }
        int port = start(args[0], Integer.parseInt(args[1]));
        System.out.println("Router stand-in " + args[0] + " on http://127.0.0.1:" + port + "/");
    }

    /** One router type's answers. */
    interface Handler {
        void handle(Call call) throws IOException;
    }

    /** One request: method, decoded path, parameters from the query and a form body, the raw body. */
    static final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final String body;
        final Map<String, String> params = new LinkedHashMap<>();

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            addParams(exchange.getRequestURI().getRawQuery());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                addParams(body);
            }
        }

        private void addParams(String text) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                params.put(decode(key), decode(value));
            }
        }

        private static String decode(String text) {
            try {
                return URLDecoder.decode(text, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return text;
            }
        }

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        void send(int status, String contentType, String text) throws IOException {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }

        void json(int status, Object value) throws IOException {
            send(status, "application/json; charset=utf-8", GSON.toJson(value));
        }

        /** The body as a JSON object; anything else gives an empty map. */
        @SuppressWarnings("unchecked")
        Map<String, Object> jsonObject() {
            Object value = GSON.fromJson(body, Object.class);
            return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
        }

        /** The body as a JSON array; anything else gives an empty list. */
        @SuppressWarnings("unchecked")
        List<Object> jsonArray() {
            Object value = GSON.fromJson(body, Object.class);
            return value instanceof List ? (List<Object>) value : new ArrayList<>();
        }

        void html(int status, String page) throws IOException {
            send(status, "text/html; charset=utf-8", page);
        }

        /** A status with no body; the JDK server writes the standard reason phrase. */
        void status(int status) throws IOException {
            send(status, "text/plain; charset=utf-8", "");
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    /** An ordered map from alternating keys and values, to write answers briefly. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Splits a path into its non-empty segments. */
    static String[] segments(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }
}
