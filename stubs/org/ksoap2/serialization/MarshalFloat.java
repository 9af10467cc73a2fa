// Stands in for ksoap2-android's org.ksoap2.serialization.MarshalFloat (ksoap2-android is served by no
// registry): xsd:float, xsd:double and xsd:decimal as Float, Double and BigDecimal.
package org.ksoap2.serialization;

import java.io.IOException;
import java.math.BigDecimal;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalFloat implements Marshal {

    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException {
        String text = parser.nextText();
        if ("float".equals(name)) {
            return Float.valueOf(text);
        } else if ("double".equals(name)) {
            return Double.valueOf(text);
        }
        // Any other name is read as a BigDecimal here, while ksoap2's MarshalFloat throws for
        // names other than float, double or decimal.
        return new BigDecimal(text);
    }

    public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
        writer.text(instance.toString());
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping(envelope.xsd, "float", Float.class, this);
        envelope.addMapping(envelope.xsd, "double", Double.class, this);
        envelope.addMapping(envelope.xsd, "decimal", BigDecimal.class, this);
    }
}
