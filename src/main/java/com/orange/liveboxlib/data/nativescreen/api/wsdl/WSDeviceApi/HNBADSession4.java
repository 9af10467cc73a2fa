/*
 * Holds one session identifier as a ksoap2 serializable object. The two-argument constructor reads
 * it from a received SOAP object. getProperty, getPropertyCount and getPropertyInfo expose that
 * same single field when the object is written out, and they stay consistent by all using index 0
 * for it.
 */
package com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class HNBADSession4 extends AttributeContainer implements KvmSerializable{

        /**
         * Stays null when nothing was parsed; a null value is written as SoapPrimitive.NullSkip
         * instead of an element.
         */
        public String SessionId;

        public HNBADSession4() {
        }

        /**
         * A null soapObject, or a container that is not a SoapObject, leaves SessionId null. Every
         * property is scanned, and if SessionId appears twice the last readable value wins.
         */
        public HNBADSession4(Object soapObject, HNBExtendedSoapSerializationEnvelope __envelope) {
                if (soapObject == null)
                        return;
                AttributeContainer inObj = (AttributeContainer)soapObject;
                if (inObj instanceof SoapObject)
                {
                        SoapObject innerObj = (SoapObject)inObj;
                        int size = innerObj.getPropertyCount();
                        for (int i0=0; i0< size; i0++)
                        {
                                PropertyInfo curProp =innerObj.getPropertyInfo(i0);
                                Object obj = curProp.getValue();
                                String name = curProp.name;
                                if (name.equals("SessionId")){

                                        // The exact-class test means only a plain SoapPrimitive
                                        // takes this branch, while a String value is handled
                                        // below.
                                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                                                SoapPrimitive primitive =(SoapPrimitive) obj;
                                                if (primitive.toString() != null){
                                                        SessionId = primitive.toString();
                                                }
                                        }
                                        else if (obj!= null && obj instanceof String){
                                                this.SessionId =(String) obj;
                                        }
                                }
                        }
                }
        }

        public Object getProperty(int index)
        {

                switch(index){
                        case 0:
                                // NullSkip is the ksoap2 marker for leaving the element out of the
                                // serialized output.
                                return SessionId!=null?SessionId:SoapPrimitive.NullSkip;
                }
                // Any index other than 0 yields null.
                return null;
        }

        public int getPropertyCount() {
                // Must equal the number of indexes handled in getProperty and getPropertyInfo;
                // both handle only index 0.
                return 1;
        }

        public void setProperty(int index, Object value)
        {
        }

        /**
         * Describes index 0 as a string named SessionId in the service namespace; any other index
         * leaves info unchanged.
         */
        public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
        {
                switch(index){
                        case 0:
                                info.type = PropertyInfo.STRING_CLASS;
                                info.name = "SessionId";
                                info.namespace = "https://service.provider.example/";
                                break;
                }
        }

        public String getSessionId()
        {
                return SessionId;
        }
}
