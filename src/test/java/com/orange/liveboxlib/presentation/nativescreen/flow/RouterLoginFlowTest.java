/*
 * Drives the router login screens end to end under Robolectric. Each test builds a FlowHost and
 * starts a screen from its activity's newIntent. It then types or scans the credentials and checks
 * the full-screen message, whether the screen finishes, and its result code. The QR tests go
 * through QrScannerActivity and hand QRScannerFragment.handleResult an already decoded ZXing
 * Result, in place of a camera read. FlowHost holds the context, the event list passed as
 * listener, and the stepping of the main loop; each test assigns the shared host field, and the
 * @After method stops it.
 */
package com.orange.liveboxlib.presentation.nativescreen.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.orange.liveboxlib.R;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.LoginRouterActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.LoginRouterWithQrActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.QrScannerActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.FullScreenDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.QRScannerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The router login screens as a host app opens them, against the stand-in router. */
@RunWith(RobolectricTestRunner.class)
public class RouterLoginFlowTest {

    /**
     * Rebuilt at the top of every test, so nothing carries over from one test to the next; tests
     * that never send a login pass null to its constructor.
     */
    private FlowHost host;

    @After
    public void stop() throws Exception {
        host.stop();
    }

    @Test
    public void loginRouterRefusesAWrongPasswordAndTakesTheRightOne() throws Exception {
        host = new FlowHost("LIVEBOX_2_2");
        // The listener argument collects the screen's events into host.events.
        LoginRouterActivity login = host.start(LoginRouterActivity.class, LoginRouterActivity.Companion.newIntent(host.context, host.events::add, false));
        // The Wi-Fi label must name the network the host has put the phone on.
        assertTrue(((TextView) login.findViewById(R.id.login_wifi)).getText().toString().contains(FlowHost.HOME_SSID));

        ((EditText) login.findViewById(R.id.login_name)).setText("admin");
        ((EditText) login.findViewById(R.id.login_password)).setText("wrong");
        // With the wrong password the login is refused: the error dialog is tapped away and the
        // screen stays open for another try.
        login.findViewById(R.id.login_loginBtn).performClick();
        host.tapFullScreen(login, R.string.txt_router_error_message);
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.login_password)).setText("admin");
        // Same name with the right password: the connected message shows, and tapping it finishes
        // the screen with RESULT_OK for its caller.
        login.findViewById(R.id.login_loginBtn).performClick();
        host.tapFullScreen(login, R.string.txt_router_connected_message);

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    /** The password comes from the router's QR code, read by the scanner screen the login screen opens. */
    @Test
    public void qrLoginTakesThePasswordFromTheScannedCode() throws Exception {
        host = new FlowHost("LIVEBOX_API");
        LoginRouterWithQrActivity login = host.start(LoginRouterWithQrActivity.class,
                LoginRouterWithQrActivity.Companion.newIntent(host.context, host.events::add, false));

        // Tapping the QR button asks for the permission; frame() lets that request run before it
        // is answered as granted.
        login.findViewById(R.id.qr_button).performClick();
        host.frame();
        host.answerPermission(login, true);
        // Once granted, the login screen has asked to start the scanner for a result;
        // startRequested starts that very intent.
        QrScannerActivity scanner = host.startRequested(login, QrScannerActivity.class);
        ((QRScannerFragment) FlowHost.shown(scanner)).handleResult(new Result("WIFI:T:WPA;S:HomeNet;P:\"admin\";;", null, null, BarcodeFormat.QR_CODE));
        host.frame();
        // The code text is a Wi-Fi QR of type WPA whose P field is admin in quotes; the scanner
        // finishes OK with the quotes stripped from its Password extra.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("admin", shadowOf(scanner).getResultIntent().getStringExtra("Password"));

        // Hands the scanner's result back to the login screen, which logs in with that password
        // without another button press.
        host.returnResult(login, scanner);
        host.tapFullScreen(login, R.string.txt_router_connected_message);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void qrScannerRejectsACodeWithoutWifiCredentials() throws Exception {
        // A plain link has no WIFI: fields, so the scanner shows its read error, stays open and
        // keeps RESULT_CANCELED.
        host = new FlowHost(null);
        QrScannerActivity scanner = host.start(QrScannerActivity.class, QrScannerActivity.Companion.newIntent(host.context, host.events::add));

        ((QRScannerFragment) FlowHost.shown(scanner)).handleResult(new Result("https://example.invalid/", null, null, BarcodeFormat.QR_CODE));
        host.tapFullScreen(scanner, R.string.qr_scanner_error_message);

        assertFalse(scanner.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
    }

    @Test
    public void qrScannerRejectsACodeWithAnUnknownSecurityType() throws Exception {
        host = new FlowHost(null);
        QrScannerActivity scanner = host.start(QrScannerActivity.class, QrScannerActivity.Companion.newIntent(host.context, host.events::add));

        ((QRScannerFragment) FlowHost.shown(scanner)).handleResult(new Result("WIFI:T:WPA2;S:HomeNet;P:pw;;", null, null, BarcodeFormat.QR_CODE));
        // WPA2 is not a type the scanner accepts in the T field, though the SSID and password are
        // present, so it fails like a non-Wi-Fi code.
        host.tapFullScreen(scanner, R.string.qr_scanner_error_message);

        assertFalse(scanner.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
    }

    /** Turned while the read error shows: the restored copy of the dialog closes, and the new screen shows none. */
    @Test
    public void qrReadErrorClosesWhenTheScannerIsRecreated() throws Exception {
        host = new FlowHost(null);
        // Kept so the activity can be recreated from the same intent, as the system does after a
        // rotation.
        Intent intent = QrScannerActivity.Companion.newIntent(host.context, host.events::add);
        // Built directly instead of through host.start, so the controller is at hand for the
        // lifecycle steps below.
        ActivityController<QrScannerActivity> controller = Robolectric.buildActivity(QrScannerActivity.class, intent).setup();
        host.frame();
        ((QRScannerFragment) FlowHost.shown(controller.get())).handleResult(new Result("https://example.invalid/", null, null, BarcodeFormat.QR_CODE));
        // Lets the error dialog be added before its message is read.
        host.frame();
        assertEquals(host.context.getString(R.string.qr_scanner_error_message),
                ((TextView) FlowHost.fullScreen(controller.get()).getView().findViewById(R.id.dialog_message)).getText().toString());

        // What a rotation does: the screen saves its state, goes, and a new one starts from it.
        Bundle state = new Bundle();
        // The state is saved after stop, so the dialog fragment is in the bundle and the new
        // activity restores it.
        controller.pause().stop().saveInstanceState(state).destroy();
        QrScannerActivity recreated = Robolectric.buildActivity(QrScannerActivity.class, intent).setup(state).get();
        // frame() gives the restored dialog its chance to close; the count of FullScreenDialog
        // fragments must then be zero.
        host.frame();

        assertEquals(0, recreated.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof FullScreenDialog).count());
    }

    @Test
    public void qrLoginWithoutCameraExplainsWhy() throws Exception {
        host = new FlowHost(null);
        LoginRouterWithQrActivity login = host.start(LoginRouterWithQrActivity.class,
                LoginRouterWithQrActivity.Companion.newIntent(host.context, host.events::add, false));

        login.findViewById(R.id.qr_button).performClick();
        host.frame();
        // Refusing the permission must bring the alert that explains why it is needed; waitAlert
        // waits for the alert with that text.
        host.answerPermission(login, false);

        host.waitAlert(R.string.qr_permission_needed_alert);
    }
}
