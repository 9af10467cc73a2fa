/*
 * Shared string keys for the notifications code: the preferences file and its keys, the fields and
 * event names sent to the WebView, the sendToken argument names, and the channel identifiers.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications;

public class Constants {

    /** The Java plugin identifier */
    public static final String NOTIFICATIONS_PLUGIN_ID = "NotificationsPlugin";

    /** The shared preferences file name */
    public static final String NOTIFICATIONS_SERVICE_CONFIG = "NotificationsServiceConfig";

    /** Generic Notifications messages */
    public static final String TAG_ACTION_ID = "actionId";
    /**
     * These are keys of the JSON objects sent to the WebView; fireNotification, for example, fills
     * id, data, title, body, click_action, icon and link.
     */
    public static final String TAG_NOTIFICATION = "notification";
    /**
     * Also the key under which parseCommonNotificationMessage copies idMessage into the stored
     * message's data map.
     */
    public static final String TAG_ID = "id";
    public static final String TAG_DATA = "data";
    public static final String TAG_TITLE = "title";
    public static final String TAG_BODY = "body";
    public static final String TAG_ICON = "icon";
    public static final String TAG_LINK = "link";
    public static final String TAG_CLICK_ACTION = "click_action";

    /**
     * The first three are the event names that NotificationsPlugin passes to notifyListeners.
     */
    public static final String EVENT_TOKEN_GENERATED = "onTokenGenerated";
    public static final String EVENT_NOTIFICATION_RECEIVED = "onNotificationReceived";
    public static final String EVENT_NOTIFICATION_ACTION = "onNotificationAction";
    public static final String EVENT_NOTIFICATION_READED = "onNotificationMarkedAsReaded";

    /** Plugin methods params */
    public final static String TAG_VALUE = "value";
    /**
     * Also the preference keys under which sendToken saves its arguments, and the keys
     * PluginCall.getString maps to positions 0 to 4.
     */
    public final static String INPUT_BASEPATH = "basepath";
    public final static String INPUT_BASEPATH_PUBLIC = "basePathPublic";
    public final static String INPUT_PHONE = "phone";
    public final static String INPUT_UUID = "uuid";
    /**
     * When this argument is empty, sendToken falls back to the saved token.
     */
    public final static String INPUT_TOKEN = "token";

    /** Shared Prefs */
    public final static String SAVED_TOKEN = "saved_token";

    /** Notifications params */
    public final static String REMOTE_MESSAGE = "remote_message";
    public static final String GROUP_KEY_NOTIFY = "com.orange.bluu.jazztel.capacitornotifications.NOTIFY_GROUP";

    /** Notifications channels */
    public final static String CHANNEL_HIGH = "channel_high";
    public final static String CHANNEL_MAX = "channel_max";
    public final static String CHANNEL_DEFAULT = "channel_default";
    public final static String CHANNEL_LOW = "channel_low";
    public final static String CHANNEL_MIN = "channel_min";
    public final static String CHANNEL_CUSTOM = "canal_customizado";

    public static final String APPLICATION_NOTIFICATION_CLICK = "com.ibm.MFPApplication.NOTIFICATION_CLICK";

    public static final String PUSH_FIREBASE_BUNDLE = "PUSH-FIREBASE-BUNDLE";
    public static final String PUSH_HUAWEI_BUNDLE = "PUSH-HUAWEI-BUNDLE";

    public static final String ANDROID_PLATFORM_NAME = "ANDROID";
}
