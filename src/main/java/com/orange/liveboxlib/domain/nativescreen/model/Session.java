/*
 * Holds the state and identifier of a session with the router. isOk is true only when the state is
 * OK, so once clearSession nulls both fields it reports false.
 */
package com.orange.liveboxlib.domain.nativescreen.model;

import com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi.HNBEnums;

/**
 * Sesión con el router
 */
public class Session {
    private HNBEnums.SessionState state;
    private String sessionId;

    public Session(HNBEnums.SessionState state, String sessionId) {
        this.state = state;
        this.sessionId = sessionId;
    }

    public HNBEnums.SessionState getState() {
        return state;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isOk() {
        return state == HNBEnums.SessionState.OK;
    }

    public void clearSession() {
        this.state = null;
        this.sessionId = null;
    }
}
