package com.orange.bluu.jazztel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The host's part: Robolectric creates, starts and resumes MainActivity as Android does, the page's
 * calls reach a plugin as Cordova's bridge makes them (on the bridge's own thread), and the user
 * answers the permission dialog.
 */
public final class AppHost {
    private static ActivityController<MainActivity> controller;

    private AppHost() {
    }

    /** Starts the app from the given intent and lets the start's posted work run. */
    public static MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the app from the launcher. */
    public static MainActivity start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    /** The running app goes to the background. */
    public static void pause() {
        controller.pause();
    }

    /** Hands an intent to the running app, as Android does for a singleTop activity. */
    public static void newIntent(Intent intent) {
        controller.newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Cordova web view that MainActivity shows (CordovaActivity keeps it in its protected appView). */
    public static CordovaWebView webView(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((SystemWebView) content.getChildAt(0)).getCordovaWebView();
    }

    /** The plugin that Cordova's PluginManager holds under its config.xml name. */
    public static CordovaPlugin plugin(MainActivity activity, String name) {
        return webView(activity).getPluginManager().getPlugin(name);
    }

    /** Calls plugin.execute on a thread of its own, as the web view's bridge thread does, and returns its answer. */
    public static boolean execute(CordovaPlugin plugin, String action, JSONArray args, CallbackContext callback) throws Exception {
        AtomicReference<Object> outcome = new AtomicReference<>();
        Thread bridge = new Thread(() -> {
            try {
                outcome.set(plugin.execute(action, args, callback));
            } catch (Throwable e) {
                outcome.set(e);
            }
        }, "JavaBridge");
        bridge.start();
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        if (outcome.get() instanceof Exception) {
            throw (Exception) outcome.get();
        }
        if (outcome.get() instanceof Error) {
            throw (Error) outcome.get();
        }
        return (Boolean) outcome.get();
    }

    /**
     * The user answers the last permission dialog the activity opened: the permissions are granted or denied, and
     * the answer comes back as Android brings it, as the permission screen's result to the activity (which also
     * ends the activity's one request at a time).
     */
    public static String[] answerPermissionRequest(MainActivity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
        }
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
        return request.requestedPermissions;
    }

    /** What the stand-ins wrote to the log under the tag, one message a line. */
    public static String log(String tag) {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    /**
     * A CallbackContext that keeps each result the page would get: as in Cordova, a result without keepCallback
     * finishes the callback, and what comes after it is dropped (Cordova logs it).
     */
    public static final class Callback extends CallbackContext {
        public final List<PluginResult> results = new CopyOnWriteArrayList<>();

        public Callback(MainActivity activity) {
            super("callback", webView(activity));
        }

        @Override
        public void sendPluginResult(PluginResult pluginResult) {
            synchronized (this) {
                if (!finished) {
                    finished = !pluginResult.getKeepCallback();
                    results.add(pluginResult);
                    return;
                }
            }
            super.sendPluginResult(pluginResult);
        }

        /** Waits (idling the main looper) until the plugin has sent count results, and gives the last one. */
        public PluginResult await(int count) throws InterruptedException {
            long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
            while (results.size() < count && System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            return results.isEmpty() ? null : results.get(results.size() - 1);
        }

        /** Waits for the n-th result and reads its message as a JSON object. */
        public JSONObject json(int n) throws Exception {
            await(n);
            return new JSONObject(results.get(n - 1).getMessage());
        }
    }
}
