/*
 * Converts between UUID objects and their text form in SOAP messages: register binds the XML
 * Schema type name guid to this marshal, readInstance parses the element text and writeInstance
 * writes it back.
 */
package com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi;

import java.io.IOException;
import java.util.UUID;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Marshal an UUID object
 * 
 */
public class HNBMarshalGuid implements Marshal
{
	public Object readInstance(XmlPullParser parser, String namespace, String name,
			PropertyInfo expected) throws IOException, XmlPullParserException
	{
		// Text that is not a valid UUID makes UUID.fromString throw IllegalArgumentException.
		return UUID.fromString(parser.nextText());
	}

	public void register(SoapSerializationEnvelope cm)
	{
		cm.addMapping(cm.xsd, "guid", UUID.class, this);
	}

	public void writeInstance(XmlSerializer writer, Object obj) throws IOException
	{
		writer.text(obj.toString());
	}
}
