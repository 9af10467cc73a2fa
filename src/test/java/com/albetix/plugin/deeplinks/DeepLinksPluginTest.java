/*
 * Robolectric test of the deep-link plugin. The app is launched with a VIEW intent, init is sent,
 * and a later VIEW intent is then handed to the running activity. One callback collects every
 * result in order, so indexes 0 to 2 follow the order of delivery.
 */
package com.albetix.plugin.deeplinks;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A link that launched the app waits for the page; a link that comes while the app runs is pushed at once. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksPluginTest {

    @Test
    public void launchLinkIsDeliveredAndLaterLinksArePushed() throws Exception {
        MainActivity activity = AppHost.start(new Intent(Intent.ACTION_VIEW, Uri.parse("jazztel://?page=invoices")));
        CordovaPlugin plugin = AppHost.plugin(activity, "DeepLinksPlugin");
        AppHost.Callback callback = new AppHost.Callback(activity);

        // init answers twice: first a NO_RESULT, then the link the app was launched with.
        AppHost.execute(plugin, "init", new JSONArray(), callback);
        callback.await(2);
        assertEquals(PluginResult.Status.NO_RESULT.ordinal(), callback.results.get(0).getStatus());
        assertEquals("jazztel://?page=invoices", callback.results.get(1).getStrMessage());

        // There is no await here, so the third result must already be present when newIntent
        // returns, pushed on the callback that init registered.
        AppHost.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("jazztel://?page=offers")));
        assertEquals(3, callback.results.size());
        assertEquals(PluginResult.Status.OK.ordinal(), callback.results.get(2).getStatus());
        assertEquals("jazztel://?page=offers", callback.results.get(2).getStrMessage());
    }
}
