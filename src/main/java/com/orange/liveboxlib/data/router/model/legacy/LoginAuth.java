package com.orange.liveboxlib.data.router.model.legacy;

/**
 * Key and session that the Livebox 2.0 login page hands out before the login request.
 */
public class LoginAuth {

    private String authKey;
    private String sessionId;

    public LoginAuth(String authKey, String sessionId) {
        this.authKey = authKey;
        this.sessionId = sessionId;
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getSessionId() {
        return sessionId;
    }
}
