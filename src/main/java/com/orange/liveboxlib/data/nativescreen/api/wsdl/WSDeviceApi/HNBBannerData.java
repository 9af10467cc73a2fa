/*
 * Banner reply holding an image URL and a link URL. The envelope's get method creates it through
 * the (Object, envelope) constructor, which copies fields from a parsed SoapObject by property
 * name. The KvmSerializable side presents the same two fields by index so ksoap2 can write the
 * object back out as XML.
 */
package com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class HNBBannerData extends AttributeContainer implements KvmSerializable {

    // region Properties definition
    public String ImageUrl;
    public String LinkUrl;
    // endregion

    // region Constructors
    public HNBBannerData() {
    }

    /**
     * Leaves both fields null when given null or a non-SoapObject container. Any object that is
     * not an AttributeContainer fails the cast with ClassCastException.
     */
    public HNBBannerData(Object soapObject, HNBExtendedSoapSerializationEnvelope envelope) {
        if (soapObject == null) {
            return;
        }
        AttributeContainer container = (AttributeContainer) soapObject;
        if (container instanceof SoapObject) {
            SoapObject so = (SoapObject) container;

            int i = 0, cnt = so.getPropertyCount();
            // Properties are matched by name, not by position, so extra or reordered elements are
            // tolerated. If a name appears twice, the later value wins.
            for (i = 0; i < cnt; i++) {
                Object o = null;
                PropertyInfo pi = so.getPropertyInfo(i);
                o = pi.getValue();

                if (pi.name.equals("ImageUrl")) {
                    if (o != null) {
                        // Values arrive either as SoapPrimitive text or as plain Strings; any
                        // other value type leaves the field unchanged.
                        if (o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                ImageUrl = j.toString();
                            }
                        } else if (o instanceof String) {
                            ImageUrl = (String) (o);
                        }
                    }
                } else if (pi.name.equals("LinkUrl")) {
                    if (o != null) {
                        if (o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                LinkUrl = j.toString();
                            }
                        } else if (o instanceof String) {
                            LinkUrl = (String) (o);
                        }
                    }
                }
            }
        }
    }
    // endregion

    // region KvmSerializable
    @Override
    public Object getProperty(int arg0) {
        // Index 0 is ImageUrl and index 1 is LinkUrl, the same order getPropertyInfo uses. A null
        // field becomes NullSkip so its element is omitted, and other indexes give null.
        switch (arg0) {
            case 0:
                return ImageUrl != null ? ImageUrl : SoapPrimitive.NullSkip;
            case 1:
                return LinkUrl != null ? LinkUrl : SoapPrimitive.NullSkip;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indexes handled by getProperty and getPropertyInfo, or
        // serialization skips or misreads fields.
        return 2;
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Fills the name, type and namespace that ksoap2 writes for each index; an index other
        // than 0 or 1 leaves info untouched.
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ImageUrl";
            info.namespace = "https://diag.service.example/";
        }
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LinkUrl";
            info.namespace = "https://diag.service.example/";
        }
    }
    // endregion

    // region Getters
    public String getImageUrl() {
        return ImageUrl;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }
    // endregion
}
