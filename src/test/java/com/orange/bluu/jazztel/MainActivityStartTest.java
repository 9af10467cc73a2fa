package com.orange.bluu.jazztel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start as the host makes it: MainActivity resumed, the page that WL gives loaded into
 * the web view, and every plugin of res/xml/config.xml returned by Cordova's PluginManager. Also
 * the README's start command: it prints what the start did.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startLoadsThePageAndRegistersThePlugins() {
        MainActivity activity = AppHost.start();

        String url = shadowOf((WebView) AppHost.webView(activity).getView()).getLastLoadedUrl();
        System.out.println("MainActivity resumed: " + activity.getLifecycle().getCurrentState());
        System.out.println("page loaded: " + url);
        assertEquals("https://localhost/index.html", url);

        ConfigXmlParser config = new ConfigXmlParser();
        config.parse(activity);
        List<String> names = new ArrayList<>();
        for (PluginEntry entry : config.getPluginEntries()) {
            CordovaPlugin plugin = AppHost.plugin(activity, entry.service);
            System.out.println("plugin registered: " + entry.service + " -> " + plugin.getClass().getName());
            assertEquals(entry.pluginClass, plugin.getClass().getName());
            if (!entry.pluginClass.startsWith("org.apache.cordova.")) {
                names.add(entry.service);
            }
        }
        assertEquals(Arrays.asList("CheckGmsHmsPlugin", "KruxPlugin", "GeolocationPlugin", "CheckPermissionPlugin",
                "GetContactsPlugin", "AdvertisingIdPlugin", "DeepLinksPlugin", "PushNotificationsPlugin", "CheckTrustedDevicesPlugin",
                "MiLiveBoxPlugin"), names);
    }
}
