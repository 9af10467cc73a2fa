/*
 * Calls a SOAP 1.1 web service over HTTP or HTTPS. Each public operation packs a request builder
 * and a result parser into an HNBIWcfMethod, which execute runs as one call. execute builds a
 * transport for url, sends the envelope, turns a SoapFault into an Exception and otherwise passes
 * the response body to the parser. Each Async variant runs the blocking call in an AsyncTask that
 * tells callback before starting and after finishing, storing any failure in the
 * HNBOperationResult instead of throwing it. url, timeOut, enableLogging and httpHeaders are read
 * when a request runs, so changing them affects the next call.
 */
package com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi;

import android.os.AsyncTask;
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

public class HNBAutoDiagSrv4Soap {

        /**
         * Default endpoint taken from the build configuration; the constructors without a url
         * argument keep it.
         */
        private final String URL_SERVER = BuildConfig.AUTO_DIAG_SRV_URL;
        public String url = URL_SERVER;
        /**
         * Passed to the ksoap2 transport as its timeout in milliseconds, so the default waits 60
         * seconds.
         */
        int timeOut = 60000;
        /**
         * Copied into the transport's debug flag, which makes the transport keep request and
         * response dumps that execute then logs.
         */
        public boolean enableLogging;
        /**
         * CreateSoapEnvelope runs once before sending. ProcessResult runs only when the response
         * body is not a SoapFault, and receives the same envelope together with its bodyIn.
         */
        interface HNBIWcfMethod
        {
                HNBExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

                Object ProcessResult(HNBExtendedSoapSerializationEnvelope __envelope,Object result) throws Exception;
        }

        /**
         * Used only by executeAsync, on the main thread before and after the background work.
         * Constructors that take no handler leave it null, so an Async method needs a handler
         * passed in.
         */
        HNBIServiceEvents callback;

        /**
         * Keeps the build-configured url, the 60 second timeout and no callback, which is enough
         * for the blocking methods only.
         */
        public HNBAutoDiagSrv4Soap()
        {
        }

        public HNBAutoDiagSrv4Soap(HNBIServiceEvents handler)
        {
                this.callback = handler;
        }

        public HNBAutoDiagSrv4Soap(HNBIServiceEvents handler, String url)
        {
                this.callback = handler;
                this.url=url;
        }

        /**
         * timeOut replaces the 60000 ms default for every transport this instance creates.
         */
        public HNBAutoDiagSrv4Soap(HNBIServiceEvents handler, String url, int timeOut)
        {
                this.callback = handler;
                this.url = url;
                this.timeOut = timeOut;
        }

        /**
         * For https the URL is split into host, port and path, so any query string is not passed
         * on. For example, an https URL with no port gives getPort() -1, so 443 is used. Other
         * schemes pass the whole URL through. Throws IllegalArgumentException when url cannot be
         * parsed.
         */
        protected Transport createTransport()
        {
                try
                {
                        URI uri = new URI(url);
                        // A URL without a scheme makes getScheme() return null, so such input
                        // fails here with a NullPointerException.
                        if (uri.getScheme().equalsIgnoreCase("https"))
                        {
                                int port = uri.getPort()>0?uri.getPort():443;
                                return new HttpsTransportSE(uri.getHost(), port, uri.getPath(), timeOut);
                        }
                        else
                        {
                                return new HttpTransportSE(url, timeOut);
                        }
                }
                catch (URISyntaxException e)
                {
                        throw new IllegalArgumentException("Invalid service URL: " + url, e);
                }
        }

        /**
         * A fresh SOAP 1.1 envelope is built for every call, so no request or response state
         * carries over between operations.
         */
        protected HNBExtendedSoapSerializationEnvelope createEnvelope()
        {
                HNBExtendedSoapSerializationEnvelope envelope = new HNBExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
                return envelope;
        }



        /**
         * Sends httpHeaders with the request. The list returned by the transport is ignored by
         * execute, which reads the response from the envelope instead.
         */
        protected List sendRequest(String action, HNBExtendedSoapSerializationEnvelope envelope,Transport transport)
                throws Exception
        {
                return transport.call(action, envelope, httpHeaders);
        }

