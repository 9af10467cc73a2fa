/*
 * Runs StartDiagnosisActivity through whole diagnosis scenarios under Robolectric, one FlowHost
 * per test. Each test first picks the router type (null for none) and shapes Wi-Fi, mobile data
 * and internet before the activity starts. It then acts the way a user and Android would: it taps
 * views, answers alerts found by their message, answers permission requests, and hands login
 * results back through FlowHost. Every wait goes through runUntil, which moves the main looper and
 * the RxJava computation clock together, so timed steps and animations advance without real
 * delays.
 */
package com.orange.liveboxlib.presentation.nativescreen.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.domain.nativescreen.model.KpiEvent;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.DynamicHelpActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.LoginRouterActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.LoginRouterWithQrActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.StartDiagnosisActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.StartDiagnosticFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.Collectors;

/** The guided diagnosis as a host app starts it: StartDiagnosisActivity.newIntent(context, kpiCallback). */
@RunWith(RobolectricTestRunner.class)
public class GuidedDiagnosisFlowTest {

    private FlowHost host;

    @After
    public void stop() throws Exception {
        // Reopens the click debouncer, resumes the Choreographer, stops the router and resets the
        // RxJava plugins, so the next test's FlowHost starts clean.
        host.stop();
    }

    private StartDiagnosisActivity startDiagnosis() {
        // The KPI callback is host.events::add, so every KpiEvent the library reports is appended
        // to host.events in the order it arrives.
        return host.start(StartDiagnosisActivity.class, StartDiagnosisActivity.Companion.newIntent(host.context, host.events::add));
    }

    /** The diagnosis started with the location already granted: Welcome goes straight on to the steps. */
    private StartDiagnosisActivity diagnosisStarted() {
        // The permission is granted before the activity starts, so tapping Start never shows the
        // wifi_scan_permission_body alert.
        host.grantLocation();
        StartDiagnosisActivity activity = startDiagnosis();
        activity.findViewById(R.id.btnStart).performClick();
        // One 20 ms frame of the paused main looper, so the work posted by the click has run
        // before the caller looks at the screen.
        host.frame();
        return activity;
    }

