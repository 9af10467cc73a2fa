/*
 * Covers step 1 of the diagnosis when Wi-Fi is on but no network is joined. StartDiagnosisActivity
 * is started and its start button pressed, and the tests wait for WifiScannerFragment. From there
 * they pick a network, fail to add one, get an empty scan, choose not at home, or let the phone
 * join by itself. scannerShown does that shared setup and assigns the host field that stop()
 * releases. Joins are checked through WifiManager's shadow: the network last enabled, its
 * configuration and the connection info.
 */
package com.orange.liveboxlib.presentation.nativescreen.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.StartDiagnosisActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.LoginNetworkFragment;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.StartDiagnosticFragment;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WifiScannerFragment;
import com.orange.liveboxlib.presentation.nativescreen.view.widget.FormConnectNetworkView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Step 1 of the diagnosis with Wi-Fi on and no network joined: the Wi-Fi scanner lists what the
 * host's scan found, and the join form connects to one through WifiManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WifiJoinFlowTest.SignalLevels.class)
public class WifiJoinFlowTest {

    /** Robolectric's WifiManager gives every signal one level; the platform's levels rise with the RSSI. */
    @Implements(WifiManager.class)
    public static class SignalLevels extends ShadowWifiManager {
        /**
         * Linear from 0 at -100 or below up to numLevels - 1 at -55 or above, with integer
         * division: -70 with 5 levels gives 30 * 4 / 45 = 2.
         */
        @Implementation
        protected static int calculateSignalLevel(int rssi, int numLevels) {
            int min = -100;
            int max = -55;
            if (rssi <= min) {
                return 0;
            }
            return rssi >= max ? numLevels - 1 : (rssi - min) * (numLevels - 1) / (max - min);
        }
    }

    /**
     * Built in scannerShown, which every test calls first.
     */
    private FlowHost host;

    @After
    public void stop() throws Exception {
        host.stop();
    }

    /** The phone has no saved network and is on none; the diagnosis reaches the scanner. */
    private StartDiagnosisActivity scannerShown() throws Exception {
        host = new FlowHost(null);
        // leave() and grantLocation() come before the activity starts, so it starts with the phone
        // on no network and the location permission granted.
        host.leave();
        host.grantLocation();
        StartDiagnosisActivity activity = host.start(StartDiagnosisActivity.class,
                StartDiagnosisActivity.Companion.newIntent(host.context, host.events::add));
        // runUntil keeps the host running until the container shows the scanner, the state named
        // in its first argument.
        activity.findViewById(R.id.btnStart).performClick();
        host.runUntil("the Wi-Fi scanner", () -> FlowHost.shown(activity) instanceof WifiScannerFragment);
        return activity;
    }

    /**
     * The list of networks in whatever fragment the activity shows, so it is only meaningful while
     * the scanner is up.
     */
    private ListView networks(StartDiagnosisActivity activity) {
        return FlowHost.shown(activity).getView().findViewById(R.id.lvNetworks);
    }

    @Test
    public void scannerListsTheNetworksByStrengthAndJoinsOneWithItsPassword() throws Exception {
        StartDiagnosisActivity activity = scannerShown();
        // Tells the scanner that the scan has results. Three networks are expected, ordered by
        // strength, which the SignalLevels shadow makes distinct.
        host.context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        ListView list = networks(activity);
        host.runUntil("the scan results listed", () -> list.getAdapter().getCount() == 3);
        List<String> shown = new ArrayList<>();
        for (int row = 0; row < 3; row++) {
            // Each row is made through the adapter, so the check does not depend on which rows the
            // ListView has laid out.
            shown.add(((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tvNameSsid)).getText().toString());
        }
        assertEquals("[HomeNet, CoffeeShop, Neighbour]", shown.toString());

        // Row 0 is HomeNet, the strongest network.
        list.performItemClick(null, 0, 0);
        host.runUntil("the join form", () -> FlowHost.shown(activity) instanceof LoginNetworkFragment);
        LoginNetworkFragment join = (LoginNetworkFragment) FlowHost.shown(activity);
        FormConnectNetworkView form = join.mFormConnectNetworkView;
        // The SSID input stays hidden because the network is the one picked in the list.
        assertEquals(View.GONE, form.mTextSSID.getVisibility());
        // Pressing join with an empty password shows a toast and leaves the form open.
        join.btnSup.performClick();
        host.frame();
        assertEquals(host.context.getString(R.string.text_must_enter_password_network), ShadowToast.getTextOfLatestToast());

        form.mTextPass.etContent.setText("homepass24");
        // Checking show password removes the transformation method, so the password reads as
        // typed.
        form.mCheckShowPass.cbCheck.performClick();
        assertNull(form.mTextPass.etContent.getTransformationMethod());
        join.btnSup.performClick();
        host.runUntil("the diagnosis starts again on the joined network", () -> FlowHost.shown(activity) instanceof StartDiagnosticFragment
                && activity.findViewById(R.id.ok1).getVisibility() == View.VISIBLE);

        // getLastEnabledNetwork().first is the id of the network the join enabled. Its
        // configuration holds the SSID and key in double quotes, the form WifiConfiguration uses
        // for text values.
        WifiConfiguration added = shadowOf(host.wifiManager).getWifiConfiguration(shadowOf(host.wifiManager).getLastEnabledNetwork().first);
        assertEquals("\"HomeNet\"", added.SSID);
        assertEquals("\"homepass24\"", added.preSharedKey);
        assertEquals("\"HomeNet\"", host.wifiManager.getConnectionInfo().getSSID());
    }

