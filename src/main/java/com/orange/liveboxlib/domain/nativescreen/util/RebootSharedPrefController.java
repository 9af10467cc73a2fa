package com.orange.liveboxlib.domain.nativescreen.util;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Controller to save information if the user was restarted the router or no.
 */
public class RebootSharedPrefController {

    private final String TAG_SHARED_PREF = "orange_autodiagnostic";
    private final String KEY_RESTART_ROUTER = "key_restart_router";
    private final String KEY_RESTART_ROUTER_FROM_PING = "key_restart_router_from_ping";
    private final String KEY_TYPE_FLEX = "key_type_flex";
    private SharedPreferences mSharedPreferences;

    @Inject
    public RebootSharedPrefController(Context context) {
        // Uses its own private file, separate from the default preferences, so
        // DiagnosisPreferences.clear does not reset these flags.
        mSharedPreferences = context.getSharedPreferences(TAG_SHARED_PREF, Context.MODE_PRIVATE);
    }


    /**
     * Each call builds a new controller over the same file. Nothing is cached.
     */
    public static RebootSharedPrefController getInstance(Context context){
        return new RebootSharedPrefController(context);
    }

    /**
     * boolean that indicate if restart router is done from diagnosis page
     * @return boolean
     */
    public boolean isRestartRouter(){
        return mSharedPreferences.getBoolean(KEY_RESTART_ROUTER, false);
    }

    /**
     * boolean that indicate if restart router is done from ping
     * @return boolean
     */
    public boolean isRestartRouterFromPing(){
        // The ping flag counts only while the general restart flag is also set.
        return isRestartRouter() && mSharedPreferences.getBoolean(KEY_RESTART_ROUTER_FROM_PING, false);
    }

    /**
     * Save the information if the user was did or initialized a restart router action
     */
    public void saveStateRestartRouter(){
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(KEY_RESTART_ROUTER,true);
        editor.commit();
    }

    /**
     * mark the restart router from ping action
     */
    public void saveStateRestartRouterFromPing(){
        //keep data to restart router from diagnosis
        saveStateRestartRouter();
        // This is a second commit. Between the two commits, readers see a general restart without
        // the ping flag.
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(KEY_RESTART_ROUTER_FROM_PING, true );
        editor.commit();
    }

    /**
     * Clear the value of the key that store the  Restart route
     */
    public void clearStateRestartRouter(){
        // Also drops the stored type, so getTypeFlex falls back to ADSL afterwards. Each key is
        // removed in its own commit.
        clearKey(KEY_RESTART_ROUTER);
        clearKey(KEY_RESTART_ROUTER_FROM_PING);
        clearKey(KEY_TYPE_FLEX);
    }


    /**
     *
     * @return 1 is ADSL or 2 is FIBER, by default is ADSL
     */
    public int getTypeFlex(){
        // Returns ConstantApp.TYPE_FLEX_ADSL (1) when nothing is saved.
        return mSharedPreferences.getInt(KEY_TYPE_FLEX, ConstantApp.TYPE_FLEX_ADSL);
    }

    /**
     * save the type of flex
     * @param typeFlex
     */
    public void saveTypeFlex(int typeFlex){
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Stores any int as given, with no check against the ADSL and FIBER constants.
        editor.putInt(KEY_TYPE_FLEX,typeFlex);
        editor.commit();
    }

    /**
     * Clear the value of the key that store the type of flex
     */
    public void clearTypeFlex(){
        clearKey(KEY_TYPE_FLEX);
    }

    /**
     * Remove a key
     * @param key key to remove
     */
    private void clearKey(String key){
        mSharedPreferences.edit().remove(key).commit();
    }
}
