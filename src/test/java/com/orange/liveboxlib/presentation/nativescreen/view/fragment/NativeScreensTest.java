/*
 * Opens each native screen in a new activity with Robolectric.buildActivity(...).setup(), idles
 * the main looper so the fragment transaction runs, and reads the fragment placed in
 * R.id.container. The tests then read the fragment's bound fields and compare their text with
 * resources formatted by text(). Before each test the Injection singleton is cleared, so the
 * screens get new components. Screens that take data get it as a parcelable extra under
 * connection_for_connection, added to the intent from newIntent.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.nativescreen.model.WifiProfile;
import com.orange.liveboxlib.data.nativescreen.model.Wps;
import com.orange.liveboxlib.data.router.model.WifiSecurity;
import com.orange.liveboxlib.di.Injection;
import com.orange.liveboxlib.presentation.nativescreen.flow.FlowHost;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.LoginRouterActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.LoginRouterWithQrActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.ParentActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.QrScannerActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.WifiConnectActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.WpsActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.widget.CustomZXingScannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Each native screen opened as a host app opens it: from the intent of its activity's newIntent. The
 * fragment's views must be bound from its layout and show their texts. (The welcome screen is opened by
 * StartDiagnosisActivityTest, the dynamic help by DynamicHelpSessionTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class NativeScreensTest {
    /**
     * The application of the current test; Robolectric gives each test its own.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() throws ReflectiveOperationException {
        // No component, with the system services of an earlier test's application, left in this JVM.
        FlowHost.clearSingleton(Injection.class, "INSTANCE");
    }

    /**
     * setup() creates, starts and resumes the activity, and idle() runs the transaction that adds
     * its fragment. Returns null if the container holds nothing.
     */
    private Fragment open(Class<? extends ParentActivity> type, Intent intent) {
        ParentActivity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * A resource string formatted with args, the way the screens format theirs.
     */
    private String text(int id, Object... args) {
        return context.getString(id, args);
    }

    @Test
    public void loginRouterShowsTheConnectedWifi() {
        // Reports a connected Wi-Fi network and a connection whose SSID is in quotes, as the
        // platform gives it.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("\"MiRed\"");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        LoginRouterFragment login = (LoginRouterFragment) open(LoginRouterActivity.class,
                LoginRouterActivity.Companion.newIntent(context, null, true));

        // The label is built from HTML, so the expected text also goes through Html.fromHtml; it
        // must show MiRed without the quotes.
        assertEquals(android.text.Html.fromHtml(text(R.string.txt_wifiConnect, "MiRed")).toString(), login.loginWifi.getText().toString());
        assertEquals(text(R.string.txt_connect), login.loginButton.getText().toString());
        assertTrue(login.password.isShown() && login.name.isShown());
    }

    @Test
    public void loginRouterWithQrShowsThatNoWifiIsConnected() {
        // No network is set up here, so the screen must report that none is connected.
        LoginRouterWithQrFragment login = (LoginRouterWithQrFragment) open(LoginRouterWithQrActivity.class,
                LoginRouterWithQrActivity.Companion.newIntent(context, null, true));

        assertEquals(android.text.Html.fromHtml(text(R.string.txt_wifiConnect_not_connected)).toString(), login.loginWifi.getText().toString());
        assertEquals(text(R.string.txt_connect), login.loginButton.getText().toString());
        assertTrue(login.password.isShown());
    }

    @Test
    public void qrScannerOpensTheCameraView() {
        QRScannerFragment scanner = (QRScannerFragment) open(QrScannerActivity.class,
                QrScannerActivity.Companion.newIntent(context, null));

        // The scanner view is the custom ZXing view and is on screen.
        assertTrue(scanner.mScannerView instanceof CustomZXingScannerView);
        assertTrue(scanner.mScannerView.isShown());
    }

    @Test
    public void wpsShowsTheRouterPictureAndTheSecondsLeft() {
        Wps wps = new Wps();
        // A timeout of 30 is expected to show 29: by the time the looper is idle, the countdown
        // has taken one step.
        wps.setTimeout(30);
        // The image is given as a file URL; the test needs only that some drawable is set and
        // shown.
        wps.setImage("file:///wps.png");
        Intent intent = WpsActivity.Companion.newIntent(context, null);
        intent.putExtra("connection_for_connection", wps);

        WpsFragment screen = (WpsFragment) open(WpsActivity.class, intent);

        assertTrue(screen.wpsImage.getDrawable() != null && screen.wpsImage.isShown());
        assertEquals(View.VISIBLE, screen.waitingTimeLayout.getVisibility());
        assertEquals("29", screen.waitingTime.getText().toString());
    }

    @Test
    public void wifiConnectShowsTheNetworkItJoins() {
        Intent intent = WifiConnectActivity.Companion.newIntent(context, null);
        // A WifiProfile with security WPA, SSID MiRed and key clave, under the same extra key as
        // the Wps.
        intent.putExtra("connection_for_connection", new WifiProfile(WifiSecurity.WPA, "MiRed", "clave"));

        WifiConnectFragment screen = (WifiConnectFragment) open(WifiConnectActivity.class, intent);

        assertEquals("MiRed", screen.mSsid.getText().toString());
        assertTrue(screen.mSsid.isShown());
    }
}
