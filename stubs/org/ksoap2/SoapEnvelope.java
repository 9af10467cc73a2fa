// Stands in for ksoap2-android's org.ksoap2.SoapEnvelope (ksoap2-android is served by no registry):
// the SOAP 1.1 / 1.2 envelope, written with an XmlSerializer and read with an XmlPullParser (kxml2).
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapEnvelope {
    public static final int VER10 = 100;
    public static final int VER11 = 110;
    public static final int VER12 = 120;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String ENC2003 = "http://www.w3.org/2003/05/soap-encoding";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** The body of the answer once parsed: an object, or a SoapFault. */
    public Object bodyIn;
    /** The body to send. */
    public Object bodyOut;

    public int version;
    public String env;
    public String enc;
    public String xsi;
    public String xsd;

    public SoapEnvelope(int version) {
        this.version = version;
        if (version >= VER12) {
            env = ENV2003;
            enc = ENC2003;
        } else {
            env = ENV;
            enc = ENC;
        }
        xsi = XSI;
        xsd = XSD;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, env, "Envelope");
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG && env.equals(parser.getNamespace())
                && "Header".equals(parser.getName())) {
            parseHeader(parser);
            parser.require(XmlPullParser.END_TAG, env, "Header");
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, env, "Body");
        parseBody(parser);
        parser.require(XmlPullParser.END_TAG, env, "Body");
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, env, "Envelope");
    }

    /** Reads past the answer's header entries, which no caller reads. */
    public void parseHeader(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        new Node().parse(parser);
    }

    /**
     * Leaves the parser on the end tag of Body. A Fault becomes a SoapFault, anything else a kdom
     * Node.
     */
    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        if (!parseFault(parser)) {
            Node node = bodyIn instanceof Node ? (Node) bodyIn : new Node();
            node.parse(parser);
            bodyIn = node;
        }
    }

    /**
     * Where the parser stands on a Fault, reads it into bodyIn as a SoapFault, leaves the parser
     * past it and answers true; otherwise reads nothing.
     */
    protected boolean parseFault(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG || !env.equals(parser.getNamespace())
                || !"Fault".equals(parser.getName())) {
            return false;
        }
        SoapFault fault = new SoapFault(version);
        fault.parse(parser);
        bodyIn = fault;
        parser.nextTag();
        return true;
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", xsi);
        writer.setPrefix("d", xsd);
        writer.setPrefix("c", enc);
        writer.setPrefix("v", env);
        writer.startTag(env, "Envelope");
        writer.startTag(env, "Header");
        writer.endTag(env, "Header");
        writer.startTag(env, "Body");
        writeBody(writer);
        writer.endTag(env, "Body");
        writer.endTag(env, "Envelope");
    }

    public void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut instanceof Node) {
            ((Node) bodyOut).write(writer);
        }
    }
}
