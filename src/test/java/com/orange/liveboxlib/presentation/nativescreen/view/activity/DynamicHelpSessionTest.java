package com.orange.liveboxlib.presentation.nativescreen.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.orange.liveboxlib.BuildConfig;
import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.nativescreen.model.Wps;
import com.orange.liveboxlib.data.router.api.communication.LiveboxApiHttpClient;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.di.Injection;
import com.orange.liveboxlib.domain.nativescreen.model.StartDiagnosisMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import standin.DiagnosisServerStandIn;
import standin.RouterStandIn;

/**
 * A dynamic help session opened from DynamicHelpActivity.newIntent, driven by the diagnosis server
 * stand-in, with the phone on the Wi-Fi of the router stand-in (API type).
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicHelpSessionTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private DynamicHelpActivity activity;

    @Before
    public void startServersAndJoinTheRouter() throws IOException, ReflectiveOperationException {
        // No library component or router cache left by an earlier test, with that test's system services.
        clear(Injection.class, "INSTANCE");
        clear(RouterCache.class, "instance");
        BuildConfig.AUTO_DIAG_SRV_URL = "http://127.0.0.1:" + DiagnosisServerStandIn.start(0) + "/AutoDiagSrv4.asmx";
        LiveboxApiHttpClient.HTTP_PORT = RouterStandIn.start("LIVEBOX_API", 0);
        try (ServerSocket closed = new ServerSocket(0)) {
            LiveboxApiHttpClient.HTTPS_PORT = closed.getLocalPort();
        }
        UtilNetworkManager.DEFAULT_HOST = "127.0.0.1";
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("HomeNet");
        shadowOf(wifiInfo).setBSSID("aa:bb:cc:00:00:02");
        shadowOf(context.getSystemService(WifiManager.class)).setConnectionInfo(wifiInfo);
        shadowOf(context.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        activity = Robolectric.buildActivity(DynamicHelpActivity.class,
                DynamicHelpActivity.Companion.newIntent(context, null, StartDiagnosisMode.WIFI_DIAGNOSIS)).setup().get();
    }

    @After
    public void stopServers() {
        DiagnosisServerStandIn.stop();
        RouterStandIn.stop();
    }

    /** AskUser screen, a router read, WPS with its result sent back, then EndDiag. */
    @Test
    public void sessionRunsToItsEnd() {
        await(() -> check("The router") != null);
        check("The router").setChecked(true);
        send();

        // The server asks for WPS only once the router read came back answered.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent wpsIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WpsActivity.class.getName(), wpsIntent.getComponent().getClassName());
        Wps wps = wpsIntent.getParcelableExtra("connection_for_connection");
        assertEquals(60, wps.getTimeout());

        wps.setConnectedSsid("HomeNet");
        shadowOf(activity).receiveResult(wpsIntent, Activity.RESULT_OK, new Intent().putExtra("connected_data", wps));

        await(activity::isFinishing);
        assertEquals(StartDiagnosisActivity.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Send with no option chosen asks for one and sends nothing; the session then goes on. */
    @Test
    public void sendWithNothingChosenAsksAgain() {
        await(() -> check("Nothing, thanks") != null);
        send();
        idle();

        AlertDialog dialog = shownAlert(context.getString(R.string.title_text_validate_fields_required));
        assertNotNull(dialog);
        assertNotNull(check("The router"));
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        assertFalse(activity.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        check("Nothing, thanks").setChecked(true);
        send();
        await(activity::isFinishing);
    }

    private static void clear(Class<?> type, String singleton) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(singleton);
        field.setAccessible(true);
        field.set(null, null);
    }

    private static AlertDialog shownAlert(String message) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()
                    && message.equals(String.valueOf(shadowOf((AlertDialog) shown).getMessage()))) {
                return (AlertDialog) shown;
            }
        }
        return null;
    }

    private void send() {
        activity.findViewById(R.id.btnSup).performClick();
    }

    /** The check box of the AskUser screen with that text, or null. */
    private CheckBox check(String text) {
        return find(activity.findViewById(R.id.llWrapperMain), text);
    }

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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the io threads and the main looper work until the condition holds (20 s at most). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!idleAnd(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean idleAnd(BooleanSupplier condition) {
        idle();
        return condition.getAsBoolean();
    }
}
