// Stands in for ksoap2-android's org.ksoap2.serialization.AttributeContainer (ksoap2-android is served
// by no registry): the XML attributes read with an element.
package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeContainer {
    private final Map<String, String> attributes = new LinkedHashMap<String, String>();

    public void addAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }
}
