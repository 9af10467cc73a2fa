/*
 * Client for a SOAP 1.2 diagnostic web service. Each public operation passes an anonymous
 * HNBIWcfMethod to execute, which builds an HTTP or HTTPS transport from url and timeOut, sends
 * the envelope with httpHeaders, turns a SoapFault body into an Exception and lets ProcessResult
 * convert the reply. The *Async variants wrap the blocking call in an AsyncTask through
 * executeAsync, and report to callback: Starting before the call and Completed with the outcome.
 * The public fields url, timeOut, enableLogging and httpHeaders are read again on every call, so
 * changing them affects only later requests.
 */
package com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.orange.liveboxlib.BuildConfig;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.HttpsTransportSE;
import org.ksoap2.transport.Transport;

public class HNBAutoDiagSrv4Soap12 {
    // region Local Vars
    private final String URL_SERVER = BuildConfig.AUTO_DIAG_SRV_URL;
    public String url = URL_SERVER;
    /**
     * Milliseconds, so 30 * 1000 gives a 30000 ms limit handed to either transport constructor.
     */
    public int timeOut = 30 * 1000;
    /**
     * When true, execute writes the raw request and response XML to the Android log after each
     * call.
     */
    public boolean enableLogging;
    /**
     * Extra HTTP headers sent with every request; the field is left null unless the caller assigns
     * it.
     */
    public List<HeaderProperty> httpHeaders;
    /**
     * Listener for the async methods. executeAsync calls it without a null check, so any *Async
     * method needs an instance built with a callback.
     */
    HNBIServiceEvents callback;
    // endregion

    // region Constructors
    public HNBAutoDiagSrv4Soap12() {
    }

    public HNBAutoDiagSrv4Soap12(HNBIServiceEvents cb) {
        callback = cb;
    }

    public HNBAutoDiagSrv4Soap12(HNBIServiceEvents cb, String url) {
        callback = cb;
        this.url = url;
    }

    public HNBAutoDiagSrv4Soap12(HNBIServiceEvents cb, String url, int timeOut) {
        callback = cb;
        this.url = url;
        this.timeOut = timeOut;
    }
    // endregion

    // region Protected Methods
    protected Transport createTransport() {
        // The URL is parsed because the HTTPS transport takes host, port and path separately,
        // while the plain transport takes the whole string.
        try {
            URI uri = new URI(url);

            if (uri.getScheme().equalsIgnoreCase("https")) {
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                return new HttpsTransportSE(uri.getHost(), port, uri.getPath(), timeOut);
            } else {
                return new HttpTransportSE(url, timeOut);
            }
        } catch (URISyntaxException e) {
            // A malformed URL surfaces as an unchecked exception that keeps the parse error as its
            // cause.
            throw new IllegalArgumentException("Invalid service URL: " + url, e);
        }
    }

    protected HNBExtendedSoapSerializationEnvelope createEnvelope() {
        // Uses SOAP 1.2 to match this client; the no-argument envelope constructor would fall back
        // to 1.1.
        HNBExtendedSoapSerializationEnvelope envelope = new HNBExtendedSoapSerializationEnvelope(SoapEnvelope.VER12);
        return envelope;
    }

    protected List sendRequest(String soapAction,
                               HNBExtendedSoapSerializationEnvelope envelope,
                               Transport transport)
            throws Exception {
        // Keeps the request and response dumps so execute can log them; the list returned by
        // ksoap2 holds the response headers, which execute ignores.
        transport.debug = true;
        return transport.call(soapAction, envelope, httpHeaders);
    }

