/*
 * Builds SOAP 1.2 request bodies for the newer diagnosis service as plain strings. Callers get the
 * shared instance through getInstance and call getWsHelp. That method picks one of three envelopes
 * based on whether an ActionResult is present and which diagnosis item is asked for. Each envelope
 * puts the session id in an ADSession4 header and the connection mode's toString() in a Connection
 * element. The login and older diagnosis builders are inherited from WebServicesXML. This class
 * has its own static INSTANCE, separate from the parent's, so the two getInstance methods return
 * different objects.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.xml;

import com.orange.liveboxlib.data.nativescreen.model.ActionResult;
import com.orange.liveboxlib.data.nativescreen.model.ConnectionModeType;
import com.orange.liveboxlib.domain.nativescreen.model.StartDiagnosisMode;

public class NewWebServicesXML extends WebServicesXML {

    private static NewWebServicesXML INSTANCE;

    private NewWebServicesXML(){
    }

    /**
     * This hides WebServicesXML.getInstance rather than overriding it. Only a call through the
     * subclass name yields a NewWebServicesXML.
     */
    public static NewWebServicesXML getInstance() {
        NewWebServicesXML.createInstance();
        return INSTANCE;
    }

    private static void createInstance() {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (NewWebServicesXML.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NewWebServicesXML();
                }
            }
        }
    }

    /**
     * diagItem and mConnectionModeType are dereferenced directly, so both must be non-null.
     * Example: with no ActionResult and a diagItem equal to the WIFI_DIAGNOSIS or CONNECTION_HELP
     * value, a Start envelope is built with the item in DiagItem. Any other item goes out as
     * EventStart with the item in sEventId. Once an ActionResult exists, the item is ignored and
     * the ActionResult envelope is built.
     */
    public String getWsHelp(String sessionId, String diagItem, ActionResult actionResult, ConnectionModeType mConnectionModeType) {
        String response = "";
        if (actionResult == null) {
            if (diagItem.equals(StartDiagnosisMode.WIFI_DIAGNOSIS.getValue()) || diagItem.equals(StartDiagnosisMode.CONNECTION_HELP.getValue())) {
                response = start(sessionId, diagItem, mConnectionModeType.toString());
            } else {
                response = eventStart(sessionId, diagItem, mConnectionModeType.toString());
            }
        } else {
            response = actionResult(sessionId, actionResult, mConnectionModeType.toString());
        }
        return response;
    }

    private String getAppId() {
        String appId = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:hal=\"https://service.example/\">" +
                "    <soap:Header/>" +
                "   <soap:Body>" +
                "      <hal:GetAppId/>" +
                "   </soap:Body>" +
                "</soap:Envelope>";
        return appId;
    }

    /**
     * The given appId is placed between the AppId tags as it is, with no XML escaping.
     */
    private String initSession(String appId) {
        String session = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:hal=\"https://service.example/\">" +
                "    <soap:Header/>" +
                "   <soap:Body>" +
                "       <hal:InitSession>" +
                "           <hal:AppId>" + appId + "</hal:AppId>" +
                "       </hal:InitSession>" +
                "   </soap:Body>" +
                "</soap:Envelope>";
        return session;
    }


    /**
     * The service name is written into the Service element unescaped.
     */
    private String serviceAllowed(String service) {
        String serviceAllowed = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:hal=\"https://service.example/\">" +
                "    <soap:Header/>" +
                "   <soap:Body>" +
                "       <hal:ServiceAllowed>" +
                "           <hal:Service>" + service + "</hal:Service>" +
                "       </hal:ServiceAllowed>" +
                "   </soap:Body>" +
                "</soap:Envelope>";
        return serviceAllowed;
    }

    /**
     * The appId parameter receives the session id passed from getWsHelp and fills the SessionId
     * header element.
     */
    private String start(String appId, String diagItem, String mConnectionModeType) {
        String start = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:hal=\"https://service.example/\">" +
                "  <soap:Header>" +
                "    <hal:ADSession4>" +
                "      <hal:SessionId>" + appId + "</hal:SessionId>" +
                "    </hal:ADSession4>" +
                "  </soap:Header>" +
                "  <soap:Body>" +
                "    <hal:Start>" +
                "      <hal:DiagItem>" + diagItem + "</hal:DiagItem>" +
                "      <hal:Connection>" + mConnectionModeType + "</hal:Connection>" +
                "    </hal:Start>" +
                "  </soap:Body>" +
                "</soap:Envelope>";
        return start;
    }

    private String eventStart(String appId, String diagItem, String mConnectionModeType) {
        String start = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:hal=\"https://service.example/\">" +
                "  <soap:Header>" +
                "    <hal:ADSession4>" +
                "      <hal:SessionId>" + appId + "</hal:SessionId>" +
                "    </hal:ADSession4>" +
                "  </soap:Header>" +
                "  <soap:Body>" +
                "    <hal:EventStart>" +
                "      <hal:sEventId>" + diagItem + "</hal:sEventId>" +
                "      <hal:Connection>" + mConnectionModeType + "</hal:Connection>" +
                "    </hal:EventStart>" +
                "  </soap:Body>" +
                "</soap:Envelope>";
        return start;
    }

    /**
     * Reports a finished client action. The action enum's name(), the OK flag, the code and the
     * data are joined in as their string forms, so a null mData is sent as the text "null".
     */
    private String actionResult(String appId, ActionResult mActionResult, String mConnectionModeType) {
        String actionResult = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:hal=\"https://service.example/\">" +
                "  <soap:Header>" +
                "    <hal:ADSession4>" +
                "      <hal:SessionId>" + appId + "</hal:SessionId>" +
                "    </hal:ADSession4>" +
                "  </soap:Header>" +
                "  <soap:Body>" +
                "    <hal:ActionResult>" +
                "      <hal:Action>" + mActionResult.mActionType.name() + "</hal:Action>" +
                "      <hal:OK>" + mActionResult.mOk + "</hal:OK>" +
                "      <hal:Code>" + mActionResult.mCode + "</hal:Code>" +
                "      <hal:Data>" + mActionResult.mData + "</hal:Data>" +
                "      <hal:Connection>" + mConnectionModeType + "</hal:Connection>" +
                "    </hal:ActionResult>" +
                "  </soap:Body>\n" +
                "</soap:Envelope>";
        return actionResult;
    }
}
