package com.albetix.plugin.milivebox;

import static org.junit.Assert.assertEquals;

import android.net.wifi.ScanResult;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;
import com.orange.liveboxlib.Router;
import com.orange.liveboxlib.RouterJava;
import com.orange.liveboxlib.domain.router.model.Response;
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback;
import com.orange.liveboxlib.presentation.nativescreen.flow.FlowHost;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * The host around MiLiveBoxPlugin: a fresh app process started as Robolectric starts MainActivity,
 * on the library's FlowHost (the phone on the router stand-in's 2.4 GHz home access point, a scan
 * that sees the stand-in's networks, one clock for the library's waits, moving 1 s a step).
 */
final class RouterHost {

    static final String HOME_BSSID = FlowHost.HOME_BSSID;

    private final FlowHost host;
    private final MainActivity activity;
    private final CordovaPlugin plugin;

    RouterHost(String routerType) throws Exception {
        // A new process: no Router left from an earlier app in this JVM.
        FlowHost.clearSingleton(Router.class, "INSTANCE");
        ScanResult home = FlowHost.scan("HomeNet", HOME_BSSID, 2437, null, -40);
        host = new FlowHost(routerType, Duration.ofSeconds(1), home, home,
                FlowHost.scan("HomeNet-5G", "aa:bb:cc:00:00:03", 5180, null, -50),
                FlowHost.scan("Neighbour", "aa:bb:cc:99:00:01", 2447, null, -60),
                FlowHost.scan("FarAway", "aa:bb:cc:99:00:02", 2437, null, -85));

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
    private Object await(List<?> answers, String what) {
        host.runUntil(what + " answers", () -> !answers.isEmpty());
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

    void stop() throws ReflectiveOperationException {
        host.stop();
    }
}
