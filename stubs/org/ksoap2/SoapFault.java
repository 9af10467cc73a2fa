// Stands in for ksoap2-android's org.ksoap2.SoapFault (ksoap2-android is served by no registry):
// a SOAP Fault read from the answer, in the SOAP 1.1 form (faultcode, faultstring, faultactor,
// detail) or the SOAP 1.2 form (Code/Value, Reason/Text, Role, Detail).
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;
    public String faultactor;
    public Node detail;
    public int version;

    public SoapFault(int version) {
        this.version = version;
    }

    /**
     * Reads from the Fault start tag to its end tag.
     */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "Fault");
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if ("detail".equals(name) || "Detail".equals(name)) {
                detail = new Node();
                parser.next();
                detail.parse(parser);
            } else if ("faultcode".equals(name) || "Code".equals(name)) {
                faultcode = readText(parser);
            } else if ("faultstring".equals(name) || "Reason".equals(name)) {
                faultstring = readText(parser);
            } else if ("faultactor".equals(name) || "Role".equals(name)) {
                faultactor = readText(parser);
            } else {
                readText(parser);
            }
            parser.require(XmlPullParser.END_TAG, null, name);
        }
        parser.require(XmlPullParser.END_TAG, null, "Fault");
    }

    /**
     * The first text inside the element (SOAP 1.2 nests it in Value or Text); leaves the parser on
     * the element's end tag.
     */
    private static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String text = null;
        int depth = parser.getDepth();
        while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (parser.getEventType() == XmlPullParser.TEXT && text == null && parser.getText().trim().length() > 0) {
                text = parser.getText().trim();
            }
        }
        return text;
    }

    @Override
    public String getMessage() {
        return faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring + "' faultactor: '" + faultactor + "'";
    }
}
