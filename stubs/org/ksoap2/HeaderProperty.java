// Stands in for ksoap2-android's org.ksoap2.HeaderProperty (ksoap2-android is served by no registry):
// one HTTP header sent with a SOAP call or received in its answer.
package org.ksoap2;

public class HeaderProperty {
    private String key;
    private String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
