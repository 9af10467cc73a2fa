/*
 * Caches router data as JSON strings in shared preferences through the static PreferencesUtils
 * store, and reads it back either as raw JSON or as Gson-parsed objects. One lazily created
 * instance reloads PreferencesUtils on the first getInstance call; later calls return that same
 * instance and ignore their context and file name. The store methods serialize parts of a
 * RouterInfo under fixed keys, and some also set the STORED flag that isRouterInfoStored reads.
 * cleanAll empties the whole backing preferences file, not only these keys.
 */
package com.orange.liveboxlib.domain.nativescreen.util;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.orange.liveboxlib.data.router.model.legacy.Dsl;
import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity;
import com.orange.liveboxlib.data.router.model.legacy.WanEntity;
import com.orange.liveboxlib.data.router.model.legacy.Wifi;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter;
import com.orange.liveboxlib.data.util.network.GsonSingleton;
import com.orange.liveboxlib.domain.router.util.RouterInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Allows to temporary save data from the livebox.
 */

public class LiveboxPreferences {

    private final static String CAPABILITIES = "CAPABILITIES";

    private final static String GENERAL_INFO = "GENERALINFO";

    private final static String WAN = "WAN";

    private final static String DSL = "DSL";

    /**
     * Flag read by isRouterInfoStored; storeRouterInfo96, storeRouterInfo20 and storeWifiInfoFiber
     * set it to true, storeRouterInfoFiber does not touch it.
     */
    private final static String STORED = "STORED";

    /**
     * Stays null until the first getInstance call; nothing here resets it, so the file chosen on
     * that first call holds for the life of the process.
     */
    private static LiveboxPreferences INSTANCE = null;

    public static LiveboxPreferences getInstance(Context context) {
        return getInstance(context, null);
    }

    /**
     * A null file name selects the default preferences file, any other name selects a private file
     * of that name; either choice applies only when no instance exists yet.
     */
    public static LiveboxPreferences getInstance(final Context context, final String preferencesFileName) {
        if (INSTANCE == null) {
            INSTANCE = (preferencesFileName == null) ? new LiveboxPreferences(context) : new LiveboxPreferences(context, preferencesFileName);
        }
        return INSTANCE;
    }

    private LiveboxPreferences(final Context context) {
        PreferencesUtils.reload(context);
    }

    private LiveboxPreferences(final Context context, final String preferencesFileName) {
        PreferencesUtils.reload(context, preferencesFileName);
    }

    /**
     * Each putString commits on its own, so if a later section such as info is null the
     * NullPointerException leaves the earlier sections written and STORED unset.
     */
    public void storeRouterInfo96(final RouterInfo routerInfo) {
        PreferencesUtils.putString(DSL, routerInfo.dsl.serialize());
        PreferencesUtils.putString(WAN, routerInfo.wan.serialize());
        PreferencesUtils.putString(GENERAL_INFO, routerInfo.info.serialize());
        PreferencesUtils.putBoolean(STORED, true);
    }

    /**
     * Records only the STORED flag; the argument is not read.
     */
    public void storeRouterInfo20(final RouterInfo routerInfo) {
        PreferencesUtils.putBoolean(STORED, true);
    }

    /**
     * Writes capabilities, general info and WAN but leaves STORED as it was, so isRouterInfoStored
     * reflects only the other store methods.
     */
    public void storeRouterInfoFiber(final RouterInfo routerInfo) {
        PreferencesUtils.putString(CAPABILITIES, routerInfo.capabilities.serialize());
        PreferencesUtils.putString(GENERAL_INFO, routerInfo.info.serialize());
        PreferencesUtils.putString(WAN, routerInfo.wan.serialize());
    }

    public void storeWifiInfoFiber(final Wifi wifiInfo) {
        PreferencesUtils.putBoolean(STORED, true);
    }

    /**
     * Rebuilds the three sections storeRouterInfo96 writes; capabilities are not restored, and any
     * section that is absent or unparsable comes back as null.
     */
    public RouterInfo restoreRouterInfo() {
        RouterInfo routerInfo = new RouterInfo();
        routerInfo.dsl = this.getDsl();
        routerInfo.wan = this.getWan();
        routerInfo.info = this.getGeneralInfo();
        return routerInfo;
    }

    public CapabilitiesRouter getCapabilities() {
        return obtainObject(CAPABILITIES, CapabilitiesRouter.class);
    }

    public String getCapabilitiesJson() {
        return PreferencesUtils.getString(CAPABILITIES);
    }

    public Dsl getDsl() {
        return obtainObject(DSL, Dsl.class);
    }

    public WanEntity getWan() {
        return obtainObject(WAN, WanEntity.class);
    }

    public GeneralInfoEntity getGeneralInfo() {
        return obtainObject(GENERAL_INFO, GeneralInfoEntity.class);
    }

    public String getDslJson() {
        return PreferencesUtils.getString(DSL);
    }

    public String getWanJson() {
        return PreferencesUtils.getString(WAN);
    }

    public String getGeneralInfoJson() {
        return PreferencesUtils.getString(GENERAL_INFO);
    }

    /**
     * Returns Gson's JSON for the list, or the empty string if Gson throws JsonSyntaxException.
     */
    private<T> String serializeList(final List<T> objectList) {
        String objectJson = "";
        try {
            objectJson = GsonSingleton.getInstance().toJson(objectList);
        } catch (JsonSyntaxException e) {
            //Do nothing
        }
        return objectJson;
    }

    /**
     * An absent key reads as the empty default, which Gson parses to null, and malformed JSON is
     * caught and also yields null, so callers must check for null.
     */
    private <T> T obtainObject(final String key, final Class<T> clazz) {
        T object = null;
        try {
            object = GsonSingleton.getInstance().fromJson(PreferencesUtils.getString(key), clazz);
        } catch (JsonSyntaxException e) {
            // malformed stored value: return null
        }
        return object;
    }

    /**
     * The initial empty list is returned only when parsing throws JsonSyntaxException; otherwise
     * whatever Gson returns for the stored text is returned.
     */
    private <T> List<T> obtainObjectList(final String key, final Class<T> clazz) {
        List<T> objectList = new ArrayList<>();
        Type typeToken = new TypeToken<List<T>>() { }.getType();
        try {
            objectList = GsonSingleton.getInstance().fromJson(PreferencesUtils.getString(key), typeToken);
        } catch (JsonSyntaxException e) {
            // malformed stored value: return an empty list
        }
        return objectList;
    }

    /**
     * Returns false when the flag has never been written or after cleanAll.
     */
    public boolean isRouterInfoStored(){
        return PreferencesUtils.getBoolean(STORED);
    }

    /**
     * When the default preferences file is in use, this also removes keys written by other code in
     * that file.
     */
    public void cleanAll() {
        PreferencesUtils.clearAll();
    }
}
