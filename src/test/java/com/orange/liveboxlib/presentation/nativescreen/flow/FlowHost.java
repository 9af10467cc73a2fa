package com.orange.liveboxlib.presentation.nativescreen.flow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.util.Pair;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.router.api.communication.LiveboxApiHttpClient;
import com.orange.liveboxlib.data.router.api.service.PublicIpService;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.di.Injection;
import com.orange.liveboxlib.domain.nativescreen.model.KpiEvent;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.FullScreenDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.RouterStandIn;

/**
 * The host app around the library's native screens: a fresh library state, the phone's Wi-Fi as
 * Android reports it through Robolectric's shadows (on/off, joined or not, DHCP gateway 127.0.0.1,
 * the stand-in's access points in the scan), the router played by the stand-in, and one clock for
 * the library's waits (the main looper's and RxJava's computation scheduler).
 */
public final class FlowHost {

    static final String HOME_SSID = "HomeNet";
    public static final String HOME_BSSID = "aa:bb:cc:00:00:02";

    public final Context context = RuntimeEnvironment.getApplication();
    final WifiManager wifiManager = context.getSystemService(WifiManager.class);
    final List<KpiEvent> events = new ArrayList<>();
    private static final int GATEWAY = 0x0100007f; // 127.0.0.1 as Android reports it
    private static final Duration FRAME = Duration.ofMillis(20);
    private final TestScheduler clock = new TestScheduler();
    private final Duration step;
    private final ScanResult accessPoint;
    private Pair<Integer, Boolean> joined;
    private boolean wifiEnabled;

    /** routerType null: no router answers on the gateway and no public-IP service answers. */
    public FlowHost(String routerType) throws Exception {
        this(routerType, Duration.ofMillis(100), null,
                scan("Neighbour", "aa:bb:cc:99:00:01", 2437, "[WPA2-PSK-CCMP][ESS]", -85),
                scan(HOME_SSID, HOME_BSSID, 2437, "[WPA2-PSK-CCMP][WPS][ESS]", -45),
                scan("CoffeeShop", "aa:bb:cc:99:00:02", 2437, "[ESS]", -70));
    }

