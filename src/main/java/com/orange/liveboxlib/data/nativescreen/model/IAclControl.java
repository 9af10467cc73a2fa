/*
 * Access contract for the stored session: a token, its access state, a way to clear both and a
 * combined validity test.
 */
package com.orange.liveboxlib.data.nativescreen.model;

public interface IAclControl{
    void clearSession();
    void setTokenSession(String sessionId);
    String getTokenSession();
    public void setTypeStateAccess(final TypeStateAccess typeStateAccess);
    public TypeStateAccess getTypeStateSession();
    boolean isOk();
}
