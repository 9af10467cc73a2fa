/*
 * Stand-in for the push backend (a server that can't be had): it keeps the devices registered for
 * each line and the messages each line has received, on this machine only (loopback).
 *   POST /lines/{phone}/login   {"device","platform","token"}  registers the device (or its new token)
 *   POST /lines/{phone}/logout  {"device","platform"}          removes it; 404 if it was not registered
 *   POST /lines/{phone}/messages/markasreceived?idmessage=ID  records ID; 403 while the line has no device
 *   GET  /lines/{phone}                                       the line's devices and received messages
 * Alone: java -cp target/classes:<gson jar> standin.PushBackend 8089 (see README.md); in-process: PushBackend.start(0).
 * The app reaches it through the base path that the page passes to sendToken (basePath()).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PushBackend {
    private static final Pattern PATH = Pattern.compile("/lines/([^/]+)(/login|/logout|/messages/markasreceived)?");
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    /** phone -> device -> {platform, token} */
    private final Map<String, Map<String, String[]>> devices = new LinkedHashMap<>();
    /** phone -> ids of the messages received */
    private final Map<String, List<String>> received = new LinkedHashMap<>();
    private final BlockingQueue<String> handled = new LinkedBlockingQueue<>();

    private PushBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static PushBackend start(int port) throws IOException {
        return new PushBackend(port);
    }

    public static void main(String[] args) throws IOException {
        PushBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Push backend on " + backend.basePath());
    }

    public String basePath() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Waits for the next request handled, as "METHOD path?query status"; null after the timeout. */
    public String takeRequest(long timeoutMillis) throws InterruptedException {
        return handled.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /** The tokens registered for the line, by device. */
    public synchronized Map<String, String> tokens(String phone) {
        Map<String, String> result = new LinkedHashMap<>();
        devices.getOrDefault(phone, new LinkedHashMap<>()).forEach((device, value) -> result.put(device, value[1]));
        return result;
    }

    public synchronized List<String> received(String phone) {
        return new ArrayList<>(received.getOrDefault(phone, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
        int status;
        String answer;
        synchronized (this) {
            if (!path.matches()) {
                status = 404;
                answer = "{\"error\":\"no such resource\"}";
            } else if (path.group(2) == null) {
                status = "GET".equals(method) ? 200 : 405;
                answer = status == 200 ? line(path.group(1)) : "{\"error\":\"GET only\"}";
            } else if (!"POST".equals(method)) {
                status = 405;
                answer = "{\"error\":\"POST only\"}";
            } else {
                String phone = path.group(1);
                Map<String, String> fields = members(body);
                switch (path.group(2)) {
                    case "/login":
                        status = login(phone, fields);
                        break;
                    case "/logout":
                        status = logout(phone, fields);
                        break;
                    default:
                        status = markAsReceived(phone, parameter(query, "idmessage"));
                        break;
                }
                answer = status == 200 ? line(phone) : "{\"error\":" + status + "}";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        handled.add(method + " " + exchange.getRequestURI() + " " + status);
    }

    private int login(String phone, Map<String, String> fields) {
        String device = fields.get("device");
        String token = fields.get("token");
        if (phone.isEmpty() || device == null || device.isEmpty() || token == null || token.isEmpty()) {
            return 400;
        }
        devices.computeIfAbsent(phone, key -> new LinkedHashMap<>()).put(device, new String[]{fields.get("platform"), token});
        return 200;
    }

    private int logout(String phone, Map<String, String> fields) {
        Map<String, String[]> lineDevices = devices.get(phone);
        if (lineDevices == null || lineDevices.remove(fields.get("device")) == null) {
            return 404;
        }
        return 200;
    }

    private int markAsReceived(String phone, String idMessage) {
        if (idMessage == null || idMessage.isEmpty()) {
            return 400;
        }
        if (devices.getOrDefault(phone, new LinkedHashMap<>()).isEmpty()) {
            return 403;
        }
        received.computeIfAbsent(phone, key -> new ArrayList<>()).add(idMessage);
        return 200;
    }

    /** The line as GET /lines/{phone} answers it. */
    public synchronized String line(String phone) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("phone", phone);
        Map<String, Map<String, String>> lineDevices = new LinkedHashMap<>();
        devices.getOrDefault(phone, new LinkedHashMap<>()).forEach((device, value) -> {
            Map<String, String> member = new LinkedHashMap<>();
            member.put("platform", value[0]);
            member.put("token", value[1]);
            lineDevices.put(device, member);
        });
        json.put("devices", lineDevices);
        json.put("received", received.getOrDefault(phone, new ArrayList<>()));
        return GSON.toJson(json);
    }

    /** The string members of a flat JSON object, as the app sends them. */
    private static Map<String, String> members(String body) {
        try {
            Map<String, String> result = GSON.fromJson(body, new TypeToken<Map<String, String>>() { }.getType());
            return result != null ? result : new LinkedHashMap<>();
        } catch (JsonParseException notAFlatObject) {
            return new LinkedHashMap<>();
        }
    }

    private static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }
}