        /**
         * Extra HTTP headers added to every request made after they are set.
         */
        public List<HeaderProperty> httpHeaders;
        /**
         * Order matters. The transport is created and its debug flag set before sending, so dumps
         * are captured, and the request envelope is built before the call so the transport can
         * serialize it.
         */
        protected Object execute(HNBIWcfMethod wcfMethod, String actionName) throws Exception
        {
                Transport __httpTransport = createTransport();
                __httpTransport.debug = this.enableLogging;
                HNBExtendedSoapSerializationEnvelope __envelope =wcfMethod.CreateSoapEnvelope();

                try
                {
                        sendRequest(actionName, __envelope,__httpTransport);
                }
                finally
                {
                        if (__httpTransport.debug) {
                                if (__httpTransport.requestDump!=null){
                                        Log.i("requestDump",__httpTransport.requestDump);
                                }
                                if (__httpTransport.responseDump!=null){
                                        Log.i("responseDump",__httpTransport.responseDump);
                                }

                        }
                }

                // bodyIn holds the parsed response body that the transport placed into the
                // envelope.
                Object __retObj = __envelope.bodyIn;
                // A fault is reported as an exception rather than handed to ProcessResult, so
                // parsers only ever see a normal response body.
                if (__retObj instanceof SoapFault)
                {
                        throw convertToException((SoapFault)__retObj, __envelope);
                }
                else
                {
                        return wcfMethod.ProcessResult(__envelope,__retObj);
                }
        }

        /**
         * AsyncTask.execute has to be started from the main thread. Starting and Completed run
         * there, while func runs on a worker thread. The returned task can be used to wait for or
         * cancel the work.
         */
        protected <T> android.os.AsyncTask<java.lang.Void,java.lang.Void,HNBOperationResult<T>> executeAsync(final HNBFunctions.IFunc<T> func){
                android.os.AsyncTask<java.lang.Void,java.lang.Void,HNBOperationResult<T>>  asyncTask = new android.os.AsyncTask<java.lang.Void,java.lang.Void,HNBOperationResult<T>> (){
                        @Override
                        protected void onPreExecute (){
                                callback.Starting();
                        }
                        @Override
                        protected HNBOperationResult<T> doInBackground(Void... voids) {
                                HNBOperationResult<T> result = new HNBOperationResult<T>();
                                try{
                                        // If func throws, Result keeps its initial value and
                                        // Exception holds the error, so Completed must check
                                        // Exception.
                                        result.Result = func.Func();
                                }catch(Exception e)
                                {
                                        e.printStackTrace();
                                        result.Exception = e;
                                }
                                return result;
                        }

                        @Override
                        protected void onPostExecute(HNBOperationResult<T> tResult){
                                callback.Completed(tResult);
                        }
                };
                return asyncTask.execute();
        }

        /**
         * Only faultstring is kept as the message; the fault code and detail are not carried into
         * the Exception.
         */
        Exception convertToException(SoapFault fault, HNBExtendedSoapSerializationEnvelope envelope)
        {
                return new Exception(fault.faultstring);
        }

        /**
         * Finds the value named resultName and converts it to destObj through the envelope.
         * Example for GetBanner: a SoapObject response that has a child property GetBannerResult
         * converts that child, and a null child gives null. A primitive or SoapObject that is
         * itself named GetBannerResult is converted whole. Anything else, including null source,
         * returns null.
         */
        Object getResult(Class destObj, Object source, String resultName,HNBExtendedSoapSerializationEnvelope __envelope) throws Exception
        {
                if (source == null) {
                        return null;
                }
                if (source instanceof SoapPrimitive) {
                        SoapPrimitive soap = (SoapPrimitive) source;
                        if (soap.getName().equals(resultName))
                        {

                                Object instance = __envelope.get(source, destObj);
                                return instance;
                        }
                }
                else
                {
                        // Any source that is not a SoapPrimitive is assumed to be a SoapObject, so
                        // other types throw ClassCastException here.
                        SoapObject soap = (SoapObject) source;
                        if (soap.hasProperty(resultName))
                        {
                                Object property = soap.getProperty(resultName);
                                if (property==null){
                                        return null;
                                }

                                Object instance = __envelope.get(property, destObj);
                                return instance;
                        }
                        else if (soap.getName().equals(resultName))
                        {
                                Object instance=__envelope.get(source, destObj);

                                return instance;
                        }
                }
                return null;
        }

