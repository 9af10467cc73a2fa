/*
 * Robolectric tests for the advertising id plugin, driven through AppHost. Each test starts the
 * app, sends an action with no arguments and reads one callback result. Two system properties set
 * the device's state: device.limitAdTracking set to "true" limits tracking, and
 * device.mobileServices set to "HMS" takes Google Play services away. restoreDevice clears both
 * after each test so one test's device never leaks into the next.
 */
package com.albetix.plugin.advertisingid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device's advertising id and whether the user lets apps track with it. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdPluginTest {

    @After
    public void restoreDevice() {
        System.clearProperty("device.mobileServices");
        System.clearProperty("device.limitAdTracking");
    }

    /**
     * Sends the action with an empty argument array and returns what callback.await(1) gives, the
     * single result each action is expected to answer.
     */
    private static PluginResult call(MainActivity activity, String action) throws Exception {
        AppHost.Callback callback = new AppHost.Callback(activity);
        AppHost.execute(AppHost.plugin(activity, "AdvertisingIdPlugin"), action, new JSONArray(), callback);
        return callback.await(1);
    }

    @Test
    public void getAdvertisingIdAnswersTheDevicesId() throws Exception {
        MainActivity activity = AppHost.start();

        String id = call(activity, "getAdvertisingId").getStrMessage();

        // The id must be a lowercase 8-4-4-4-12 hex UUID, and a second call must return the same
        // value, so the plugin may not make a new id per call.
        assertTrue(id, id.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
        assertEquals(id, call(activity, "getAdvertisingId").getStrMessage());
    }

    @Test
    public void getAdvertisingIdAnswersNotIdWhenTheUserLimitsTracking() throws Exception {
        System.setProperty("device.limitAdTracking", "true");

        PluginResult result = call(AppHost.start(), "getAdvertisingId");

        assertNotNull("no answer came", result);
        // Compared by ordinal because getStatus returns an int.
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        assertEquals("not id", result.getStrMessage());
    }

    @Test
    public void trackingIsAuthorizedUnlessTheUserLimitsIt() throws Exception {
        MainActivity activity = AppHost.start();
        assertEquals("authorized", call(activity, "getTrackingAuthorizationStatus").getStrMessage());

        // Setting the property mid-test changes the next answer without a restart, so the plugin
        // must read the setting on every call.
        System.setProperty("device.limitAdTracking", "true");
        assertEquals("denied", call(activity, "getTrackingAuthorizationStatus").getStrMessage());
    }

    @Test
    public void trackingStatusIsErrorWithoutGooglePlayServices() throws Exception {
        System.setProperty("device.mobileServices", "HMS");

        assertEquals("error", call(AppHost.start(), "getTrackingAuthorizationStatus").getStrMessage());
    }
}
