// Stands in for ksoap2-android's org.ksoap2.serialization.SoapPrimitive (ksoap2-android is served by no
// registry): a typed text value; toString gives the text.
package org.ksoap2.serialization;

public class SoapPrimitive extends AttributeContainer {
    /** A property with this value is left out of the request. */
    public static final Object NullSkip = new Object();
    /** A property with this value is written as an empty element marked nil. */
    public static final Object NullNilElement = new Object();

    protected String namespace;
    protected String name;
    protected Object value;

    public SoapPrimitive(String namespace, String name, Object value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SoapPrimitive)) {
            return false;
        }
        SoapPrimitive p = (SoapPrimitive) o;
        return equal(name, p.name) && equal(namespace, p.namespace) && equal(value, p.value);
    }

    @Override
    public int hashCode() {
        return (name == null ? 0 : name.hashCode()) ^ (namespace == null ? 0 : namespace.hashCode());
    }

    @Override
    public String toString() {
        return value != null ? value.toString() : null;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