        /**
         * Sends a GetBanner request with no parameters and converts the GetBannerResult part of
         * the response into HNBBannerData through getResult.
         */
        public HNBBannerData GetBanner()throws Exception  {
                return (HNBBannerData)execute(  new HNBIWcfMethod()
                {
                        @Override
                        public HNBExtendedSoapSerializationEnvelope CreateSoapEnvelope()
                        {
                                HNBExtendedSoapSerializationEnvelope __envelope =createEnvelope();
                                SoapObject __soapReq = new SoapObject("https://service.provider.example/","GetBanner");

                                __envelope.setOutputSoapObject(__soapReq);
                                return __envelope;
                        }

                        @Override
                        public Object ProcessResult(HNBExtendedSoapSerializationEnvelope __envelope,Object result)  throws Exception
                        {
                                Object __retObj = result;
                                return (HNBBannerData)getResult( HNBBannerData.class, __retObj,"GetBannerResult", __envelope);

                        }

                }, "https://service.provider.example/GetBanner");
        }
        /**
         * Runs GetBanner on a background thread and delivers the banner or the error to
         * callback.Completed.
         */
        public android.os.AsyncTask<java.lang.Void,java.lang.Void,HNBOperationResult<HNBBannerData>> GetBannerAsync()
        {
                return executeAsync(new HNBFunctions.IFunc<HNBBannerData>()
                {
                        @Override
                        public HNBBannerData Func() throws Exception {
                                return HNBAutoDiagSrv4Soap.this.GetBanner();
                        }
                });
        }

        /**
         * Sends a parameterless GetAppId request and reads the GetAppIdResult property of the
         * response as text.
         */
        public String GetAppId()throws Exception  {
                return (String)execute(  new HNBIWcfMethod()
                {
                        @Override
                        public HNBExtendedSoapSerializationEnvelope CreateSoapEnvelope()
                        {
                                HNBExtendedSoapSerializationEnvelope __envelope =createEnvelope();
                                SoapObject __soapReq = new SoapObject("https://service.provider.example/","GetAppId");

                                __envelope.setOutputSoapObject(__soapReq);
                                return __envelope;
                        }

                        @Override
                        public Object ProcessResult(HNBExtendedSoapSerializationEnvelope __envelope,Object result)  throws Exception
                        {
                                SoapObject __result=(SoapObject)result;
                                Object __retObj = __result.getProperty("GetAppIdResult");

                                // A SoapPrimitive gives its text and a String is returned as is.
                                // Any other value, or a missing one, gives null.
                                if (__retObj!= null && __retObj.getClass().equals(SoapPrimitive.class)){
                                        SoapPrimitive primitive =(SoapPrimitive) __retObj;
                                        return primitive.toString();
                                }
                                else if (__retObj!= null && __retObj instanceof String){
                                        return (String)__retObj;
                                }

                                return null;
                        }

                }, "https://service.provider.example/GetAppId");
        }
        /**
         * Runs GetAppId in the background and reports the result through callback.
         */
        public AsyncTask<Void,Void,HNBOperationResult<String>> GetAppIdAsync()
        {
                return executeAsync(new HNBFunctions.IFunc<String>()
                {
                        @Override
                        public String Func() throws Exception {
                                return HNBAutoDiagSrv4Soap.this.GetAppId();
                        }
                });
        }

        public String ActionResult(String Action, String OK, String Code, String Data, String Connection, String ADSession4)throws Exception {
                //TODO://NOT IMPLEMENTED
                return null;
        }
        public String EventStart(String sEventId, String Connection, String ADSession4)throws Exception {
                //TODO://NOT IMPLEMENTED
                return null;
        }
        public String Start(String DiagItem, String Connection, String ADSession4)throws Exception {
                //TODO://NOT IMPLEMENTED
                return null;
        }

        /**
         * The enum is sent as its toString() text in the Service element; a null Service leaves
         * the element out through NullSkip.
         */
        public Boolean ServiceAllowed(final HNBEnums.eServiceType Service)throws Exception  {
                return (Boolean)execute(  new HNBIWcfMethod()
                {
                        @Override
                        public HNBExtendedSoapSerializationEnvelope CreateSoapEnvelope()
                        {
                                HNBExtendedSoapSerializationEnvelope __envelope =createEnvelope();
                                SoapObject __soapReq = new SoapObject("https://service.provider.example/","ServiceAllowed");
                                PropertyInfo pi;
                                pi= new PropertyInfo();
                                pi.namespace= "https://service.provider.example/";
                                pi.name="Service";
                                pi.type=PropertyInfo.STRING_CLASS;
                                pi.setValue(Service!=null?Service.toString():SoapPrimitive.NullSkip);
                                __soapReq.addProperty(pi);
                                __envelope.setOutputSoapObject(__soapReq);
                                return __envelope;
                        }

                        @Override
                        public Object ProcessResult(HNBExtendedSoapSerializationEnvelope __envelope,Object result)  throws Exception
                        {
                                SoapObject __result=(SoapObject)result;
                                Object __retObj = __result.getProperty("ServiceAllowedResult");
                                if (__retObj!= null && __retObj.getClass().equals(SoapPrimitive.class)){
                                        SoapPrimitive primitive =(SoapPrimitive) __retObj;
                                        // new Boolean(String) is true only for "true" in any
                                        // letter case, so a response text of "1" gives false.
                                        return new Boolean(primitive.toString());
                                }
                                else if (__retObj!= null && __retObj instanceof Boolean){
                                        return (Boolean)__retObj;
                                }

                                return null;
                        }

                }, "https://service.provider.example/ServiceAllowed");
        }