    /**
     * step: how far both clocks move on each turn of runUntil; accessPoint: the frequency and level
     * a join reports (null: none); scans: what the Wi-Fi scan sees.
     */
    public FlowHost(String routerType, Duration step, ScanResult accessPoint, ScanResult... scans) throws Exception {
        this.step = step;
        this.accessPoint = accessPoint;
        // A new process: no library state, and ButterKnife's click debouncer open, from an earlier app in this JVM.
        clearSingleton(Injection.class, "INSTANCE");
        clearSingleton(RouterCache.class, "instance");
        openClickDebouncer();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Frames (the steps' endless animations) come as the clock moves on, not all at once.
        ShadowChoreographer.setPaused(true);
        int closedPort;
        try (ServerSocket closed = new ServerSocket(0)) {
            closedPort = closed.getLocalPort();
        }
        int port = routerType == null ? closedPort : RouterStandIn.start(routerType, 0);
        LiveboxApiHttpClient.HTTP_PORT = port;
        LiveboxApiHttpClient.HTTPS_PORT = closedPort;
        PublicIpService.BASE_URL = "http://127.0.0.1:" + port;
        UtilNetworkManager.DEFAULT_HOST = "127.0.0.1"; // the router host while no gateway is reported

        gatewayOnThisMachine();
        shadowOf(wifiManager).setScanResults(Arrays.asList(scans));
        wifiManager.setWifiEnabled(true);
        wifiEnabled = true;
        join(HOME_SSID, 0);
    }

    /** The public-IP answer goes nowhere: the phone's network reaches no internet. */
    void internetDown() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            PublicIpService.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort();
        }
    }

    void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    void wifiOff() {
        wifiManager.setWifiEnabled(false);
        wifiEnabled = false;
        leave();
    }

    /** The phone on the Wi-Fi network ssid (saved as networkId), as Android reports a join. */
    void join(String ssid, int networkId) {
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID(ssid);
        shadowOf(wifiInfo).setBSSID(HOME_BSSID);
        shadowOf(wifiInfo).setNetworkId(networkId);
        if (accessPoint != null) {
            shadowOf(wifiInfo).setFrequency(accessPoint.frequency);
            shadowOf(wifiInfo).setRssi(accessPoint.level);
        }
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        wifiNetwork(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
    }

    /** The phone joins a network by itself, and Android broadcasts it. */
    void phoneJoins(String ssid, int networkId) {
        join(ssid, networkId);
        NetworkInfo connected = context.getSystemService(ConnectivityManager.class).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected));
    }

    /** Wi-Fi on but on no network. */
    void leave() {
        shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance());
        wifiNetwork(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
    }

    /** The Wi-Fi's DHCP gateway is 127.0.0.1, where the stand-in router answers. */
    private void gatewayOnThisMachine() {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = GATEWAY;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
    }

    /** What Android broadcasts when Wi-Fi is switched on or off. */
    private void broadcastWifiState() {
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE,
                wifiManager.isWifiEnabled() ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED));
    }

    public <A extends Activity> A start(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        frame();
        return activity;
    }

    /** Starts the activity the given one asked for with startActivityForResult. */
    <A extends Activity> A startRequested(Activity from, Class<A> type) {
        ShadowActivity.IntentForResult request = shadowOf(from).peekNextStartedActivityForResult();
        if (request == null || !request.intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("no " + type.getSimpleName() + " was asked for");
        }
        return start(type, request.intent);
    }

    /** Hands a finished screen's result back to the activity that asked for it. */
    void returnResult(Activity from, Activity finished) {
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        frame();
    }

    /** The system permission dialog answers the last request an activity made (RxPermissions' fragment). */
    void answerPermission(Activity activity, boolean grant) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        frame();
    }

    /**
     * Lets time pass (steps on both clocks, the io threads running meanwhile) until done
     * holds; the host joins the network the app enabled last, as the phone would.
     */
    public void runUntil(String what, BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        while (System.nanoTime() < end) {
            frame();
            if (done.getAsBoolean()) {
                return;
            }
            followWifiSwitch();
            joinEnabledNetwork();
            stayOnTheStandIn();
            clock.advanceTimeBy(step.toMillis(), TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("never: " + what);
    }

    /** The dialog on top, if it is an alert with the given message. */
    AlertDialog alert(int message) {
        return alert(context.getString(message));
    }

    AlertDialog alert(String message) {
        return alert(AlertDialog.class, message);
    }

    /** The shown dialog of that type with the given message, if any. */
    public static <D extends Dialog> D alert(Class<D> type, String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                TextView text = dialog.findViewById(android.R.id.message);
                if (text != null && text.getText().toString().equals(message)) {
                    return type.cast(dialog);
                }
            }
        }
        return null;
    }

    AlertDialog waitAlert(int message) {
        runUntil("alert " + context.getResources().getResourceEntryName(message), () -> alert(message) != null);
        return alert(message);
    }

    AlertDialog waitAlert(String message) {
        runUntil("alert " + message, () -> alert(message) != null);
        return alert(message);
    }

    /** Taps the button; the dialog closes once the frame it waits for has passed. */
    void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        runUntil("the dialog closes", () -> !dialog.isShowing());
    }

    /**
     * One frame of the paused main looper: its due messages, and those a layout pass held back.
     */
    public void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    /** The library's full-screen dialog shown over the activity, if any. */
    static FullScreenDialog fullScreen(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FullScreenDialog && fragment.getView() != null) {
                return (FullScreenDialog) fragment;
            }
        }
        return null;
    }

    /** Waits for the full-screen dialog to show the message, then taps its button. */
    void tapFullScreen(FragmentActivity activity, int message) {
        String text = context.getString(message);
        runUntil("full-screen " + context.getResources().getResourceEntryName(message), () -> fullScreen(activity) != null
                && text.equals(((TextView) fullScreen(activity).getView().findViewById(R.id.dialog_message)).getText().toString()));
        fullScreen(activity).getView().findViewById(R.id.dialog_button).performClick();
        frame();
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public void stop() throws ReflectiveOperationException {
        openClickDebouncer();
        ShadowChoreographer.setPaused(false);
        RouterStandIn.stop();
        RxJavaPlugins.reset();
    }

    /**
     * What Android does when the app switches Wi-Fi: on, the phone joins its saved home network;
     * off, it leaves; either way the state change is broadcast.
     */
    private void followWifiSwitch() {
        if (wifiManager.isWifiEnabled() != wifiEnabled) {
            wifiEnabled = wifiManager.isWifiEnabled();
            if (wifiEnabled) {
                join(HOME_SSID, 0);
            } else {
                leave();
            }
            broadcastWifiState();
        }
    }

    /**
     * Robolectric's reconnect() reports a gateway of its own (read as 1.0.0.127, not this machine)
     * and no BSSID: the phone is back on the stand-in's access point, as the real one would be.
     */
    private void stayOnTheStandIn() {
        WifiInfo now = wifiManager.getConnectionInfo();
        if (wifiManager.getDhcpInfo().gateway != GATEWAY || !HOME_BSSID.equals(now.getBSSID())) {
            gatewayOnThisMachine();
            String ssid = now.getSSID().replace("\"", "");
            if (!ssid.isEmpty() && !ssid.equals(WifiManager.UNKNOWN_SSID)) {
                join(ssid, now.getNetworkId());
            } else {
                leave(); // a network with no name is none to join
            }
        }
    }

    /** The phone joins the saved network the app enabled last. */
    private void joinEnabledNetwork() {
        Pair<Integer, Boolean> enabled = shadowOf(wifiManager).getLastEnabledNetwork();
        if (enabled != null && !enabled.equals(joined) && wifiManager.isWifiEnabled()) {
            joined = enabled;
            WifiConfiguration network = shadowOf(wifiManager).getWifiConfiguration(enabled.first);
            if (network != null) {
                phoneJoins(network.SSID.replace("\"", ""), enabled.first);
            }
        }
    }

    private void wifiNetwork(NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    public static ScanResult scan(String ssid, String bssid, int frequency, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        result.frequency = frequency;
        result.level = level;
        return result;
    }

    /** ButterKnife closes its click debouncer until the main looper's next turn, which a finished test never takes. */
    private static void openClickDebouncer() throws ReflectiveOperationException {
        java.lang.reflect.Field debouncer = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debouncer.setAccessible(true);
        debouncer.set(null, true);
    }

    /** A new process: the static field left empty, as no earlier app in this JVM had set it. */
    public static void clearSingleton(Class<?> type, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field singleton = type.getDeclaredField(field);
        singleton.setAccessible(true);
        singleton.set(null, null);
    }
}

