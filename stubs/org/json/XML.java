// Stands in for org.json's XML converter (org.json.XML is not part of the Android platform, whose own
// org.json lacks it, and the served org.json:json artifact would clash with the platform's JSONObject):
// toJSONObject only, read with kxml2 into the platform's JSONObject, in org.json's shape: element names
// (with their prefixes) as keys, attributes as keys, repeated names as arrays, text typed as boolean,
// null or integer where it reads as one, text beside children under "content", empty elements as "".
package org.json;

import java.io.IOException;
import java.io.StringReader;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XML {

    private XML() {
    }

    public static JSONObject toJSONObject(String string) throws JSONException {
        JSONObject json = new JSONObject();
        try {
            XmlPullParser parser = new KXmlParser();
            parser.setInput(new StringReader(string));
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    json.accumulate(name, readElement(parser));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new JSONException(e.getMessage());
        }
        return json;
    }

    /**
     * Reads from the start tag the parser stands on to its end tag.
     */
    private static Object readElement(XmlPullParser parser) throws XmlPullParserException, IOException, JSONException {
        JSONObject object = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            object.accumulate(parser.getAttributeName(i), stringToValue(parser.getAttributeValue(i)));
        }
        StringBuilder text = new StringBuilder();
        for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                object.accumulate(name, readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        String content = text.toString().trim();
        if (object.length() == 0) {
            return content.isEmpty() ? "" : stringToValue(content);
        }
        if (!content.isEmpty()) {
            object.accumulate("content", stringToValue(content));
        }
        return object;
    }

    private static Object stringToValue(String string) {
        if (string.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (string.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        if (string.equalsIgnoreCase("null")) {
            return JSONObject.NULL;
        }
        // Integers only, without leading zeros, so codes such as "007" stay text.
        if (string.matches("-?(0|[1-9][0-9]{0,17})")) {
            return Long.valueOf(string);
        }
        return string;
    }
}