        /**
         * Service is captured by the task and read only when the background work runs.
         */
        public AsyncTask<Void,Void,HNBOperationResult<Boolean>> ServiceAllowedAsync(final HNBEnums.eServiceType Service){
                return executeAsync(new HNBFunctions.IFunc<Boolean>()
                {
                        @Override
                        public Boolean Func() throws Exception{
                                return HNBAutoDiagSrv4Soap.this.ServiceAllowed(Service);
                        }
                });

        }

        /**
         * Sends AppId as a string element, which is left out when AppId is null. The
         * InitSessionResult part of the response is converted into HNBInitSessionRes through
         * getResult.
         */
        public HNBInitSessionRes InitSession(final String AppId)throws Exception  {
                return (HNBInitSessionRes)execute(  new HNBIWcfMethod()
                {
                        @Override
                        public HNBExtendedSoapSerializationEnvelope CreateSoapEnvelope()
                        {
                                HNBExtendedSoapSerializationEnvelope __envelope =createEnvelope();
                                SoapObject __soapReq = new SoapObject("https://service.provider.example/","InitSession");
                                PropertyInfo pi;
                                pi= new PropertyInfo();
                                pi.namespace= "https://service.provider.example/";
                                pi.name="AppId";
                                pi.type=PropertyInfo.STRING_CLASS;
                                pi.setValue(AppId!=null?AppId:SoapPrimitive.NullSkip);
                                __soapReq.addProperty(pi);
                                __envelope.setOutputSoapObject(__soapReq);
                                return __envelope;
                        }

                        @Override
                        public Object ProcessResult(HNBExtendedSoapSerializationEnvelope __envelope,Object result)  throws Exception
                        {

                                Object __retObj = result;
                                return (HNBInitSessionRes)getResult( HNBInitSessionRes.class, __retObj,"InitSessionResult", __envelope);

                        }

                }, "https://service.provider.example/InitSession");
        }

        /**
         * Runs InitSession in the background. The session result, or the exception, reaches
         * callback.Completed on the main thread.
         */
        public android.os.AsyncTask<java.lang.Void,java.lang.Void,HNBOperationResult<HNBInitSessionRes>> InitSessionAsync(final String AppId){
                return executeAsync(new HNBFunctions.IFunc<HNBInitSessionRes>()
                {
                        @Override
                        public HNBInitSessionRes Func() throws Exception{
                                return HNBAutoDiagSrv4Soap.this.InitSession(AppId);
                        }
                });
        }

        /**
         * Runs EventStart on a worker thread and passes whatever it returns or throws to
         * callback.Completed.
         */
        public AsyncTask<Void, Void, HNBOperationResult<String>> EventStartAsync(final String sEventId, final String Connection, final String ADSession4) {
                return executeAsync(new HNBFunctions.IFunc<String>()
                {
                        @Override
                        public String Func() throws Exception {
                                return HNBAutoDiagSrv4Soap.this.EventStart(sEventId, Connection, ADSession4);
                        }
                });
        }

        /**
         * Runs Start on a worker thread and passes whatever it returns or throws to
         * callback.Completed.
         */
        public AsyncTask<Void, Void, HNBOperationResult<String>> StartAsync(final String DiagItem, final String Connection, final String ADSession4) {
                return executeAsync(new HNBFunctions.IFunc<String>()
                {
                        @Override
                        public String Func() throws Exception {
                                return HNBAutoDiagSrv4Soap.this.Start(DiagItem, Connection, ADSession4);
                        }
                });
        }

        /**
         * Runs ActionResult with all six arguments on a worker thread and reports through
         * callback.
         */
        public AsyncTask<Void, Void, HNBOperationResult<String>> ActionResultAsync(final String Action, final String OK, final String Code, final String Data, final String Connection, final String ADSession4) {
                return executeAsync(new HNBFunctions.IFunc<String>()
                {
                        @Override
                        public String Func() throws Exception {
                                return HNBAutoDiagSrv4Soap.this.ActionResult(Action, OK, Code, Data, Connection, ADSession4);
                        }
                });
        }


}
