/*
 * Robolectric tests for the initAndProfile action of CheckTrustedDevicesPlugin, sent through
 * AppHost with a JSON argument array. The helper asserts an OK status and pulls sessionId out of
 * the JSON message, so any test that uses it fails right there if profiling errors. An empty
 * argument array must instead give an ERROR result carrying a fixed message.
 */
package com.albetix.plugin.checkTrustedDevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** initAndProfile profiles the device and answers the profile's session id. */
@RunWith(RobolectricTestRunner.class)
public class CheckTrustedDevicesPluginTest {

    private static String initAndProfile(MainActivity activity, JSONArray args) throws Exception {
        AppHost.Callback callback = new AppHost.Callback(activity);
        AppHost.execute(AppHost.plugin(activity, "CheckTrustedDevicesPlugin"), "initAndProfile", args, callback);
        PluginResult result = callback.await(1);
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        // The message must be JSON object text; getString throws JSONException when sessionId is
        // absent.
        return new JSONObject(result.getMessage()).getString("sessionId");
    }

    @Test
    public void eachProfileAnswersItsOwnSessionId() throws Exception {
        MainActivity activity = AppHost.start();

        // The first call passes a third argument, 15, and the second leaves it out, so both the
        // three- and two-argument forms must answer OK.
        String first = initAndProfile(activity, new JSONArray().put("org-42").put("localhost").put(15));
        String second = initAndProfile(activity, new JSONArray().put("org-42").put("localhost"));

        // The id must be 32 lowercase hex characters, and two profiles in one app run must not
        // share an id.
        assertTrue(first, first.matches("[0-9a-f]{32}"));
        assertNotEquals(first, second);
    }

    @Test
    public void initAndProfileWithoutItsArgumentsAnswersAnError() throws Exception {
        MainActivity activity = AppHost.start();
        AppHost.Callback callback = new AppHost.Callback(activity);

        AppHost.execute(AppHost.plugin(activity, "CheckTrustedDevicesPlugin"), "initAndProfile", new JSONArray(), callback);
        PluginResult result = callback.await(1);

        assertNotNull("no answer came", result);
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        assertEquals("Error method init", result.getStrMessage());
    }
}
