/*
 * Runs the router HTTP clients against a ServerSocket on the loopback address. pointTheClientsHere
 * redirects the static UtilNetworkManager.DEFAULT_HOST and LiveboxApiHttpClient.HTTP_PORT to that
 * socket, and restore puts both back. A test calls serve once for each request it expects, before
 * making that request. The serve thread accepts one connection, records the raw request text in
 * requests and answers with the given status line and body. Assertions read requests by index, so
 * request order follows serve order. The capability test instead runs
 * FiberCapabilitiesManager.getUri on its own thread with a time bound.
 */
package com.orange.liveboxlib.data.router.api.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;


import com.orange.liveboxlib.data.router.api.communication.gui.HttpCommunication;
import com.orange.liveboxlib.data.router.model.legacy.FiberResource;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.data.util.version.VersionRouterUtil;

import org.jsoup.nodes.Document;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import retrofit2.HttpException;

/** The router clients on a server of this machine: what they send, and how their errors read. */
@RunWith(RobolectricTestRunner.class)
public class RouterClientsTest {

    /**
     * Serve threads add to this list and the test thread reads it, so access is synchronized.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private ServerSocket server;
    private UtilNetworkManager networkManager;
    private String defaultHost;
    private int httpPort;

    @Before
    public void pointTheClientsHere() throws Exception {
        // Port 0 lets the system pick a free port; binding to loopback keeps the server off other
        // interfaces.
        server = new ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
        Context context = RuntimeEnvironment.getApplication();
        networkManager = new UtilNetworkManager(
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                (WifiManager) context.getSystemService(Context.WIFI_SERVICE));
        // The statics are saved before being overwritten, because restore must give them back to
        // any later test in the same run.
        defaultHost = UtilNetworkManager.DEFAULT_HOST;
        httpPort = LiveboxApiHttpClient.HTTP_PORT;
        // From here on, every client built in this test reaches the local socket.
        UtilNetworkManager.DEFAULT_HOST = "127.0.0.1";
        LiveboxApiHttpClient.HTTP_PORT = server.getLocalPort();
    }

    @After
    public void restore() throws Exception {
        // Closing the socket also makes a serve thread still blocked in accept fail with a
        // SocketException.
        server.close();
        UtilNetworkManager.DEFAULT_HOST = defaultHost;
        LiveboxApiHttpClient.HTTP_PORT = httpPort;
    }

    /** VersionRouterUtil tells the API errors apart by the status line in the client's error message. */
    @Test
    public void apiErrorsCarryTheStatusLineVersionRouterUtilReads() throws Exception {
        // Each status line is paired by index with the reader in readers that should recognise it.
        String[] statusLines = {"401 Unauthorized", "404 Not Found", "500 Internal Server Error",
                "501 Not Implemented", "507 Insufficient Storage"};
        List<Function<String, Boolean>> readers = List.of(VersionRouterUtil::isApiCredentialsError,
                VersionRouterUtil::isNotFoundError, VersionRouterUtil::isInternalServerError,
                VersionRouterUtil::isNotImplementedError, VersionRouterUtil::isInsufficientStorage);
        // The client is built once and used for all five requests; each request is answered by its
        // own serve call.
        LiveboxApi api = new LiveboxApiHttpClient("admin", "admin", networkManager, false).create();

        for (int i = 0; i < statusLines.length; i++) {
            // Each serve thread answers a single accept, so it is started again before every
            // request.
            serve(statusLines[i], "{}");
            // await blocks until the Single ends, and the first recorded error is the
            // HttpException raised for the non-2xx status.
            Throwable error = api.getCapabilities("/API/Capabilities").test().await().errors().get(0);

            assertTrue(error instanceof HttpException);
            for (int j = 0; j < readers.size(); j++) {
                // Only the diagonal is true: "404 Not Found" passes isNotFoundError and fails the
                // other four readers, and likewise for each line.
                assertEquals(statusLines[i] + " read by reader " + j, i == j, readers.get(j).apply(error.getMessage()));
            }
        }
    }

    /** Every API request carries the admin credentials; before the login (no user) none go out. */
    @Test
    public void apiRequestsCarryTheAdminCredentials() throws Exception {
        serve("200 OK", "{\"Features\":[]}");
        new LiveboxApiHttpClient("admin", "pw", networkManager, false).create()
                .getCapabilities("/API/Capabilities").test().await().assertNoErrors();
        serve("200 OK", "{\"Features\":[]}");
        // With an empty user and password, the request is expected to go out without any
        // Authorization header.
        new LiveboxApiHttpClient("", "", networkManager, false).create()
                .getCapabilities("/API/Capabilities").test().await().assertNoErrors();

        assertTrue(requests.get(0).startsWith("GET /API/Capabilities HTTP/1.1"));
        // The first request carries a Basic Authorization header built from the admin and pw pair.
        assertTrue(requests.get(0).contains("Authorization: Basic YWRtaW46cHc="));
        assertFalse(requests.get(1).contains("Authorization"));
    }

