/*
 * Calls the trackPageView and sendRequests actions of KruxPlugin, each time through a fresh
 * MainActivity. It checks the PluginResult, whose message is JSON with a status of OK or KO, and
 * the lines logged under the KruxEventAggregator tag. trackPageView takes the page name and a JSON
 * string of attributes; without the second argument it answers ERROR and logs no page view.
 * sendRequests takes the consent as the string true or false.
 */
package com.quadevio.plugin.krux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Page views and consent go to Krux (initialized by MainActivity) and are answered with a status. */
@RunWith(RobolectricTestRunner.class)
public class KruxPluginTest {

    private PluginResult call(String action, JSONArray args) throws Exception {
        MainActivity activity = AppHost.start();
        CordovaPlugin plugin = AppHost.plugin(activity, "KruxPlugin");
        AppHost.Callback callback = new AppHost.Callback(activity);
        AppHost.execute(plugin, action, args, callback);
        return callback.await(1);
    }

    @Test
    public void trackPageViewSendsThePage() throws Exception {
        PluginResult result = call("trackPageView", new JSONArray().put("home").put("{\"section\":\"tv\",\"line\":\"fibre\"}"));

        // getStatus returns an int, so the expected status is compared by its ordinal.
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        assertEquals("OK", new JSONObject(result.getMessage()).getString("status"));
        String log = AppHost.log("KruxEventAggregator");
        assertTrue(log, log.contains("page view home"));
    }

    @Test
    public void trackPageViewWithNumberAndBooleanValuesAnswersOk() throws Exception {
        // Attribute values that are a number and a boolean, not strings, must still get an answer,
        // and an OK one.
        PluginResult result = call("trackPageView", new JSONArray().put("home").put("{\"count\":3,\"logged\":true}"));

        assertNotNull("no answer came", result);
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        assertEquals("OK", new JSONObject(result.getMessage()).getString("status"));
        String log = AppHost.log("KruxEventAggregator");
        assertTrue(log, log.contains("page view home"));
    }

    @Test
    public void trackPageViewWithoutItsSiteInfoAnswersKo() throws Exception {
        // Only the page name is given: the call answers KO and no page view reaches the log.
        PluginResult result = call("trackPageView", new JSONArray().put("home"));

        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        assertEquals("KO", new JSONObject(result.getMessage()).getString("status"));
        assertTrue(!AppHost.log("KruxEventAggregator").contains("page view"));
    }

    @Test
    public void sendRequestsSetsTheConsentTheUserGave() throws Exception {
        PluginResult accepted = call("sendRequests", new JSONArray().put("true"));
        PluginResult refused = call("sendRequests", new JSONArray().put("false"));

        assertEquals("OK", new JSONObject(accepted.getMessage()).getString("status"));
        assertEquals("OK", new JSONObject(refused.getMessage()).getString("status"));
        String log = AppHost.log("KruxEventAggregator");
        // (?s) lets .* cross lines: a consent line with dc=1, from true, must come before one with
        // dc=0, from false. Both calls, each on its own app start, log into the same log in call
        // order.
        assertTrue(log, log.matches("(?s).*consent set .*dc=1.*\n.*consent set .*dc=0.*"));
    }
}
