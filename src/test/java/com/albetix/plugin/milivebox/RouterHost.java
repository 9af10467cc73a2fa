package com.albetix.plugin.milivebox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;
import com.orange.liveboxlib.Router;
import com.orange.liveboxlib.RouterJava;
import com.orange.liveboxlib.data.router.api.communication.LiveboxApiHttpClient;
import com.orange.liveboxlib.data.router.api.service.PublicIpService;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.di.Injection;
import com.orange.liveboxlib.domain.router.model.Response;
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.RouterStandIn;

/**
 * The host around MiLiveBoxPlugin: a fresh app process started as Robolectric starts MainActivity,
 * the phone on the Wi-Fi of the router stand-in (gateway 127.0.0.1, the 2.4 GHz home access point,
 * a scan that sees the stand-in's networks), and a clock the library's RxJava waits run on.
 */
final class RouterHost {

    static final String HOME_BSSID = "aa:bb:cc:00:00:02";
    /** 127.0.0.1, little-endian as Android reports it. */
    private static final int GATEWAY = 0x0100007f;

    /** RxJava's computation scheduler, where the library's waits (reconnects, reboots) run. */
    private final TestScheduler clock = new TestScheduler();
    private final Context context = RuntimeEnvironment.getApplication();
    private final WifiManager wifiManager = context.getSystemService(WifiManager.class);
    private final MainActivity activity;
    private final CordovaPlugin plugin;

    RouterHost(String routerType) throws Exception {
        // A new process: no Router, component or cache left from an earlier app in this JVM.
        clearSingleton(Router.class, "INSTANCE");
        clearSingleton(Injection.class, "INSTANCE");
        clearSingleton(RouterCache.class, "instance");
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);

        int port = RouterStandIn.start(routerType, 0);
        LiveboxApiHttpClient.HTTP_PORT = port;
        try (ServerSocket closed = new ServerSocket(0)) {
            LiveboxApiHttpClient.HTTPS_PORT = closed.getLocalPort();
        }
        PublicIpService.BASE_URL = "http://127.0.0.1:" + port;
        UtilNetworkManager.DEFAULT_HOST = "127.0.0.1";

        wifiManager.setWifiEnabled(true);
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                scan("HomeNet", HOME_BSSID, 2437, -40), scan("HomeNet-5G", "aa:bb:cc:00:00:03", 5180, -50),
                scan("Neighbour", "aa:bb:cc:99:00:01", 2447, -60), scan("FarAway", "aa:bb:cc:99:00:02", 2437, -85)));
        joinNetwork("HomeNet", 0);

        activity = AppHost.start();
        plugin = AppHost.plugin(activity, "MiLiveBoxPlugin");
    }

    /** Runs one action as the page calls it and waits for its answer while the host's clock runs on. */
    Answer call(String action, Object... args) throws Exception {
        AppHost.Callback callback = new AppHost.Callback(activity);
        // On a thread of its own, as the web view's bridge calls it; not joined, since an action
        // may wait there for answers that reach it through the main looper.
        new Thread(() -> {
            try {
                plugin.execute(action, new JSONArray(Arrays.asList(args)), callback);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "JavaBridge").start();
        PluginResult result = (PluginResult) await(callback.results, action);
        // The unknown-action answer is a loose JSON text, which JSONObject reads all the same.
        JSONObject answer = new JSONObject(result.getStrMessage());
        return new Answer(action, result.getStatus() == PluginResult.Status.OK.ordinal(), answer.getInt("code"),
                answer.opt("data"));
    }

    /** Calls a Router method no action reaches, on the Router that RouterJava gives. */
    Answer router(String method, BiConsumer<Router, ResponseCallback> call) throws Exception {
        List<Response> responses = new CopyOnWriteArrayList<>();
        call.accept(RouterJava.getInstance(activity), responses::add);
        Response response = (Response) await(responses, method);
        return new Answer(method, response.getSuccess(), response.getCode(), response.getData());
    }

    /** Waits for the first answer while the main looper and the host's clock run on. */
    private Object await(List<?> answers, String what) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (answers.isEmpty() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            hostWifi();
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (answers.isEmpty()) {
            throw new AssertionError(what + " gave no answer");
        }
        return answers.get(0);
    }

    /** An action's answer: the callback's status, and the code and data of its JSON. */
    static final class Answer {
        private final String action;
        final boolean ok;
        final int code;
        final Object data;

        Answer(String action, boolean ok, int code, Object data) throws Exception {
            this.action = action;
            this.ok = ok;
            this.code = code;
            // data is a JSON text where the router's answer is an object or a list.
            this.data = data instanceof String && ((String) data).matches("(?s)\\s*[\\[{].*")
                    ? new JSONObject("{\"v\":" + data + "}").get("v") : data;
        }

        /**
         * Checks the code (a 2xx through success, anything else through error) and, for each
         * "path=value", the value at that dotted path of the data ("accessPoints.1.status=Up";
         * "length" counts a list; an empty path is the whole data, "=[3,4,5]").
         */
        Answer is(int expectedCode, String... pathValues) throws Exception {
            assertEquals(action + " " + data, expectedCode, code);
            assertEquals(action + " success", expectedCode >= 200 && expectedCode < 300, ok);
            for (String pathValue : pathValues) {
                String path = pathValue.substring(0, pathValue.indexOf('='));
                Object value = data;
                for (String key : path.isEmpty() ? new String[0] : path.split("\\.")) {
                    value = !(value instanceof JSONArray) ? ((JSONObject) value).get(key)
                            : key.equals("length") ? ((JSONArray) value).length() : ((JSONArray) value).get(Integer.parseInt(key));
                }
                assertEquals(action + " " + path, pathValue.substring(path.length() + 1), String.valueOf(value));
            }
            return this;
        }
    }

    void stop() {
        RouterStandIn.stop();
        RxJavaPlugins.reset();
    }

    /**
     * The host side of WifiConnect: Robolectric's WifiManager joins the network the app asked for
     * but gives it no BSSID and a DHCP gateway of its own; a named network is the stand-in's access
     * point, whose gateway is 127.0.0.1, and a network with no name is none to join.
     */
    private void hostWifi() {
        WifiInfo now = wifiManager.getConnectionInfo();
        if (!HOME_BSSID.equals(now.getBSSID()) || wifiManager.getDhcpInfo().gateway != GATEWAY) {
            joinNetwork(now.getSSID().replace("\"", ""), now.getNetworkId());
        }
    }

    private void joinNetwork(String ssid, int networkId) {
        boolean joined = !ssid.isEmpty();
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID(ssid);
        shadowOf(wifiInfo).setBSSID(HOME_BSSID);
        shadowOf(wifiInfo).setFrequency(2437);
        shadowOf(wifiInfo).setRssi(-40);
        shadowOf(wifiInfo).setNetworkId(networkId);
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = GATEWAY;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        shadowOf(context.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(joined ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, joined ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    private static ScanResult scan(String ssid, String bssid, int frequency, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.frequency = frequency;
        result.level = level;
        return result;
    }

    private static void clearSingleton(Class<?> type, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field singleton = type.getDeclaredField(field);
        singleton.setAccessible(true);
        singleton.set(null, null);
    }
}
