// Stands in for ksoap2-android's org.ksoap2.transport.Transport (ksoap2-android is served by no
// registry): turns an envelope into request bytes (kxml2 serializer) and parses the answer into it.
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class Transport {
    protected String url;
    /** Milliseconds, for connecting and for reading. */
    protected int timeout = 20000;
    /** When set, the request and answer texts are kept in requestDump and responseDump. */
    public boolean debug;
    public String requestDump;
    public String responseDump;

    public Transport(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /**
     * Posts the envelope's request and parses the answer into envelope.bodyIn. Returns the answer's
     * HTTP headers as HeaderProperty items.
     */
    public abstract List call(String soapAction, SoapEnvelope envelope, List headers)
            throws IOException, XmlPullParserException;

    protected byte[] createRequestData(SoapEnvelope envelope) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XmlSerializer writer = new KXmlSerializer();
        writer.setOutput(out, "UTF-8");
        envelope.write(writer);
        writer.flush();
        return out.toByteArray();
    }

    protected void parseResponse(SoapEnvelope envelope, InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        envelope.parse(parser);
    }
}
