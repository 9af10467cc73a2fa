/*
 * Login screen description read from JSON: the connection mode and the list of field definitions
 * under LoginFieldDef.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginEntity {
    @SerializedName("Connection")
    public ConnectionModeType connectionMode;

    @SerializedName("LoginFieldDef")
    public List<LoginField> lstLoginFields;
}
