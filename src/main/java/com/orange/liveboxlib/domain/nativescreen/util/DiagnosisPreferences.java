package com.orange.liveboxlib.domain.nativescreen.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.orange.liveboxlib.domain.nativescreen.model.legacy.TypePing;

import javax.inject.Inject;

/**
 * Shared preferences to store diagnosis information
 */
public class DiagnosisPreferences {

    /**
     * Keys are stored under these exact strings. Renaming one leaves values saved under the old
     * name unreadable.
     */
    private static final String APP_ID = "app_id";
    public static final String ROUTER_USER = "router_user";
    public static final String ROUTER_PASSWORD = "lastPassword";
    public static final String PING_TYPE = "pingType";

    private final Context mContext;
    private SharedPreferences mSharedPrefs;
    private SharedPreferences.Editor mEditor;

    @Inject
    public DiagnosisPreferences (Context context){
        mContext = context;
        // Opens the app-wide default preferences file. PreferencesUtils.reload(Context) opens the
        // same file, so these keys sit beside LiveboxPreferences data when no file name is given.
        mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is kept and reused. Every setter commits it synchronously before returning.
        mEditor = mSharedPrefs.edit();
    }

    /**
     * clear all data
     */
    public void clear(){
        // Wipes every key in the default file, not only the keys defined here.
        mEditor.clear().commit();
    }

    /**
     * Save the type of Ping
     * @param typePing
     */
    public void setTypePing(TypePing typePing) {
        mEditor.putString(PING_TYPE, typePing.name());
        mEditor.commit();
    }

    /**
     * get the type of ping if not set the ping is the first type.
     * @return TypePing
     */
    public TypePing getTypePing() {
        // Returns FIRST_PING when nothing is stored. valueOf throws IllegalArgumentException if
        // the stored name is no longer a TypePing constant.
        return TypePing.valueOf(mSharedPrefs.getString(PING_TYPE, TypePing.FIRST_PING.name()));
    }

    /**
     * set router's user in shared preferences
     * @param user
     */
    public void setRouterUser(String user) {
        mEditor.putString(ROUTER_USER, user);
        mEditor.commit();
    }

    /**
     * get router's user from shared preferences
     * @return string
     */
    public String getRouterUser() {
        return mSharedPrefs.getString(ROUTER_USER, ConstantApp.ROUTER_USERNAME_DEFAULT);
    }

    /**
     * set router's password in shared preferences
     * @param password
     */
    public void setRouterPassword(String password) {
        mEditor.putString(ROUTER_PASSWORD, password);
        mEditor.commit();
    }

    /**
     * clear router's user on shared preferences
     */
    public void clearRouterUser() {
        // Writes the default back instead of removing the key, so getRouterUser returns the same
        // value either way.
        mEditor.putString(ROUTER_USER, ConstantApp.ROUTER_USERNAME_DEFAULT);
        mEditor.commit();
    }

    /**
     * clear password router's on shared preferences
     */
    public void clearRouterPassword() {
        mEditor.putString(ROUTER_PASSWORD, ConstantApp.ROUTER_PASSWORD_DEFAULT);
        mEditor.commit();
    }

    /**
     * get the password router from shared preferences
     * @return string
     */
    public String getRouterPassword() {
        return mSharedPrefs.getString(ROUTER_PASSWORD, ConstantApp.ROUTER_PASSWORD_DEFAULT);
    }

    /**
     * set the app's Id
     *
     * @param appId
     */
    public void setAppId(String appId) {
        mEditor.putString(APP_ID, appId);
        mEditor.commit();
    }

    /**
     * Get the app's Id
     *
     * @return the app's Id, empty if not set
     */
    public String getAppId(){
        return mSharedPrefs.getString(APP_ID, "");
    }
}
