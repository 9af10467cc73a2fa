/*
 * Holds a user's login id, document id, password and credential type, set in the constructor and
 * read through getters.
 */
package com.albetix.plugin.pushnotifications.capacitorbridge;

public class UserSessionData {
    String loginId;
    String docId;
    String userPwd;
    int credentialType;

    /**
     * These are the intended credentialType values, but the constructor accepts any int.
     */
    public static final int MSISDN = 0, NIF_NIE = 1, CIF = 2, EMAIL = 3, PASSPORT = 4;

    public UserSessionData(String loginId, String docId, String userPwd,
                           int credentialType) {
        this.loginId = loginId;
        this.docId = docId;
        this.userPwd = userPwd;
        this.credentialType = credentialType;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getDocId() {
        return docId;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public int getCredentialType() {
        return credentialType;
    }

}
