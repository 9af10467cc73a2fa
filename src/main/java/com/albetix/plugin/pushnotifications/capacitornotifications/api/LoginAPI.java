/*
 * Logs a user in by posting a URL-encoded form to a fixed login path. The base path comes from the
 * "basePathPublic" key in the "NotificationsServiceConfig" preferences. The form carries the
 * password, fixed redirect targets, and the credential fields chosen by the credential type in
 * UserSessionData. The OkHttp response is reduced to SUCCESS or ERROR and delivered to the
 * IApiCallback on the network thread.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.albetix.plugin.pushnotifications.capacitorbridge.UserSessionData;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LoginAPI {

    private static final String TAG = "LoginApi";

    private static String getBasepath(SharedPreferences sharedPreferences, Context context) {
        // This key differs from the "basepath" key that NotificationsAPI reads. Its empty default
        // makes ApiClient drop the request, and in that case apiCallback is never called.
        return sharedPreferences.getString("basePathPublic", "");

    }

    public static final String JAZZTEL_LOGIN_APP = "/jazztel/loginApp";
    public static void login(Context context, UserSessionData userSessionData, IApiCallback apiCallback) throws UnsupportedEncodingException, MalformedURLException {

        final SharedPreferences sharedPreferences = context.getSharedPreferences("NotificationsServiceConfig", Context.MODE_PRIVATE);
        final ApiClient apiClient = Configuration.getDefaultApiClient();
        final String basepath = getBasepath(sharedPreferences, context);

        apiClient.setBasePath(basepath);

        String rol = URLEncoder.encode("app", "UTF-8");
        String gotoOnFail = URLEncoder.encode("https://area.operator.example/error", "UTF-8");
        String goTo = URLEncoder.encode("https://clients.operator.example/pasarela", "UTF-8");
        String gotoOnBlacklist = URLEncoder.encode("https://area.operator.example/blacklist", "UTF-8");
        // URLEncoder.encode fails with NullPointerException on a null password, before any request
        // is made; the same holds for the doc id and login id used below.
        String pwd = URLEncoder.encode(userSessionData.getUserPwd(), "UTF-8");

        String body = "rol=" + rol + "&wt-pwd=" + pwd + "&gotoOnFail=" + gotoOnFail + "&goto=" + goTo +"&gotoOnBlacklist=" + gotoOnBlacklist;

        int credentialType = userSessionData.getCredentialType();

        // 1 = NIF, 4 = PASSPORT, 2 = CIF; anything else is MSISDN
        if (credentialType == 1 ||
            credentialType == 4 ||
            credentialType == 2) {
            String wtDocId = URLEncoder.encode(userSessionData.getDocId(), "UTF-8");
            body += "&wt-docid=" + wtDocId;
        }

        // For credential type 4, for example, the body gains "&wt-docid=..." from the check above
        // and "&credentialType=PASSPORT" here. Any value outside 1, 2 and 4, such as 0, sends the
        // login id as wt-msisdn instead of a document id.
        switch (credentialType) {
            case 1:
                body += "&credentialType=" + URLEncoder.encode("NIF", "UTF-8");
                break;
            case 4:
                body += "&credentialType=" + URLEncoder.encode("PASSPORT", "UTF-8");
                break;
            case 2:
                body += "&credentialType=" + URLEncoder.encode("CIF", "UTF-8");
                break;
             default:
                 // MSISDN
                 String wtmsisdn = URLEncoder.encode(userSessionData.getLoginId(), "UTF-8");
                 body += "&wt-msisdn=" + wtmsisdn;
                 body += "&credentialType=" + URLEncoder.encode("MSISDN", "UTF-8");
                 break;
        }

        apiClient.sendFormPost(JAZZTEL_LOGIN_APP, RequestBody.create(body, MediaType.get("application/x-www-form-urlencoded")), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                apiCallback.onResult(ResultApi.ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Redirect codes count as success alongside 2xx codes. The response is closed
                // before the caller is notified, so the connection is released whatever the
                // callback does.
                ResultApi result = (response.isSuccessful() || response.isRedirect()) ? ResultApi.SUCCESS : ResultApi.ERROR;
                response.close();
                apiCallback.onResult(result);
            }
        });
    }

}
