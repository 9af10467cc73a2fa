// Stands in for ksoap2-android's org.ksoap2.transport.HttpsTransportSE (ksoap2-android is served by no
// registry): the same SOAP call over https://host:port/file, with the platform's TLS.
package org.ksoap2.transport;

public class HttpsTransportSE extends HttpTransportSE {

    public HttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + ":" + port + file, timeout);
    }
}
