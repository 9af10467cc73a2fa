package com.orange.liveboxlib.presentation.nativescreen.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.domain.nativescreen.model.KpiEvent;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.DynamicHelpActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.LoginRouterActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.StartDiagnosisActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.StartDiagnosticFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

/** The guided diagnosis as a host app starts it: StartDiagnosisActivity.newIntent(context, kpiCallback). */
@RunWith(RobolectricTestRunner.class)
public class GuidedDiagnosisFlowTest {

    private FlowHost host;

    @After
    public void stop() {
        host.stop();
    }

    private StartDiagnosisActivity startDiagnosis() {
        return host.start(StartDiagnosisActivity.class, StartDiagnosisActivity.Companion.newIntent(host.context, host.events::add));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void diagnosisAsksLocationLogsIntoTheRouterAndFindsTheInternet() throws Exception {
        host = new FlowHost("LIVEBOX_2_2");
        StartDiagnosisActivity activity = startDiagnosis();

        activity.findViewById(R.id.btnStart).performClick();
        host.click(host.waitAlert(R.string.wifi_scan_permission_body), DialogInterface.BUTTON_POSITIVE);
        host.answerPermission(activity, true);
        host.runUntil("step 2 asks for the router login", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        LoginRouterActivity login = host.startRequested(activity, LoginRouterActivity.class);
        ((EditText) login.findViewById(R.id.login_name)).setText("admin");
        ((EditText) login.findViewById(R.id.login_password)).setText("admin");
        login.findViewById(R.id.login_loginBtn).performClick();
        host.runUntil("the login screen ends", login::isFinishing);
        host.returnResult(activity, login);

        Button next = activity.findViewById(R.id.retryButton);
        host.runUntil("step 3 reaches the internet", next::isEnabled);
        assertEquals(host.context.getString(R.string.diagnostic_next), text(activity, R.id.title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ok3).getVisibility());
        assertEquals("[100, 200]", host.events.stream().map(KpiEvent::getCode).collect(Collectors.toList()).toString());

        next.performClick();
        assertEquals(DynamicHelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