    /** The web-GUI forms go as POST bodies; document params go in the query, where parseDevice reads num. */
    @Test
    public void guiClientPostsFormsAndQueriesDocuments() throws Exception {
        HttpCommunication communication = new HttpCommunication(networkManager);
        serve("200 OK", "<html>ok</html>");
        // The single form field is sent in the request body, after the blank line that ends the
        // headers.
        String page = communication.request("cgi-bin/login.exe", Collections.singletonMap("user", "admin"))
                .test().await().values().get(0);
        serve("200 OK", "<html><input name=\"devicename\"></html>");
        Document document = communication.getJsoupDocument("index.cgi?page=hwdevice&sessionid=S",
                Collections.singletonMap("num", "3")).test().await().values().get(0);

        assertEquals("<html>ok</html>", page);
        assertTrue(requests.get(0).startsWith("POST /cgi-bin/login.exe HTTP/1.1"));
        assertTrue(requests.get(0).endsWith("\r\n\r\nuser=admin"));
        // The num parameter is appended after the query the path already carries.
        assertTrue(requests.get(1).startsWith("GET /index.cgi?page=hwdevice&sessionid=S&num=3 HTTP/1.1"));
        // The parsed document keeps the full request address as its base URI, query included,
        // which is where parseDevice looks for num.
        assertTrue(document.baseUri().endsWith("&num=3"));
        assertEquals(1, document.select("input[name=devicename]").size());
    }

    /**
     * A capability path with an unclosed placeholder gives the default address. Robolectric's test timeout only
     * interrupts, which a spinning loop never sees, so the call is bounded on a thread of its own.
     */
    @Test
    public void capabilityPathWithAnUnclosedBraceFallsBackToTheDefaultUri() throws Exception {
        // The stored path opens a second placeholder brace that never closes.
        FiberCapabilitiesManager.storeMap(List.of(new CapabilityInfoRouter("WlanAccessPoint", null, "/wlan/{a}{b")));
        // The FutureTask lets get wait with a timeout, which a direct call could not do.
        FutureTask<String> uri = new FutureTask<>(() -> new FiberCapabilitiesManager().getUri(FiberResource.WLAN_ACCESS_POINT));
        Thread thread = new Thread(uri);
        // A daemon thread does not keep the JVM alive if getUri never returns.
        thread.setDaemon(true);
        thread.start();
        try {
            // If getUri takes longer than two seconds, get throws TimeoutException and the test
            // fails instead of hanging. Otherwise the result must be the default path for
            // WLAN_ACCESS_POINT.
            assertEquals("/API/LAN/WIFI/{freq}/{mac}", uri.get(2, TimeUnit.SECONDS));
        } finally {
            // The static map is emptied whatever the outcome, so later tests see no stored
            // capabilities.
            FiberCapabilitiesManager.storeMap(Collections.emptyList());
        }
    }

    /** Answers one request with the status line and body given, recording what was asked. */
    private void serve(String statusLine, String body) {
        // Each call starts a new thread that handles exactly one connection.
        Thread thread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                requests.add(readRequest(socket.getInputStream()));
                // The body is encoded first so that Content-Length counts bytes, not characters.
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                // The exact Content-Length and "Connection: close" tell the client where the
                // response ends. Header bytes are written as ISO-8859-1.
                out.write(("HTTP/1.1 " + statusLine + "\r\nContent-Type: text/html\r\nContent-Length: " + bytes.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(bytes);
                out.flush();
            } catch (Exception e) {
                // The exception is thrown on the serve thread, so it does not fail the test by
                // itself; the client sees a broken exchange instead.
                throw new IllegalStateException(e);
            }
        });
        thread.start();
    }

    /**
     * Reads one request head byte by byte up to the first blank line, then reads as many body
     * bytes as Content-Length states. A request without that header yields the head alone.
     */
    private static String readRequest(InputStream in) throws Exception {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        // The loop stops at the first CRLFCRLF, so no body byte is taken here.
        while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
            head.write(in.read());
        }
        String text = head.toString("ISO-8859-1");
        int length = 0;
        for (String line : text.split("\r\n")) {
            // The header name is matched in lower case, because clients differ in how they
            // capitalise it.
            if (line.toLowerCase().startsWith("content-length:")) {
                // The 15 skipped characters are exactly "content-length:", so what remains is the
                // number with surrounding spaces.
                length = Integer.parseInt(line.substring(15).trim());
            }
        }
        // readNBytes blocks until the declared number of bytes has arrived or the stream ends.
        return text + new String(in.readNBytes(length), StandardCharsets.ISO_8859_1);
    }
}
