package com.orange.liveboxlib.data.hal.api;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A SOAP 1.2 Fault from the diagnosis server: a small server on the loopback address answers every
 * request with one. (GetAppId and InitSession run in DynamicHelpSessionTest, against the stand-in.)
 */
public class HalApiServiceTest {

    private HttpServer server;
    private HalApiService service;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/AutoDiagSrv4.asmx", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] answer = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\">"
                    + "<soap:Body><soap:Fault><soap:Code><soap:Value>soap:Sender</soap:Value></soap:Code>"
                    + "<soap:Reason><soap:Text xml:lang=\"en\">Unknown AppId</soap:Text></soap:Reason></soap:Fault>"
                    + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, answer.length);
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

    /** A SOAP Fault ends the stream with its reason as the message. */
    @Test
    public void faultEndsTheSessionRequestWithItsReason() {
        service.initSession("other").test().assertErrorMessage("Unknown AppId");
    }
}
