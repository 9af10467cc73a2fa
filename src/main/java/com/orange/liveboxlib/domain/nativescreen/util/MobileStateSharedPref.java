package com.orange.liveboxlib.domain.nativescreen.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.orange.liveboxlib.domain.nativescreen.model.legacy.MobileState;

import javax.inject.Inject;

/**
 * Shared preferences to store the state of the mobile
 */
public class MobileStateSharedPref {

    private final String TAG_SHARED_PREF = "orange_autodiagnostic_mobile_state";
    private final String KEY_MOBILE_INFO = "key_mobile_info";
    private SharedPreferences mSharedPreferences;

    @Inject
    public MobileStateSharedPref(Context context) {
        // Uses its own private file, so clearing the default preferences does not touch the saved
        // state.
        mSharedPreferences = context.getSharedPreferences(TAG_SHARED_PREF, Context.MODE_PRIVATE);
    }


    /**
     * Not a singleton: each call builds a new wrapper over the same file.
     */
    public static MobileStateSharedPref getInstance(Context context){
        return new MobileStateSharedPref(context);
    }

    /**
     * Save the information of the state of the Mobile information
     * @param mobileState - instance of MobileState
     */
    public void saveStateMobile(MobileState mobileState){
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(KEY_MOBILE_INFO, new Gson().toJson(mobileState).toString());
        editor.commit();
    }

    /**
     * Clear the value of the key that store the mobile state
     */
    public void clearStateRestartRouter(){
        // Removes only KEY_MOBILE_INFO.
        clearKey(KEY_MOBILE_INFO);
    }

    /**
     * Returns the Instance of the MobileState
     * @return instance of the MobileState
     */
    public MobileState getMobileInfo(){
        // A missing or empty value yields a fresh MobileState. Unparsable JSON is logged and also
        // yields a fresh one.
        try {
            final String jsonStatepreference = mSharedPreferences.getString(KEY_MOBILE_INFO,"");
            if(!"".equals(jsonStatepreference)){
                return new Gson().fromJson(jsonStatepreference,MobileState.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new MobileState();
    }

    /**
     * Remove a key
     * @param key key to remove
     */
    private void clearKey(String key){
        mSharedPreferences.edit().remove(key).commit();
    }
}