    /**
     * Finds the element called name in three ways: a primitive with that name, a property of that
     * name on the body, or a body that is itself that element. The match is turned into destObj
     * through env.get, and null is returned when nothing matches. For a GetBannerResponse body
     * holding GetBannerResult, the property is converted with HNBBannerData.class.
     */
    Object getResult(Class destObj, Object soap, String name, HNBExtendedSoapSerializationEnvelope env) throws Exception {
        if (soap == null) {
            return null;
        }
        if (soap instanceof SoapPrimitive) {
            SoapPrimitive prim = (SoapPrimitive) soap;
            if (prim.getName().equals(name)) {
                return env.get(prim, destObj);
            }
        } else {
            SoapObject so = (SoapObject) soap;
            if (so.hasProperty(name)) {
                Object result = so.getProperty(name);
                if (result == null) {
                    return null;
                } else {
                    return env.get(result, destObj);
                }
            }
            // Fallback for replies where the parsed body is already the result element rather than
            // its wrapper.
            if (so.getName().equals(name)) {
                return env.get(so, destObj);
            }
        }

        return null;
    }
    // endregion

    // region Public API Methods
    public HNBBannerData GetBanner() throws Exception {
        // The request carries no parameters; the typed result comes from getResult, so a missing
        // or unconvertible GetBannerResult yields null, not an exception.
        HNBBannerData result = (HNBBannerData) execute(new HNBIWcfMethod() {
            @Override
            public HNBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                HNBExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapObject prop = new SoapObject("https://diag.service.example/", "GetBanner");
                envelope.setOutputSoapObject(prop);
                return envelope;
            }

            @Override
            public Object ProcessResult(HNBExtendedSoapSerializationEnvelope env, Object result) throws Exception {
                Object retObj = null;
                retObj = (HNBBannerData) getResult(HNBBannerData.class, result, "GetBannerResult", env);
                return retObj;
            }
        }, "https://diag.service.example/GetBanner");

