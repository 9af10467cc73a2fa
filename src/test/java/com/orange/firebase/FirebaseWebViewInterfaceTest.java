/*
 * Checks that the object the page reaches as window.FirebaseWebViewInterface passes events and
 * user properties on to analytics, as read back from the "FA" log tag. Empty data and values must
 * log nothing, and malformed event JSON must throw.
 */
package com.orange.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The page's window.FirebaseWebViewInterface hands events and user properties on to analytics. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseWebViewInterfaceTest {

    private static FirebaseWebViewInterface pageInterface() {
        // Each call starts a fresh app and fetches the object registered on its web view under
        // that name.
        MainActivity activity = AppHost.start();
        WebView webView = (WebView) AppHost.webView(activity).getView();
        return (FirebaseWebViewInterface) shadowOf(webView).getJavascriptInterface("FirebaseWebViewInterface");
    }

    @Test
    public void logEventAndUserPropertyReachAnalytics() throws Exception {
        FirebaseWebViewInterface page = pageInterface();

        page.logEvent("select_offer", "{\"offer\":\"fibre 1Gb\",\"price\":30}");
        page.setUserProperty("customer_type", "residential");

        String log = AppHost.log("FA");
        // Events are logged as name=..., and user properties as key=value.
        assertTrue(log, log.contains("name=select_offer") && log.contains("customer_type=residential"));
    }

    @Test
    public void emptyDataAndValuesAreNotSent() throws Exception {
        FirebaseWebViewInterface page = pageInterface();

        // An empty data string and an empty property value must both produce no "FA" log line at
        // all.
        page.logEvent("select_offer", "");
        page.setUserProperty("customer_type", "");

        assertEquals("", AppHost.log("FA"));
    }

    @Test(expected = JSONException.class)
    public void malformedEventDataIsRejected() throws Exception {
        // Unparsable event data must throw JSONException out of logEvent rather than being logged.
        pageInterface().logEvent("select_offer", "{offer");
    }
}
