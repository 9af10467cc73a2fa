/*
 * These match the action strings that PushNotificationsPlugin.execute switches on.
 */
package com.albetix.plugin.pushnotifications;

public class PluginConstants {

    public static final String INITIALIZE = "initialize";
    public static final String GET_TOKEN = "getToken";
    public static final String SEND_TOKEN = "sendToken";
    public static final String DELETE_TOKEN = "deleteToken";

}
