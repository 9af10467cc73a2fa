/*
 * Robolectric tests that start the app on the first call and run one CheckPermissionPlugin action
 * per call with empty arguments. Each call reads its answer from a fresh callback, after answering
 * any permission dialog through AppHost. The activity is reused across calls within a test, so a
 * second call sees the permissions the first one left.
 */
package com.albetix.plugin.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each action asks Android for its permission and answers what the user chose, or reports the states. */
@RunWith(RobolectricTestRunner.class)
public class CheckPermissionPluginTest {

    private MainActivity activity;
    private AppHost.Callback callback;

    private void call(String action) throws Exception {
        // Started lazily; allReportsEachPermissionState starts it itself so it can grant
        // permissions before the call.
        activity = activity == null ? AppHost.start() : activity;
        CordovaPlugin plugin = AppHost.plugin(activity, "CheckPermissionPlugin");
        // A new callback for each call, so await sees only this call's answer.
        callback = new AppHost.Callback(activity);
        AppHost.execute(plugin, action, new JSONArray(), callback);
    }

    @Test
    public void cameraGrantedByTheUserAnswersTrue() throws Exception {
        call("camera");

        // answerPermissionRequest returns the permissions that were requested, so this checks that
        // only CAMERA was asked for.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, AppHost.answerPermissionRequest(activity, true));
        PluginResult result = callback.await(1);
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        assertEquals("true", result.getMessage());
        // The callback is kept open after the answer.
        assertTrue(result.getKeepCallback());
    }

    @Test
    public void cameraDeniedAnswersAnError() throws Exception {
        call("camera");
        AppHost.answerPermissionRequest(activity, false);

        PluginResult result = callback.await(1);
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        // A denied camera answers an error with "Invalid action" rather than "false".
        assertEquals("Invalid action", result.getStrMessage());
    }

    @Test
    public void locationIsAskedEvenWhenGrantedAndAnswersTheChoice() throws Exception {
        call("location");
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                AppHost.answerPermissionRequest(activity, true));
        assertEquals("true", callback.await(1).getMessage());

        // Location is granted by now, yet no answer comes until the dialog is answered, and a
        // denial then answers OK with "false".
        call("location");
        assertTrue(callback.results.isEmpty());
        AppHost.answerPermissionRequest(activity, false);
        PluginResult result = callback.await(1);
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        assertEquals("false", result.getMessage());
    }

    @Test
    public void allReportsEachPermissionState() throws Exception {
        activity = AppHost.start();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);

        call("all");

        JSONObject states = new JSONObject(callback.await(1).getMessage());
        // Granted permissions read 0 and missing ones -1, Android's granted and denied values;
        // eight states come back although five are checked.
        assertEquals(0, states.getInt("camera"));
        assertEquals(0, states.getInt("contacts"));
        assertEquals(-1, states.getInt("fine_location"));
        assertEquals(-1, states.getInt("background_location"));
        assertEquals(-1, states.getInt("notification"));
        assertEquals(8, states.length());
    }

    @Test
    public void backgroundLocationConfirmGivesTheSettingsLabel() throws Exception {
        call("get_background_location_confirm");

        // Only the presence of confirm_text is checked, not its text.
        assertTrue(new JSONObject(callback.await(1).getMessage()).has("confirm_text"));
    }

    @Test
    public void unknownActionIsRejected() throws Exception {
        call("microphone");

        // An action the plugin does not know answers with this message.
        assertEquals("Not action implemented", callback.await(1).getStrMessage());
    }
}