        return result;
    }

    /**
     * Starts the task immediately and returns it; the banner or the thrown exception reaches
     * callback.Completed on the main thread.
     */
    public AsyncTask<Void, Void, HNBOperationResult<HNBBannerData>> GetBannerAsync() {
        return executeAsync(new HNBFunctions.IFunc<HNBBannerData>() {
            @Override
            public HNBBannerData Func() throws Exception {
                return GetBanner();
            }
        });
    }

    public String GetAppId() throws Exception {
        String result = (String) execute(new HNBIWcfMethod() {
            @Override
            public HNBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                HNBExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapObject prop = new SoapObject("https://diag.service.example/", "GetAppId");
                envelope.setOutputSoapObject(prop);
                return envelope;
            }

            @Override
            public Object ProcessResult(HNBExtendedSoapSerializationEnvelope env, Object result) throws Exception {
                String retObj = null;

                // Assumes the body is a SoapObject; a primitive body would throw
                // ClassCastException here.
                SoapObject response = (SoapObject) result;
                Object obj = response.getProperty("GetAppIdResult");

                // The result may arrive as SoapPrimitive text or as an already converted String;
                // any other type leaves the result null.
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    retObj = j.toString();
                } else if (obj != null && obj instanceof String) {
                    retObj = (String) obj;
                }

                return retObj;
            }
        }, "https://diag.service.example/GetAppId");

        return result;
    }

    public AsyncTask<Void, Void, HNBOperationResult<String>> GetAppIdAsync() {
        return executeAsync(new HNBFunctions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return GetAppId();
            }
        });
    }

    public Boolean ServiceAllowed(final HNBEnums.eServiceType Service) throws Exception {
        Boolean result = (Boolean) execute(new HNBIWcfMethod() {
            @Override
            public HNBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                HNBExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapObject prop = new SoapObject("https://diag.service.example/", "ServiceAllowed");
                envelope.setOutputSoapObject(prop);
                
                {
                    PropertyInfo pi = new PropertyInfo();
                    pi.setNamespace("https://diag.service.example/");
                    pi.setName("Service");
                    pi.setType(PropertyInfo.STRING_CLASS);
                    // An enum's toString gives its constant name, for example "ServiceUsrChat".
                    // Null is replaced by ksoap2's NullSkip marker, which the serializer leaves
                    // out of the XML.
                    pi.setValue(Service != null ? Service.toString() : SoapPrimitive.NullSkip);
                    prop.addProperty(pi);
                }
                
                return envelope;
            }

            @Override
            public Object ProcessResult(HNBExtendedSoapSerializationEnvelope env, Object result) throws Exception {
                Boolean retObj = null;

                SoapObject response = (SoapObject) result;
                Object obj = response.getProperty("ServiceAllowedResult");

                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    // new Boolean(String) is true only for "true" in any letter case, so "True"
                    // gives true while "1" gives false.
                    retObj = new Boolean(j.toString());
                } else if (obj != null && obj instanceof Boolean) {
                    retObj = (Boolean) obj;
                }

                return retObj;
            }
        }, "https://diag.service.example/ServiceAllowed");

        return result;
    }

    public AsyncTask<Void, Void, HNBOperationResult<Boolean>> ServiceAllowedAsync(final HNBEnums.eServiceType Service) {
        return executeAsync(new HNBFunctions.IFunc<Boolean>() {
            @Override
            public Boolean Func() throws Exception {
                return ServiceAllowed(Service);
            }
        });
    }

    public HNBInitSessionRes InitSession(final String AppId) throws Exception {
        HNBInitSessionRes result = (HNBInitSessionRes) execute(new HNBIWcfMethod() {
            @Override
            public HNBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                HNBExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapObject prop = new SoapObject("https://diag.service.example/", "InitSession");
                envelope.setOutputSoapObject(prop);
                
                {
                    PropertyInfo pi = new PropertyInfo();
                    pi.setNamespace("https://diag.service.example/");
                    pi.setName("AppId");
                    pi.setType(PropertyInfo.STRING_CLASS);
                    // A null AppId sends no AppId element at all, because of the NullSkip marker.
                    pi.setValue(AppId != null ? AppId : SoapPrimitive.NullSkip);
                    prop.addProperty(pi);
                }
                
                return envelope;
            }

            @Override
            public Object ProcessResult(HNBExtendedSoapSerializationEnvelope env, Object result) throws Exception {
                Object retObj = null;
                retObj = (HNBInitSessionRes) getResult(HNBInitSessionRes.class, result, "InitSessionResult", env);
                return retObj;
            }
        }, "https://diag.service.example/InitSession");

        return result;
    }

    public AsyncTask<Void, Void, HNBOperationResult<HNBInitSessionRes>> InitSessionAsync(final String AppId) {
        return executeAsync(new HNBFunctions.IFunc<HNBInitSessionRes>() {
            @Override
            public HNBInitSessionRes Func() throws Exception {
                return InitSession(AppId);
            }
        });
    }

    public String EventStart(String sEventId, String Connection, String ADSession4) throws Exception {
        return null;
    }

    public AsyncTask<Void, Void, HNBOperationResult<String>> EventStartAsync(final String sEventId,final String Connection,final String ADSession4) {
        return executeAsync(new HNBFunctions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return EventStart(sEventId, Connection, ADSession4);
            }
        });
    }

    public String Start(String DiagItem, String Connection, String ADSession4) throws Exception {
        return null;
    }

    public AsyncTask<Void, Void, HNBOperationResult<String>> StartAsync(final String DiagItem,final String Connection,final String ADSession4) {
        return executeAsync(new HNBFunctions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return Start(DiagItem, Connection, ADSession4);
            }
        });
    }

    public String ActionResult(String Action, String OK, String Code, String Data, String Connection, String ADSession4) throws Exception {
        return null;
    }

    public AsyncTask<Void, Void, HNBOperationResult<String>> ActionResultAsync(final String Action,final String OK,final String Code,final String Data,final String Connection,final String ADSession4) {
        return executeAsync(new HNBFunctions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return ActionResult(Action, OK, Code, Data, Connection, ADSession4);
            }
        });
    }
    // endregion

    // region Base Methods
    interface HNBIWcfMethod {
        /**
         * Called once per request, before sending; ProcessResult runs only when the reply body is
         * not a fault.
         */
        HNBExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        Object ProcessResult(HNBExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }

    protected Object execute(
            HNBIWcfMethod wcfMethod,
            String soapAction)
            throws Exception {
        // A fresh transport is built on every call, so changes to url or timeOut take effect on
        // the next request.
        Transport transport = createTransport();

        transport.debug = this.enableLogging;

        HNBExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
        try {
            // The finally block logs the dumps even when the call throws, for example on a timeout
            // or an HTTP error.
            sendRequest(soapAction, envelope, transport);
        } finally {
            // sendRequest forces transport.debug on, so dumps are only logged when logging was asked for
            if (this.enableLogging) {
                if (transport.requestDump != null) {
                    Log.i("requestDump", transport.requestDump);
                }
                if (transport.responseDump != null) {
                    Log.i("responseDump", transport.responseDump);
                }
            }
        }

        // ksoap2 fills bodyIn while parsing the reply, and places a SoapFault there when the
        // server returned a fault.
        Object result = envelope.bodyIn;

        if (result instanceof SoapFault) {
            SoapFault fault = (SoapFault) result;
            Exception ex = convertToException(fault, envelope);
            throw ex;
        }

        // Whatever ProcessResult returns is cast by the caller, so it must match the type that
        // caller expects.
        return wcfMethod.ProcessResult(envelope, result);
    }

    /**
     * Creates and starts the task in one step. onPreExecute and onPostExecute run on the main
     * thread and doInBackground on a worker thread. Exceptions are caught and stored in
     * result.Exception instead of being thrown, so a failure still arrives through
     * callback.Completed with Result left null.
     */
    protected <T> AsyncTask<Void, Void, HNBOperationResult<T>> executeAsync(final HNBFunctions.IFunc<T> func) {
        return (new AsyncTask<Void, Void, HNBOperationResult<T>>() {
            @Override
            protected void onPreExecute() {
                callback.Starting();
            }

            @Override
            protected HNBOperationResult<T> doInBackground(Void... params) {
                HNBOperationResult<T> result = new HNBOperationResult<T>();
                try {
                    result.Result = func.Func();
                } catch (Exception e) {
                    e.printStackTrace();
                    result.Exception = e;
                }

                return result;
            }

            @Override
            protected void onPostExecute(HNBOperationResult<T> result) {
                callback.Completed(result);
            }
        }).execute();
    }

    Exception convertToException(SoapFault fault, HNBExtendedSoapSerializationEnvelope envelope
    ) {
        // Only the fault string becomes the message; the fault code and detail are not carried
        // into the exception.
        return new Exception(fault.faultstring);
    }

    // endregion

    /**
     * AppLog
     *
     * @return Boolean
     * @throws Exception
     */
    public Boolean AppLog(final String appId,
                          final String regId,
                          final String appVersion) throws Exception {
        // Sends device and app details; any non-fault reply counts as success, so the method
        // returns true without reading the response body.
        Boolean result = (Boolean) execute(new HNBIWcfMethod() {
            @Override
            public HNBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                HNBExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapObject prop = new SoapObject("https://diag.service.example/", "AppLog");
                envelope.setOutputSoapObject(prop);

                // Properties are serialized in the order they are added; OS is fixed, and the
                // version, brand and model are read from android.os.Build at call time.
                prop.addProperty(stringProperty("OS", "Android"));
                prop.addProperty(stringProperty("OsVersion", Build.VERSION.RELEASE));

                prop.addProperty(stringProperty("Reg", regId));
                prop.addProperty(stringProperty("Manufacturer", Build.BRAND));
                prop.addProperty(stringProperty("Model", Build.MODEL));
                prop.addProperty(stringProperty("AppVersion", appVersion));
                prop.addProperty(stringProperty("AppId", appId));

                return envelope;
            }

            @Override
            public Object ProcessResult(HNBExtendedSoapSerializationEnvelope env, Object result) throws Exception {

                return true;
            }
        }, "https://diag.service.example/AppLog");

        return result;
    }

    /**
     * Shared builder for string parameters: each gets the service namespace, and null becomes
     * NullSkip so the element is left out.
     */
    private PropertyInfo stringProperty(String name, String value) {
        PropertyInfo pi = new PropertyInfo();
        pi.setNamespace("https://diag.service.example/");
        pi.setName(name);
        pi.setType(PropertyInfo.STRING_CLASS);
        pi.setValue(value != null ? value : SoapPrimitive.NullSkip);
        return pi;
    }
}
