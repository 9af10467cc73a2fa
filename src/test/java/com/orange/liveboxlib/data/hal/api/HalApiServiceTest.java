package com.orange.liveboxlib.data.hal.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi.HNBEnums;
import com.orange.liveboxlib.domain.nativescreen.model.Session;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The SOAP 1.2 exchange that opens a remote diagnosis session (GetAppId, then InitSession), against
 * a small answering server on the loopback address.
 */
public class HalApiServiceTest {

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private HalApiService service;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/AutoDiagSrv4.asmx", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestHeaders().getFirst("Content-Type") + " " + request);
            String body;
            int status = 200;
            if (request.contains("GetAppId")) {
                body = "<GetAppIdResponse xmlns=\"https://diag.service.example/\">\n  <GetAppIdResult>app-7</GetAppIdResult>\n</GetAppIdResponse>";
            } else if (request.contains(">app-7</")) {
                body = "<InitSessionResponse xmlns=\"https://diag.service.example/\"><InitSessionResult><State>OK</State>"
                        + "<Description /><Session><SessionId>s-42</SessionId></Session></InitSessionResult></InitSessionResponse>";
            } else {
                status = 500;
                body = "<soap:Fault><soap:Code><soap:Value>soap:Sender</soap:Value></soap:Code>"
                        + "<soap:Reason><soap:Text xml:lang=\"en\">Unknown AppId</soap:Text></soap:Reason></soap:Fault>";
            }
            byte[] answer = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\">"
                    + "<soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        service = new HalApiService();
        service.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/AutoDiagSrv4.asmx");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void appIdOpensASession() {
        String appId = service.getAppId().blockingFirst();
        Session session = service.initSession(appId).blockingFirst();

        assertEquals("app-7", appId);
        assertEquals(HNBEnums.SessionState.OK, session.getState());
        assertEquals("s-42", session.getSessionId());
        assertTrue(requests.get(1), requests.get(1).startsWith("application/soap+xml"));
        assertTrue(requests.get(1), requests.get(1).matches(".*<(\\w+):InitSession xmlns:\\1=\"https://diag.service.example/\"><\\1:AppId>app-7</\\1:AppId>.*"));
    }

    /** A SOAP Fault ends the stream with its reason as the message. */
    @Test
    public void faultEndsTheSessionRequestWithItsReason() {
        service.initSession("other").test().assertErrorMessage("Unknown AppId");
    }
}