    /**
     * The id must name a TextView, otherwise the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void diagnosisAsksLocationLogsIntoTheRouterAndFindsTheInternet() throws Exception {
        // Location is not granted here, so Start first shows the permission explanation alert.
        host = new FlowHost("LIVEBOX_2_2");
        StartDiagnosisActivity activity = startDiagnosis();

        activity.findViewById(R.id.btnStart).performClick();
        // The positive button leads to a permission request, which Robolectric records as an
        // activity started for a result; answerPermission then answers that request.
        host.click(host.waitAlert(R.string.wifi_scan_permission_body), DialogInterface.BUTTON_POSITIVE);
        host.answerPermission(activity, true);
        logIn(activity);

        Button next = activity.findViewById(R.id.retryButton);
        host.runUntil("step 3 reaches the internet", next::isEnabled);
        assertEquals(host.context.getString(R.string.diagnostic_next), text(activity, R.id.title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ok3).getVisibility());
        // Checks the codes of the reported events, in the order they were reported, by comparing
        // the list's string form.
        assertEquals("[100, 200]", host.events.stream().map(KpiEvent::getCode).collect(Collectors.toList()).toString());

        next.performClick();
        // The next button uses a plain startActivity, so it is read with getNextStartedActivity
        // rather than the for-result queue.
        assertEquals(DynamicHelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A phone without mobile data: step 3 finds no mobile network connected and reaches the internet over Wi-Fi. */
    @Test
    public void phoneWithoutMobileDataReachesTheInternetOverWifi() throws Exception {
        host = new FlowHost("LIVEBOX_2_2");
        // With the mobile NetworkInfo set to null, ConnectivityManager reports no mobile network
        // at all.
        shadowOf(host.context.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        StartDiagnosisActivity activity = diagnosisStarted();
        logIn(activity);

        Button next = activity.findViewById(R.id.retryButton);
        host.runUntil("step 3 reaches the internet", next::isEnabled);
        assertEquals(host.context.getString(R.string.diagnostic_next), text(activity, R.id.title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ok3).getVisibility());
    }

    @Test
    public void welcomeWithoutLocationEndsTheDiagnosis() throws Exception {
        // No router and no public-IP service answer, so both steps 2 and 3 fail.
        host = new FlowHost(null);
        StartDiagnosisActivity activity = startDiagnosis();

        activity.findViewById(R.id.btnStart).performClick();
        host.click(host.waitAlert(R.string.wifi_scan_permission_body), DialogInterface.BUTTON_POSITIVE);
        // A denial brings the diagnostic_permission_needed_alert, and its positive button finishes
        // the activity.
        host.answerPermission(activity, false);
        host.click(host.waitAlert(R.string.diagnostic_permission_needed_alert), DialogInterface.BUTTON_POSITIVE);

        assertTrue(activity.isFinishing());
    }

    /** Step 1 with Wi-Fi off: enable it; no router answers, so step 2 is skipped and no internet brings the flex question. */
    @Test
    public void wifiOffIsEnabledAndTheDiagnosisGoesOn() throws Exception {
        host = new FlowHost(null);
        // Wi-Fi is switched off before the activity starts, so step 1 finds it disabled; wifiOff
        // also drops the current network.
        host.wifiOff();
        StartDiagnosisActivity activity = diagnosisStarted();

        // The neutral button makes the app enable Wi-Fi. Inside the next runUntil, FlowHost sees
        // the switch, rejoins HomeNet and broadcasts the new state.
        host.click(host.waitAlert(R.string.text_info_wifi_disabled), DialogInterface.BUTTON_NEUTRAL);
        host.waitAlert(R.string.desc_dialogo_type_flex);

        assertTrue(host.wifiManager.isWifiEnabled());
        // ok1 and ok2 are both expected to be visible, even though step 2 was skipped.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ok1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ok2).getVisibility());
    }

    @Test
    public void wifiOffAndMobileChosenPingsOverMobile() throws Exception {
        host = new FlowHost("LIVEBOX_2_2");
        host.wifiOff();
        StartDiagnosisActivity activity = diagnosisStarted();

        // The negative button keeps Wi-Fi off and carries on over mobile. The public-IP service is
        // served on the router's port, so step 3 still succeeds.
        host.click(host.waitAlert(R.string.text_info_wifi_disabled), DialogInterface.BUTTON_NEGATIVE);
        Button next = activity.findViewById(R.id.retryButton);
        host.runUntil("the internet is reached", next::isEnabled);

        assertEquals(host.context.getString(R.string.diagnostic_next), text(activity, R.id.title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ok1).getVisibility());
    }

    @Test
    public void wifiOffAndFinishChosenEndsTheScreen() throws Exception {
        host = new FlowHost(null);
        host.wifiOff();
        StartDiagnosisActivity activity = diagnosisStarted();

        // The positive button finishes the screen with no further steps.
        host.click(host.waitAlert(R.string.text_info_wifi_disabled), DialogInterface.BUTTON_POSITIVE);

        assertTrue(activity.isFinishing());
    }

    /** An API router gets the QR login screen; its third wrong password ends it with code 3 and step 3 still runs. */
    @Test
    public void qrLoginAttemptsLimitMarksStep2AndGoesOn() throws Exception {
        // With an API router, step 2 asks for LoginRouterWithQrActivity instead of
        // LoginRouterActivity.
        host = new FlowHost("LIVEBOX_API");
        StartDiagnosisActivity activity = diagnosisStarted();
        // peekNextStartedActivityForResult leaves the request queued, so startRequested can still
        // check it and start it.
        host.runUntil("step 2 asks for the router login", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        LoginRouterWithQrActivity login = host.startRequested(activity, LoginRouterWithQrActivity.class);
        ((EditText) login.findViewById(R.id.login_password)).setText("wrong");
        // Attempts 1 and 2 each show txt_router_qr_error_message. Attempt 3 shows the
        // attempt-limit message, and tapping its button ends the login screen.
        for (int attempt = 1; attempt <= 3; attempt++) {
            login.findViewById(R.id.login_button).performClick();
            host.tapFullScreen(login, attempt < 3 ? R.string.txt_router_qr_error_message : R.string.text_info_login_qr_router_attemp_3);
        }
        assertTrue(login.isFinishing());
        // returnResult takes this result code and result intent and delivers them to the diagnosis
        // activity's pending request.
        assertEquals(StartDiagnosticFragment.RESULT_MAX_ATTEMPS, shadowOf(login).getResultCode());
        host.returnResult(activity, login);

        Button next = activity.findViewById(R.id.retryButton);
        host.runUntil("step 3 reaches the internet", next::isEnabled);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ok2).getVisibility());
    }

