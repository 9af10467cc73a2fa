/*
 * Holds the reply to a session-start call: a session state, a description and a session object,
 * read from a ksoap2 SoapObject and exposed back through the KvmSerializable index scheme. The
 * parsing constructor walks the reply's properties by name, turning text into enum values and
 * handing the nested session to the envelope for decoding. Properties with other names are
 * ignored. Indices 0, 1 and 2 stand for State, Description and Session in both getProperty and
 * getPropertyInfo, so the two must be changed together.
 */
package com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class HNBInitSessionRes extends AttributeContainer implements
		KvmSerializable {
	public HNBEnums.SessionState State;
	public String Description;
	public HNBADSession4 Session;

	public HNBInitSessionRes(){
	
		// Only the no-argument constructor defaults State to OK; the parsing constructor leaves
		// State null when the reply carries no State property.
		State = HNBEnums.SessionState.OK;
	}

	public HNBInitSessionRes(Object soapObject, HNBExtendedSoapSerializationEnvelope envelope){
		if (soapObject == null) return;
		
		// Input that is not an AttributeContainer fails here with a ClassCastException; a
		// container that is not a SoapObject gives an object whose fields are all null.
		AttributeContainer root = (AttributeContainer) soapObject;
		if(root instanceof SoapObject){
			SoapObject soapRootObj =(SoapObject)root;
			int size = soapRootObj.getPropertyCount();
			for(int i=0;i<size;i++){
				PropertyInfo pInfo = soapRootObj.getPropertyInfo(i);
				Object obj = pInfo.getValue();
				
				if (pInfo.name.equals("State")) {
					if (obj != null){
						// The exact-class check sends text values through SessionState.fromString,
						// while a value that is already a SessionState is taken as it is.
						if (obj.getClass().equals(SoapPrimitive.class)){							
							SoapPrimitive j =(SoapPrimitive) obj;		
							if(j.toString() != null){
								State = HNBEnums.SessionState.fromString(j.toString());
							}
						}
						else if (obj instanceof HNBEnums.SessionState) {
							this.State = (HNBEnums.SessionState) obj;
						}
					}
				}
				else if (pInfo.name.equals("Description")) {
					if (obj != null){
						if (obj.getClass().equals(SoapPrimitive.class)){							
							SoapPrimitive j =(SoapPrimitive) obj;		
							if(j.toString() != null){
								Description = j.toString();
							}
						}
						else if (obj instanceof String) {
							this.Description = (String) obj;
						}
					}
				}
				else if (pInfo.name.equals("Session")) {
					if (obj != null){		
						// Decoding of the nested session is delegated to envelope.get with the
						// target class HNBADSession4.
						Session = (HNBADSession4)envelope.get(obj, HNBADSession4.class);
					}
				}
			}
		}
	}
	
	public HNBADSession4 getSession(){
		return this.Session;
	}

	public HNBEnums.SessionState getState(){
		return this.State;
	}	

	@Override
	public Object getProperty(int arg0) {
		if (arg0 == 0)
			return this.State != null ? this.State.toString() : SoapPrimitive.NullSkip;
			
		if (arg0 == 1)
			return this.Description != null ? this.Description : SoapPrimitive.NullSkip;
			
		if (arg0 == 2)
			return this.Session != null ? this.Session : SoapPrimitive.NullSkip;
		
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		if (index == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "State";
            info.namespace= "https://hal.orange.es/";
        }
		if (index == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Description";
            info.namespace= "https://hal.orange.es/";
        }
		if (index == 2)
        {
            info.type = HNBADSession4.class;
            info.name = "Session";
            info.namespace= "https://hal.orange.es/";
        }
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

}
