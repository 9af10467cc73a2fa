/*
 * Builds the SOAP request strings for login, logout and the older diagnosis flow. Login calls use
 * SOAP 1.1 envelopes. Diagnosis calls use SOAP 1.2 and carry the session id in an ADSession
 * header. One lazily created instance is shared through getInstance. clone is refused, and the
 * constructor is protected so NewWebServicesXML can extend the class.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.xml;

import android.text.TextUtils;

import com.orange.liveboxlib.data.nativescreen.model.ActionResult;
import com.orange.liveboxlib.data.nativescreen.model.LoginEntity;
import com.orange.liveboxlib.data.nativescreen.model.LoginField;

public class WebServicesXML {

    /**
     * Holds the shared instance, which createInstance sets on first use.
     */
    private static WebServicesXML INSTANCE;

    protected WebServicesXML() {
    }

    public static WebServicesXML getInstance() {
        WebServicesXML.createInstance();
        return INSTANCE;
    }

    private static void createInstance() {
        if (INSTANCE == null) {
            synchronized (WebServicesXML.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WebServicesXML();
                }
            }
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Throwing here keeps clone() from producing a second instance alongside the shared one.
        throw new CloneNotSupportedException();
    }

    /**
     * A fixed request carrying only an empty LoginFields element, with nothing taken from the
     * caller.
     */
    public String getWsLoginFields() {
        return " <soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:hal=\"https://service.example/\">" +
                "   <soapenv:Header/>" +
                "   <soapenv:Body>" +
                "      <hal:LoginFields/>" +
                "   </soapenv:Body>" +
                "</soapenv:Envelope>";
    }

    /**
     * Builds the template first and then swaps #replace_fields# for the joined field elements.
     * With an empty list, the fields element holds only whitespace. connectionMode and
     * lstLoginFields must be non-null, since both are dereferenced.
     */
    public String getWsLoginIn(LoginEntity mLoginEntity) {
        String body = " <soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:hal=\"https://service.example/\">" +
                "   <soapenv:Header/>" +
                "   <soapenv:Body>" +
                "      <hal:LogIn>" +
                "         <hal:fields>#replace_fields#" +
                "         </hal:fields>" +
                "         <hal:ConMode>" + mLoginEntity.connectionMode.toString() + "</hal:ConMode>" +
                "      </hal:LogIn>" +
                "   </soapenv:Body>" +
                "</soapenv:Envelope>";
        String fields = "";
        // Fields with a null id are left out. Values are HTML-encoded, so "a<b" is sent as
        // "a&lt;b". A null value becomes the encoded text "null".
        for (LoginField loginField : mLoginEntity.lstLoginFields)
            if (loginField.getId() != null)
                fields += "<hal:LoginFieldValue>" +
                        " <hal:Id>" + loginField.getId() + "</hal:Id>" +
                        " <hal:Value>" + TextUtils.htmlEncode(String.valueOf(loginField.getValue())) + "</hal:Value>" +
                        "</hal:LoginFieldValue>";
        return body.replace("#replace_fields#", fields);
    }

    public String getWsLogOut() {
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:hal=\"https://service.example/\">" +
                "   <soapenv:Header/>" +
                "   <soapenv:Body>" +
                "      <hal:LogOut/>" +
                "   </soapenv:Body>" +
                "</soapenv:Envelope>";
    }

    /**
     * Picks the envelope from the ActionResult. Null starts a new diagnosis, and any other value
     * reports that action's outcome.
     */
    public String getWsDiagnosis(String sessionId, ActionResult actionResult) {
        if (actionResult != null) {
            return getWsActionResult(sessionId, actionResult);
        }
        return getWsStartDiagnosis(sessionId);
    }

    /**
     * The session id is the only variable part. The elements take their namespace from a default
     * xmlns rather than a prefix.
     */
    public String getWsStartDiagnosis(String sessionId) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">" +
                "  <soap12:Header>" +
                "    <ADSession xmlns=\"https://service.example/\">" +
                "      <SessionId>" + sessionId + "</SessionId>" +
                "    </ADSession>" +
                "  </soap12:Header>" +
                "  <soap12:Body>" +
                "    <startDiagnosis xmlns=\"https://service.example/\" />" +
                "  </soap12:Body>" +
                "</soap12:Envelope>";
    }

    public String getWsRouterIp() {
        return "";
    }

    /**
     * Unlike the newer ActionResult envelope, this one adds a Wait element holding mSeconds and
     * has no Connection element. Every field is joined in unescaped, with newlines between the
     * elements.
     */
    public String getWsActionResult(String sessionId, ActionResult actionResult) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                "  <soap12:Header>\n" +
                "    <ADSession xmlns=\"https://service.example/\">\n" +
                "      <SessionId>" + sessionId + "</SessionId>\n" +
                "    </ADSession>\n" +
                "  </soap12:Header>\n" +
                "  <soap12:Body>\n" +
                "    <ActionResult xmlns=\"https://service.example/\">\n" +
                "      <Action>" + actionResult.mActionType.name() + "</Action>\n" +
                "      <Wait><Seconds>" + actionResult.mSeconds + "</Seconds></Wait>\n" +
                "      <OK>" + actionResult.mOk + "</OK>\n" +
                "      <Code>" + actionResult.mCode + "</Code>\n" +
                "      <Data>" + actionResult.mData + "</Data>\n" +
                "    </ActionResult>\n" +
                "  </soap12:Body>\n" +
                "</soap12:Envelope>";
    }
}