    /**
     * No internet and no router login: flex question, its check, the manual restart, the retry
     * from step 1, mobile data, and at last the end of the diagnosis.
     */
    @Test
    public void noInternetRunsEveryStageToTheEnd() throws Exception {
        host = new FlowHost("LIVEBOX_2_2");
        // The router still answers, but the public-IP lookup goes to a closed port, so step 3
        // finds no internet.
        host.internetDown();
        StartDiagnosisActivity activity = diagnosisStarted();
        // With the login cancelled, the app has no router session, so the flow leads to the
        // manual-restart alert instead of restarting the router itself.
        cancelLogin(activity);

        // The negative answer to the flex question leads to the ADSL check; the logged-in test
        // answers positive and gets the fiber check.
        host.click(host.waitAlert(R.string.desc_dialogo_type_flex), DialogInterface.BUTTON_NEGATIVE);
        host.click(host.waitAlert(R.string.text_info_validate_flex_adsl), DialogInterface.BUTTON_POSITIVE);
        host.click(host.waitAlert(R.string.text_info_reboot_router_manually), DialogInterface.BUTTON_POSITIVE);
        Button retry = activity.findViewById(R.id.retryButton);
        // After the manual-restart alert, the retry button is enabled and labelled
        // diagnostic_retry.
        assertTrue(retry.isEnabled());
        assertEquals(host.context.getString(R.string.diagnostic_retry), retry.getText().toString());

        // Retry runs the diagnosis again from step 1, and step 2 asks for the login again.
        retry.performClick();
        cancelLogin(activity);
        // On the second failed round the not-connected alert comes up; its positive answer leads
        // to the final message, which is formatted with the phone-number string.
        host.click(host.waitAlert(R.string.text_info_not_connected), DialogInterface.BUTTON_POSITIVE);
        host.waitAlert(host.context.getString(R.string.text_info_finish_connection_message,
                host.context.getString(R.string.text_phone_number_orange)));

        assertTrue(retry.isEnabled());
        // After this mobile-data stage, the test expects Wi-Fi to be switched off.
        assertTrue(!host.wifiManager.isWifiEnabled());
    }

    /** Logged in and still no internet: the router is restarted from the app, and the diagnosis starts over. */
    @Test
    public void noInternetWithLoginRebootsTheRouter() throws Exception {
        host = new FlowHost("LIVEBOX_2_2");
        host.internetDown();
        StartDiagnosisActivity activity = diagnosisStarted();
        logIn(activity);

        host.click(host.waitAlert(R.string.desc_dialogo_type_flex), DialogInterface.BUTTON_POSITIVE);
        host.click(host.waitAlert(R.string.text_info_validate_flex_fiber), DialogInterface.BUTTON_POSITIVE);
        host.click(host.waitAlert(R.string.text_info_reboot_router), DialogInterface.BUTTON_POSITIVE);
        Button retry = activity.findViewById(R.id.retryButton);
        // Because the app holds a router login, the retry button turns into a reboot button.
        assertEquals(host.context.getString(R.string.text_button_reboot), retry.getText().toString());

        // Tapping reboot shows the full-screen waiting message at once, after a single frame.
        retry.performClick();
        host.frame();
        assertEquals(host.context.getString(R.string.txt_waitingReset),
                ((TextView) FlowHost.fullScreen(activity).getView().findViewById(R.id.dialog_message)).getText().toString());
        // The full-screen dialog must close and the title must return to diagnostic_in_progress
        // before this counts as starting over.
        host.runUntil("the diagnosis starts over", () -> FlowHost.fullScreen(activity) == null
                && host.context.getString(R.string.diagnostic_in_progress).equals(text(activity, R.id.title)));
        // The retry button stays disabled while the new run is in progress.
        assertTrue(!retry.isEnabled());
    }

    private void cancelLogin(StartDiagnosisActivity activity) {
        // Waits until step 2 has made its for-result request for the login screen.
        host.runUntil("step 2 asks for the router login", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        LoginRouterActivity login = host.startRequested(activity, LoginRouterActivity.class);
        // Cancel ends the login screen, and returnResult passes back whatever result the cancel
        // set.
        login.findViewById(R.id.login_cancel).performClick();
        host.returnResult(activity, login);
    }

    /** Step 2 opens the web router's login screen; the stand-in's admin account logs in and the result goes back. */
    private void logIn(StartDiagnosisActivity activity) {
        host.runUntil("step 2 asks for the router login", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        LoginRouterActivity login = host.startRequested(activity, LoginRouterActivity.class);
        ((EditText) login.findViewById(R.id.login_name)).setText("admin");
        ((EditText) login.findViewById(R.id.login_password)).setText("admin");
        // The login goes over HTTP to the router, so it is awaited with runUntil rather than a
        // single frame.
        login.findViewById(R.id.login_loginBtn).performClick();
        host.runUntil("the login screen ends", login::isFinishing);
        // Only after the login screen has finished are its result code and intent set, ready to be
        // handed back.
        host.returnResult(activity, login);
    }
}
