// Stands in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope (ksoap2-android is
// served by no registry): writes a SoapObject body as XML elements and reads an answer body back into
// SoapObject / SoapPrimitive trees (or the types registered with addMapping), as ksoap2 does for
// document/literal services. Multi-reference (href/id) encoding is not supported.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
    protected static final int QNAME_TYPE = 1;
    protected static final int QNAME_NAMESPACE = 0;
    protected static final int QNAME_MARSHAL = 3;
    private static final String ANY_TYPE_LABEL = "anyType";
    private static final String TYPE_LABEL = "type";
    private static final String NIL_LABEL = "nil";
    private static final String NULL_LABEL = "null";

    /** When set, no xsi:type is written where the value's class is the declared type, and none is needed to read. */
    public boolean implicitTypes;
    protected boolean addAdornments = true;
    protected Hashtable properties = new Hashtable();
    /** "namespace:name" of a schema type to its Marshal or class. */
    private final Map<String, Object> qNameToClass = new HashMap<String, Object>();
    /** Class name to {namespace, name, null, marshal}. */
    private final Map<String, Object[]> classToQName = new HashMap<String, Object[]>();

    public SoapSerializationEnvelope(int version) {
        super(version);
        DefaultMarshal marshal = new DefaultMarshal();
        addMapping(xsd, "string", PropertyInfo.STRING_CLASS, marshal);
        addMapping(xsd, "int", PropertyInfo.INTEGER_CLASS, marshal);
        addMapping(xsd, "long", PropertyInfo.LONG_CLASS, marshal);
        // ksoap2 also maps the SOAP-encoding Array type to Vector here. Only these four types are
        // registered, so encoded arrays are read as SoapObject or SoapPrimitive trees.
        addMapping(xsd, "boolean", PropertyInfo.BOOLEAN_CLASS, marshal);
    }

    /**
     * Adornments are the id and root attributes on the body element.
     */
    public void setAddAdornments(boolean addAdornments) {
        this.addAdornments = addAdornments;
    }

    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        qNameToClass.put(namespace + ":" + name, marshal == null ? (Object) clazz : marshal);
        classToQName.put(clazz.getName(), new Object[]{namespace, name, null, marshal});
    }

    /**
     * {namespace, type name, null, marshal or null} for a type (a Class, SoapObject or
     * SoapPrimitive) or, when type is null, for the instance.
     */
    public Object[] getInfo(Object type, Object instance) {
        if (type == null) {
            type = instance instanceof SoapObject || instance instanceof SoapPrimitive ? instance : instance.getClass();
        }
        if (type instanceof SoapObject) {
            SoapObject so = (SoapObject) type;
            return new Object[]{so.getNamespace(), so.getName(), null, null};
        }
        if (type instanceof SoapPrimitive) {
            SoapPrimitive sp = (SoapPrimitive) type;
            return new Object[]{sp.getNamespace(), sp.getName(), null, new DefaultMarshal()};
        }
        if (type instanceof Class && type != PropertyInfo.OBJECT_CLASS) {
            Object[] qName = classToQName.get(((Class) type).getName());
            if (qName != null) {
                return qName;
            }
        }
        return new Object[]{xsd, ANY_TYPE_LABEL, null, null};
    }

    // region writing
    @Override
    public void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut != null) {
            Object[] qName = getInfo(null, bodyOut);
            writer.startTag((String) qName[QNAME_NAMESPACE], (String) qName[QNAME_TYPE]);
            if (addAdornments) {
                writer.attribute(null, "id", "o0");
                writer.attribute(enc, "root", "1");
            }
            writeElement(writer, bodyOut, null, qName[QNAME_MARSHAL]);
            writer.endTag((String) qName[QNAME_NAMESPACE], (String) qName[QNAME_TYPE]);
        }
    }

    /**
     * One child element per property; NullSkip values are left out.
     */
    public void writeObjectBody(XmlSerializer writer, KvmSerializable obj) throws IOException {
        int count = obj.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object value = obj.getProperty(i);
            PropertyInfo info = new PropertyInfo();
            obj.getPropertyInfo(i, properties, info);
            if (value == SoapPrimitive.NullSkip) {
                continue;
            }
            if (value instanceof SoapObject) {
                SoapObject nested = (SoapObject) value;
                // The element always takes the nested object's own namespace and carries no
                // xsi:type. ksoap2 prefers the property's namespace when one is set and writes
                // xsi:type unless implicitTypes is set.
                String namespace = nested.getNamespace();
                String name = info.name != null && info.name.length() > 0 ? info.name : nested.getName();
                writer.startTag(namespace, name);
                writeObjectBody(writer, nested);
                writer.endTag(namespace, name);
            } else {
                writer.startTag(info.namespace, info.name);
                writeProperty(writer, value, info);
                writer.endTag(info.namespace, info.name);
            }
        }
    }

    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, version >= VER12 ? NIL_LABEL : NULL_LABEL, "true");
            return;
        }
        Object[] qName = getInfo(null, obj);
        if (!implicitTypes || obj.getClass() != type.type) {
            String prefix = writer.getPrefix((String) qName[QNAME_NAMESPACE], true);
            writer.attribute(xsi, TYPE_LABEL, prefix + ":" + qName[QNAME_TYPE]);
        }
        writeElement(writer, obj, type, qName[QNAME_MARSHAL]);
    }

    protected void writeElement(XmlSerializer writer, Object element, PropertyInfo type, Object marshal) throws IOException {
        if (marshal != null) {
            ((Marshal) marshal).writeInstance(writer, element);
        } else if (element instanceof KvmSerializable) {
            writeObjectBody(writer, (KvmSerializable) element);
        } else if (element instanceof Vector) {
            // Items become elements named by their schema type, with no arrayType or xsi:type.
            // ksoap2 names them item (or the declared element type's name) and writes an arrayType
            // attribute on the vector.
            for (Object item : (Vector) element) {
                Object[] qName = getInfo(null, item);
                writer.startTag((String) qName[QNAME_NAMESPACE], (String) qName[QNAME_TYPE]);
                writeElement(writer, item, null, qName[QNAME_MARSHAL]);
                writer.endTag((String) qName[QNAME_NAMESPACE], (String) qName[QNAME_TYPE]);
            }
        } else {
            throw new RuntimeException("Cannot serialize: " + element);
        }
    }
    // endregion

    // region reading
    @Override
    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        parser.nextTag();
        if (parseFault(parser)) {
            return;
        }
        while (parser.getEventType() == XmlPullParser.START_TAG) {
            Object o = read(parser, parser.getNamespace(), parser.getName(), PropertyInfo.OBJECT_TYPE);
            // Here a later element whose encoding root attribute is "1" does not replace bodyIn,
            // as it does in ksoap2.
            if (bodyIn == null) {
                bodyIn = o;
            }
            parser.nextTag();
        }
    }

    /**
     * Reads the element the parser stands on, leaving it on the element's end tag. Without an
     * xsi:type, a typed expected class or the given name decides; unknown types become a
     * SoapPrimitive (text) or a SoapObject (children).
     */
    protected Object read(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException {
        String elementName = parser.getName();
        String nullAttr = parser.getAttributeValue(xsi, NIL_LABEL);
        if (nullAttr == null) {
            nullAttr = parser.getAttributeValue(xsi, NULL_LABEL);
        }
        Object obj;
        // Only "true" or "1" in exactly that case count here, while ksoap2 ignores case, so "TRUE"
        // also marks nil there.
        if (nullAttr != null && ("true".equals(nullAttr) || "1".equals(nullAttr))) {
            obj = null;
            parser.nextTag();
        } else {
            String type = parser.getAttributeValue(xsi, TYPE_LABEL);
            if (type != null) {
                int cut = type.indexOf(':');
                name = type.substring(cut + 1);
                namespace = parser.getNamespace(cut == -1 ? "" : type.substring(0, cut));
            } else if (name == null && namespace == null) {
                Object[] names = getInfo(expected.type, null);
                namespace = (String) names[QNAME_NAMESPACE];
                name = (String) names[QNAME_TYPE];
            }
            if (type == null) {
                implicitTypes = true;
            }
            obj = readInstance(parser, namespace, name, expected);
            if (obj == null) {
                obj = readUnknown(parser, namespace, name);
            }
        }
        parser.require(XmlPullParser.END_TAG, null, elementName);
        return obj;
    }

    private Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException {
        Object mapped = qNameToClass.get(namespace + ":" + name);
        if (mapped instanceof Marshal) {
            return ((Marshal) mapped).readInstance(parser, namespace, name, expected);
        }
        if (mapped instanceof Class) {
            try {
                Object instance = ((Class) mapped).newInstance();
                // Mapped classes other than SoapObject subclasses give null here and fall back to
                // readUnknown. ksoap2 also fills KvmSerializable and Vector instances and throws
                // for other classes.
                if (instance instanceof SoapObject) {
                    readSerializable(parser, (SoapObject) instance);
                    return instance;
                }
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e.toString());
            }
        }
        return null;
    }

    private Object readUnknown(XmlPullParser parser, String typeNamespace, String typeName)
            throws IOException, XmlPullParserException {
        // The element's attributes are dropped, while ksoap2 copies them onto the SoapPrimitive or
        // SoapObject it returns.
        parser.next();
        Object result = null;
        String text = null;
        if (parser.getEventType() == XmlPullParser.TEXT) {
            text = parser.getText();
            result = new SoapPrimitive(typeNamespace, typeName, text);
            parser.next();
        } else if (parser.getEventType() == XmlPullParser.END_TAG) {
            result = new SoapObject(typeNamespace, typeName);
        }
        if (parser.getEventType() == XmlPullParser.START_TAG) {
            if (text != null && text.trim().length() != 0) {
                throw new RuntimeException("Malformed input: Mixed content");
            }
            SoapObject so = new SoapObject(typeNamespace, typeName);
            while (parser.getEventType() != XmlPullParser.END_TAG) {
                String namespace = parser.getNamespace();
                String name = parser.getName();
                so.addProperty(namespace, name, read(parser, null, null, PropertyInfo.OBJECT_TYPE));
                parser.nextTag();
            }
            result = so;
        }
        return result;
    }

    /**
     * Fills obj with the child elements of the element the parser stands on,
     * leaving it on the element's end tag.
     */
    protected void readSerializable(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        while (parser.nextTag() != XmlPullParser.END_TAG) {
            String name = parser.getName();
            obj.addProperty(parser.getNamespace(), name, read(parser, obj.getNamespace(), name, PropertyInfo.OBJECT_TYPE));
        }
    }
    // endregion

    /**
     * xsd:string, int, long and boolean.
     */
    private static class DefaultMarshal implements Marshal {
        public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
                throws IOException, XmlPullParserException {
            String text = parser.nextText();
            switch (name) {
                case "int":
                    return Integer.valueOf(text.trim());
                case "long":
                    return Long.valueOf(text.trim());
                case "boolean":
                    // Case matters here, so "TRUE" reads as false, while ksoap2 ignores case.
                    return Boolean.valueOf("true".equals(text.trim()) || "1".equals(text.trim()));
                default:
                    return text;
            }
        }

        public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
            writer.text(instance instanceof SoapPrimitive ? String.valueOf(((SoapPrimitive) instance).getValue()) : instance.toString());
        }

        /**
         * Registers nothing. ksoap2's default marshal adds the four xsd mappings here; this stub's
         * constructor adds them instead.
         */
        public void register(SoapSerializationEnvelope envelope) {
        }
    }
}