    @Test
    public void aNetworkThatCannotBeAddedShowsTheJoinError() throws Exception {
        StartDiagnosisActivity activity = scannerShown();
        host.context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        ListView list = networks(activity);
        host.runUntil("the scan results listed", () -> list.getAdapter().getCount() == 3);
        list.performItemClick(null, 0, 0);
        host.runUntil("the join form", () -> FlowHost.shown(activity) instanceof LoginNetworkFragment);
        LoginNetworkFragment join = (LoginNetworkFragment) FlowHost.shown(activity);
        // Set after the form shows and before join is pressed, so only the join's addNetwork
        // fails.
        shadowOf(host.wifiManager).setAddNetworkFailure();

        join.mFormConnectNetworkView.mTextPass.etContent.setText("homepass24");
        join.btnSup.performClick();

        // The failure shows the login error alert, and the join form stays up so the user can
        // retry.
        host.waitAlert(R.string.txt_error_login_desc);
        assertTrue(FlowHost.shown(activity) instanceof LoginNetworkFragment);
    }

    /** No scan result (location off): the alert ends step 1, and the diagnosis can be retried. */
    @Test
    public void anEmptyScanCancelsStep1() throws Exception {
        StartDiagnosisActivity activity = scannerShown();
        // With no results the scanner shows the alert to turn GPS on; its positive button closes
        // it and cancels step 1.
        shadowOf(host.wifiManager).setScanResults(Collections.emptyList());

        host.click(host.waitAlert(R.string.wifi_scan_turn_gps_on), DialogInterface.BUTTON_POSITIVE);
        host.runUntil("back on the steps", () -> FlowHost.shown(activity) instanceof StartDiagnosticFragment);

        assertTrue(activity.findViewById(R.id.retryButton).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ok1).getVisibility());
    }

    /** "Not at home": Wi-Fi is switched off and the diagnosis goes on over mobile data, here to its end (no internet). */
    @Test
    public void notAtHomeTurnsWifiOffAndGoesOnOverMobile() throws Exception {
        StartDiagnosisActivity activity = scannerShown();

        FlowHost.shown(activity).getView().findViewById(R.id.notHomeButton).performClick();
        // The alert's text is the finish-connection message with the phone number string filled
        // in, built the same way here for the comparison.
        host.waitAlert(host.context.getString(R.string.text_info_finish_connection_message,
                host.context.getString(R.string.text_phone_number_orange)));

        // Wi-Fi is off once the alert is up, and the activity is back on the steps fragment.
        assertTrue(!host.wifiManager.isWifiEnabled());
        assertTrue(FlowHost.shown(activity) instanceof StartDiagnosticFragment);
    }

    /** The phone joins its home network by itself while the scanner is shown: the scanner closes and step 1 passes. */
    @Test
    public void phoneJoiningByItselfClosesTheScannerAndStep1Passes() throws Exception {
        StartDiagnosisActivity activity = scannerShown();

        // The host puts the phone on the home network while the scanner waits; the scanner must
        // notice this without any click.
        host.phoneJoins(FlowHost.HOME_SSID, 0);
        host.runUntil("step 1 passes", () -> FlowHost.shown(activity) instanceof StartDiagnosticFragment
                && activity.findViewById(R.id.ok1).getVisibility() == View.VISIBLE);
    }
}
