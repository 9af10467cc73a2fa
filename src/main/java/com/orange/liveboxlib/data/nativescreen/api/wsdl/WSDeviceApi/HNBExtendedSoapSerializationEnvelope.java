/*
 * Envelope subclass that maps the service's XML types to local classes. A static table keyed
 * "namespace^^name" drives both directions: writeProperty looks a class up to write an xsi:type
 * attribute, and get looks an incoming SoapObject up to choose the class whose (Object, envelope)
 * constructor builds the result. The remaining helpers rebuild SoapObjects from kdom Elements,
 * such as fault details and headers, by serializing the element and parsing it again.
 */
package com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class HNBExtendedSoapSerializationEnvelope extends SoapSerializationEnvelope {
    // region Local Vars
    protected static final int QNAME_NAMESPACE = 0;
    private static final String TYPE_LABEL = "type";

    /**
     * Shared by every envelope instance. Keys are split on "^^" in writeProperty, so a namespace
     * containing "^^" would break that split.
     */
    static HashMap<String, Class> classNames = new HashMap<String, Class>();

    static {
        classNames.put(String.format("%s^^%s", "https://diag.service.example/", "BannerData"), HNBBannerData.class);
        classNames.put(String.format("%s^^%s", "https://diag.service.example/", "InitSessionRes"), HNBInitSessionRes.class);
        classNames.put(String.format("%s^^%s", "https://diag.service.example/", "ADSession4"), HNBADSession4.class);
    }
    // endregion

    public HNBExtendedSoapSerializationEnvelope() {
        this(SoapEnvelope.VER11);
    }

    public HNBExtendedSoapSerializationEnvelope(int soapVersion) {
        super(soapVersion);

        // With implicit types on and adornments off, ksoap2 omits most type attributes and id
        // adornments; writeProperty below adds xsi:type only where the class is needed.
        implicitTypes = true;
        setAddAdornments(false);
        // Registers the marshals for GUID and float values so they are serialized and parsed as
        // simple values, not as complex objects.
        new HNBMarshalGuid().register(this);
        new MarshalFloat().register(this);
    }

    @Override
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {
        // Null is written as xsi:nil="true" for SOAP 1.2 and as xsi:null="true" for 1.1, with no
        // content.
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
            return;
        }

        Object[] qName = getInfo(null, obj);

        // Values that are neither multiRef nor flagged by getInfo are written inline here; all
        // others take the base-class path.
        if (qName[2] == null && !type.multiRef) {
            // && binds tighter than ||. Since the constructor turns implicitTypes on, a type
            // attribute is written only when the runtime class differs from the declared type, the
            // value is not a Vector and the declared type is not String.
            if (!implicitTypes || obj.getClass() != type.type && !(obj instanceof Vector) && type.type != String.class) {
                // Reverse lookup by class: an HNBBannerData value yields its key, and the
                // attribute becomes "prefix:BannerData", with prefix bound to the key's namespace.
                String nm = HNBHelper.getKeyByValue(classNames, obj.getClass());
                if (nm != null) {
                    String[] parts = nm.split("\\^\\^");
                    String prefix = writer.getPrefix(parts[0], true);


                    writer.attribute(xsi, TYPE_LABEL, prefix + ":" + parts[1]);
                } else {
                    // A declared type given as a string may itself be "namespace^^name". Otherwise
                    // the whole string is used under the xsd prefix.
                    if (type.type instanceof String) {
                        String prefix = writer.getPrefix(xsd, true);
                        String p = (String) type.type;
                        String[] parts = p.split("\\^\\^");
                        if (parts.length == 2) {
                            prefix = writer.getPrefix(parts[0], true);
                            p = parts[1];
                        }
                        writer.attribute(xsi, TYPE_LABEL, prefix + ":" + p);
                    } else {
                        String prefix = writer.getPrefix(type.namespace, true);
                        // Last resort: the Java simple class name under the property's declared
                        // namespace.
                        writer.attribute(xsi, TYPE_LABEL, prefix + ":" + obj.getClass().getSimpleName());
                    }
                }
            }

            writeElement(writer, obj, type, qName[3]);
        } else {
            super.writeProperty(writer, obj, type);
        }
    }

    // region GetSoapObject & GetExceptionDetail
    public SoapObject GetExceptionDetail(Element el, String namespace, String name) {
        // indexOf returns -1 when no child with that namespace and name exists, which gives null.
        int cnt = el.indexOf(namespace, name, 0);

        if (cnt > -1) {
            return GetSoapObject(el.getElement(cnt));
        }

        return null;
    }

    /**
     * readSerializable needs a pull parser positioned on the element, so the kdom tree is written
     * to text and parsed again with namespace processing on. Any failure is printed and gives
     * null.
     */
    public SoapObject GetSoapObject(Element el) {
        try {
            XmlSerializer xs = XmlPullParserFactory.newInstance().newSerializer();

            StringWriter writer = new StringWriter();
            xs.setOutput(writer);
            el.write(xs);
            xs.flush();

            XmlPullParser xpp = new KXmlParser();

            xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            xpp.setInput(new StringReader(writer.toString()));
            // Moves the parser onto the element's start tag, where readSerializable expects to
            // begin.
            xpp.nextTag();

            SoapObject so = new SoapObject(el.getNamespace(), el.getName());
            this.readSerializable(xpp, so);
            return so;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
    // endregion

    public Object GetHeader(Element el) {
        // An element whose first child is text becomes a primitive; otherwise it is parsed as a
        // structured object.
        if (el.getText(0) != null) {
            SoapPrimitive ret = new SoapPrimitive(el.getNamespace(), el.getName(), el.getText(0));
            return ret;
        } else {
            SoapObject ret = GetSoapObject(el);

            return ret;
        }
    }

    /**
     * Builds an instance of defaultType through its public (Object,
     * HNBExtendedSoapSerializationEnvelope) constructor. For a SoapObject, a matching classNames
     * entry overrides defaultType, so namespace plus "BannerData" always builds HNBBannerData. A
     * requested type of SoapObject returns the input unchanged, and any reflection or constructor
     * failure is printed and returns null.
     */
    public Object get(Object paramObj, Class defaultType) {
        if (paramObj == null) {
            return null;
        }
        try {
            if (paramObj instanceof Vector) {
                // Vectors skip the table lookup and go straight to defaultType's constructor.
                return (defaultType.getConstructor(new Class<?>[]{Object.class, HNBExtendedSoapSerializationEnvelope.class}))
                        .newInstance(paramObj, this);
            } else {
                if (paramObj instanceof SoapObject) {
                    if (defaultType == SoapObject.class) {
                        return paramObj;
                    }
                    String nm = String.format("%s^^%s", ((SoapObject) paramObj).getNamespace(), ((SoapObject) paramObj).getName());
                    if (classNames.containsKey(nm)) {
                        defaultType = classNames.get(nm);
                    }
                }
                return (defaultType.getConstructor(new Class<?>[]{Object.class, HNBExtendedSoapSerializationEnvelope.class}))
                        .newInstance(paramObj, this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
