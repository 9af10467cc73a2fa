// Stand-in for the remote diagnosis server of the dynamic help (a server that cannot be had): SOAP 1.2 on 127.0.0.1.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stands in for the remote diagnosis server (AutoDiagSrv4.asmx) that the native screens' dynamic help
 * talks to, a service that can't be had. A SOAP 1.2 server on the loopback address, any path, that
 * reads the two clients of the library as they write their requests:
 * <ul>
 * <li>the ksoap2 client (HalApiService): GetAppId gives a new app id; InitSession(AppId) opens a
 * session (State OK, Session/SessionId), or answers noAppId for an empty id;</li>
 * <li>the autodiagnostic client (Volley, session id in the ADSession4 header): Start / EventStart
 * begin the session's help, ActionResult reports what the app did; each answer is the session's next
 * action, decided from what the app sent. The user is asked what to check (AskUser); the router is
 * read for each part chosen (CpeInfo); when the router answered, the phone is asked to join it by WPS
 * (DeviceInfo INVOQUE /Service/Wps); a joined phone ends the help (EndDiag). A router that did not
 * answer or a failed WPS gives a Retry / Exit question. An unknown or ended session gets NoSession.</li>
 * </ul>
 * Alone: {@code java -cp target/classes standin.DiagnosisServerStandIn 8090}. In-process:
 * {@code int port = DiagnosisServerStandIn.start(0); ... DiagnosisServerStandIn.stop();}
 */
public final class DiagnosisServerStandIn {

    private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";
    private static final String WPS = "/Service/Wps";
    /** The router part each AskUser answer code asks to read. */
    private static final Map<String, String> READS = new HashMap<>();

    static {
        READS.put("optCpe", "/API/GeneralInfo");
        READS.put("optCpeWifi", "/API/LAN/WIFI");
    }

    private static HttpServer server;
    private static final Map<String, Session> sessions = new HashMap<>();

    /** One help session: the router reads still to make and whether every read so far answered. */
    private static final class Session {
        final Deque<String> reads = new ArrayDeque<>();
        boolean routerAnswered = true;
    }

    private DiagnosisServerStandIn() {
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port); returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        created.createContext("/", DiagnosisServerStandIn::handle);
        created.start();
        server = created;
        return created.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        sessions.clear();
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Diagnosis server stand-in on http://127.0.0.1:" + port + "/AutoDiagSrv4.asmx");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(new InputSource(new StringReader(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)))).getDocumentElement();
            Element operation = firstChild(child(envelope, "Body"));
            synchronized (DiagnosisServerStandIn.class) {
                answer = answer(operation, text(envelope, "SessionId"));
            }
        } catch (Exception e) {
            status = 500;
            answer = "<soap:Fault><soap:Code><soap:Value>soap:Sender</soap:Value></soap:Code><soap:Reason>"
                    + "<soap:Text xml:lang=\"en\">" + escape(String.valueOf(e)) + "</soap:Text></soap:Reason></soap:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP12 + "\"><soap:Body>"
                + answer + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The body of the answer to one operation. */
    private static String answer(Element operation, String sessionId) {
        String name = operation.getLocalName();
        String result;
        switch (name) {
            case "GetAppId":
                result = escape(UUID.randomUUID().toString());
                break;
            case "InitSession":
                if (text(operation, "AppId").isEmpty()) {
                    result = el("State", "noAppId") + el("Description", "No AppId");
                } else {
                    String id = UUID.randomUUID().toString();
                    sessions.put(id, new Session());
                    result = el("State", "OK") + el("Description", "") + "<Session>" + el("SessionId", id) + "</Session>";
                }
                break;
            case "Start":
            case "EventStart":
            case "ActionResult":
                Session session = sessions.get(sessionId);
                result = session == null ? el("Action", "NoSession") : next(sessionId, session, name.equals("ActionResult")
                        ? text(operation, "Action") : "", text(operation, "OK"), text(operation, "Code"));
                break;
            default:
                throw new IllegalArgumentException("No operation " + name);
        }
        return "<" + name + "Response xmlns=\"" + operation.getNamespaceURI() + "\"><" + name + "Result>" + result
                + "</" + name + "Result></" + name + "Response>";
    }

    /** The session's next action after the app's last one ("" at the start). */
    private static String next(String sessionId, Session session, String action, String ok, String code) {
        switch (action) {
            case "AskUser":
                if (code.contains("optExit")) {
                    return end(sessionId);
                }
                if (code.equals("optRetry")) {
                    return session.routerAnswered ? deviceAction() : el("Action", "AskUser") + whatToCheck();
                }
                session.routerAnswered = true;
                for (String part : code.split(",")) {
                    if (READS.containsKey(part.trim())) {
                        session.reads.add(READS.get(part.trim()));
                    }
                }
                break;
            case "CpeInfo":
                session.routerAnswered &= "true".equals(ok) && code.equals("200");
                break;
            case "DeviceInfo":
                if ("true".equals(ok)) {
                    return end(sessionId);
                }
                return retry("The phone could not join the router. Press its WPS button and retry.");
            case "":
                return el("Action", "AskUser") + whatToCheck();
        }
        if (!session.reads.isEmpty()) {
            return el("Action", "CpeInfo") + "<DataRequest>" + el("Operation", "READ")
                    + el("Resource", session.reads.poll()) + "</DataRequest>";
        }
        if (action.equals("AskUser")) {
            return el("Action", "AskUser") + whatToCheck();
        }
        return session.routerAnswered ? deviceAction() : retry("The router did not answer. Restart it and retry.");
    }

    private static String whatToCheck() {
        return "<UserOption>" + el("Text", "What shall we check?") + el("OptionType", "Check") + "<Options>"
                + option("UserOptionDef", "The router", "optCpe") + option("UserOptionDef", "The Wi-Fi", "optCpeWifi")
                + option("UserOptionDef", "Nothing, thanks", "optExit") + "</Options></UserOption>";
    }

    private static String retry(String text) {
        return el("Action", "AskUser") + "<UserOption><Elements><ScreenElement>" + el("ElementType", "Text")
                + el("Text", text) + "</ScreenElement><ScreenElement>" + el("ElementType", "UserOptions")
                + el("OptionType", "Button") + el("Code", "answer") + "<Options>" + option("UserOptionElement", "Retry", "optRetry")
                + option("UserOptionElement", "Exit", "optExit") + "</Options></ScreenElement></Elements></UserOption>";
    }

    private static String deviceAction() {
        return el("Action", "DeviceInfo") + "<DataRequest>" + el("Operation", "INVOQUE") + el("Resource", WPS)
                + el("requestData", "{\"Timeout\":60}") + "</DataRequest>";
    }

    private static String end(String sessionId) {
        sessions.remove(sessionId);
        return el("Action", "EndDiag");
    }

    private static String option(String element, String text, String code) {
        return "<" + element + ">" + el("Text", text) + el("Code", code) + "</" + element + ">";
    }

    private static String el(String name, String text) {
        return "<" + name + ">" + escape(text) + "</" + name + ">";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Element child(Element parent, String localName) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && localName.equals(node.getLocalName())) {
                return (Element) node;
            }
        }
        throw new IllegalArgumentException("No " + localName + " in " + parent.getLocalName());
    }

    private static Element firstChild(Element parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        throw new IllegalArgumentException("Empty " + parent.getLocalName());
    }

    /** The text of the first element of that local name under parent, "" when there is none. */
    private static String text(Element parent, String localName) {
        Node node = parent.getElementsByTagNameNS("*", localName).item(0);
        return node == null ? "" : node.getTextContent().trim();
    }
}
