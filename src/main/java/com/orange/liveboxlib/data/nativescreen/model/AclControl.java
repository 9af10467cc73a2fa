/*
 * Keeps one process-wide record of the current session token and its access state, reached only
 * through getInstance. Callers set the token and the state, test isOk before relying on the
 * session, and call clearSession to reset both, which makes isOk false.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

public class AclControl implements IAclControl {
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("Login")
    private TypeStateAccess typeStateAccess;
    private static AclControl INSTANCE_ACL = null;

    private AclControl() {
    }

    public static AclControl getInstance() {
        createInstance();
        return INSTANCE_ACL;
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating an instance.
     */
    private static void createInstance() {
        if (INSTANCE_ACL == null) {
            synchronized (AclControl.class) {
                if (INSTANCE_ACL == null) {
                    INSTANCE_ACL = new AclControl();
                }
            }
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning is refused so the single instance cannot be copied.
        throw new CloneNotSupportedException();
    }

    @Override
    public void clearSession() {
        sessionId = null;
        typeStateAccess = null;
    }

    @Override
    public void setTokenSession(final String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String getTokenSession() {
        return sessionId;
    }

    @Override
    public void setTypeStateAccess(final TypeStateAccess typeStateAccess) {
        this.typeStateAccess = typeStateAccess;
    }

    @Override
    public TypeStateAccess getTypeStateSession() {
        return typeStateAccess;
    }

    @Override
    public boolean isOk() {

        // Both conditions must hold: a token with any state other than OK, or an OK state with no
        // token, returns false.
        return sessionId != null && TypeStateAccess.OK.equals(getTypeStateSession());
    }


}
