/*
 * Runs a dynamic help session against the diagnosis server started by DiagnosisServerStandIn.
 * @Before starts that server, points BuildConfig.AUTO_DIAG_SRV_URL at it and opens
 * DynamicHelpActivity; @After stops the server, then the host. The screens arrive from the server
 * as the session goes on, so each test waits with await, finds options with check and answers with
 * send. The WPS step is answered by hand through the activity's shadow, with the result
 * WpsActivity would return.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.orange.liveboxlib.BuildConfig;
import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.nativescreen.model.Wps;
import com.orange.liveboxlib.domain.nativescreen.model.StartDiagnosisMode;
import com.orange.liveboxlib.presentation.nativescreen.flow.FlowHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.DiagnosisServerStandIn;

/**
 * A dynamic help session opened from DynamicHelpActivity.newIntent, driven by the diagnosis server
 * stand-in, with the phone on the Wi-Fi of the router stand-in (API type).
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicHelpSessionTest {

    private FlowHost host;
    private DynamicHelpActivity activity;

    @Before
    public void startServersAndJoinTheRouter() throws Exception {
        host = new FlowHost("LIVEBOX_API");
        // Set before the activity starts; the port is whatever start(0) returns.
        BuildConfig.AUTO_DIAG_SRV_URL = "http://127.0.0.1:" + DiagnosisServerStandIn.start(0) + "/AutoDiagSrv4.asmx";
        activity = host.start(DynamicHelpActivity.class,
                DynamicHelpActivity.Companion.newIntent(host.context, null, StartDiagnosisMode.WIFI_DIAGNOSIS));
    }

    @After
    public void stopServers() throws Exception {
        DiagnosisServerStandIn.stop();
        host.stop();
    }

    /** AskUser screen, a router read, WPS with its result sent back, then EndDiag. */
    @Test
    public void sessionRunsToItsEnd() {
        // The AskUser screen is built from the server's answer, so the test waits until its option
        // exists.
        await(() -> check("The router") != null);
        check("The router").setChecked(true);
        send();

        // The server asks for WPS only once the router read came back answered.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Unlike the peek used while waiting, get takes the request off the queue.
        Intent wpsIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WpsActivity.class.getName(), wpsIntent.getComponent().getClassName());
        // The WPS data travels under connection_for_connection, and the server's request sets its
        // timeout to 60.
        Wps wps = wpsIntent.getParcelableExtra("connection_for_connection");
        assertEquals(60, wps.getTimeout());

        wps.setConnectedSsid("HomeNet");
        // Answers as WpsActivity would: RESULT_OK with the same Wps, now holding the joined SSID,
        // under connected_data.
        shadowOf(activity).receiveResult(wpsIntent, Activity.RESULT_OK, new Intent().putExtra("connected_data", wps));

        // After EndDiag the activity finishes and starts StartDiagnosisActivity.
        await(activity::isFinishing);
        assertEquals(StartDiagnosisActivity.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Send with no option chosen asks for one and sends nothing; the session then goes on. */
    @Test
    public void sendWithNothingChosenAsksAgain() {
        await(() -> check("Nothing, thanks") != null);
        send();
        host.frame();

        // The validation alert is found by its title.
        AlertDialog dialog = FlowHost.alert(AlertDialog.class, host.context.getString(R.string.title_text_validate_fields_required));
        assertNotNull(dialog);
        // The same screen is still up, nothing was started, and the activity has not finished.
        assertNotNull(check("The router"));
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        assertFalse(activity.isFinishing());

        // Closing the alert leaves the screen usable; choosing the option and sending then ends
        // the session.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        check("Nothing, thanks").setChecked(true);
        send();
        await(activity::isFinishing);
    }

    private void send() {
        activity.findViewById(R.id.btnSup).performClick();
    }

    /** The check box of the AskUser screen with that text, or null. */
    private CheckBox check(String text) {
        // Searched from llWrapperMain down, so null means the option is not on the screen yet.
        return find(activity.findViewById(R.id.llWrapperMain), text);
    }

    /**
     * Depth-first: returns the first CheckBox whose text equals text exactly, or null when nothing
     * under view matches. A CheckBox is a TextView, so the cast holds.
     */
    private static CheckBox find(View view, String text) {
        if (view instanceof CheckBox && text.equals(((TextView) view).getText().toString())) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * All waits share one label for runUntil.
     */
    private void await(BooleanSupplier condition) {
        host.runUntil("the session goes on", condition);
    }
}
