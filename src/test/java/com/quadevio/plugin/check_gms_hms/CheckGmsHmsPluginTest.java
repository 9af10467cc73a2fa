/*
 * Asks CheckGmsHmsPlugin for the device's mobile services with the system property
 * device.mobileServices unset, set to HMS and set to NONE. It expects the string message GMS, HMS
 * and UNKNOWN in turn. Each call starts the app through AppHost and runs the checkGmsHms action
 * with no arguments.
 */
package com.quadevio.plugin.check_gms_hms;

import static org.junit.Assert.assertEquals;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;

import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** checkGmsHms names the device's mobile services: Google's first, then Huawei's, else UNKNOWN. */
@RunWith(RobolectricTestRunner.class)
public class CheckGmsHmsPluginTest {

    /**
     * Unset after each test, so the next one starts with the default that answers GMS.
     */
    @After
    public void restoreDevice() {
        System.clearProperty("device.mobileServices");
    }

    /**
     * A fresh MainActivity for every call, so the property must be set before it; the answer is
     * the callback result's string message.
     */
    private String checkGmsHms() throws Exception {
        MainActivity activity = AppHost.start();
        CordovaPlugin plugin = AppHost.plugin(activity, "CheckGmsHmsPlugin");
        AppHost.Callback callback = new AppHost.Callback(activity);
        AppHost.execute(plugin, "checkGmsHms", new JSONArray(), callback);
        return callback.await(1).getStrMessage();
    }

    @Test
    public void googleDeviceAnswersGms() throws Exception {
        assertEquals("GMS", checkGmsHms());
    }

    @Test
    public void huaweiDeviceAnswersHms() throws Exception {
        System.setProperty("device.mobileServices", "HMS");
        assertEquals("HMS", checkGmsHms());
    }

    @Test
    public void deviceWithoutEitherAnswersUnknown() throws Exception {
        System.setProperty("device.mobileServices", "NONE");
        assertEquals("UNKNOWN", checkGmsHms());
    }
}
