package com.albetix.plugin.milivebox;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiManager;

import com.orange.liveboxlib.Router;
import com.orange.liveboxlib.RouterJava;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MiLiveBoxPlugin's actions as the page calls them after the app's start, one test per group of
 * actions, against the router stand-in: each write is followed by the read that shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MiLiveBoxPluginTest {

    /**
     * Access point 1 of each band, the index form the API router takes; the web routers name an
     * access point by the home BSSID without colons instead.
     */
    private static final JSONObject AP_24 = args("interfaceId", "24GHz", "accessPointIdx", "1");
    private static final JSONObject AP_5 = args("interfaceId", "5GHz", "accessPointIdx", "1");
    private static final String LAPTOP = "AA:BB:CC:DD:EE:01";
    private static final String DESKTOP = "AA:BB:CC:DD:EE:02";

    private RouterHost host;

    /**
     * Relies on every test assigning host before its first call.
     */
    @After
    public void stopRouter() throws Exception {
        host.stop();
    }

    /** The stand-in's admin account (UsrAdmin on the API router, admin on the web routers), with the given password. */
    private static JSONObject credentials(String routerType, String password) {
        // Only LIVEBOX_API takes UsrAdmin; every other router type string gets admin.
        return args("user", routerType.equals("LIVEBOX_API") ? "UsrAdmin" : "admin", "password", password);
    }

    private RouterHost loggedIn(String routerType) throws Exception {
        host = new RouterHost(routerType);
        host.call("login", credentials(routerType, "admin")).is(200, "logged=true");
        return host;
    }

    @Test
    public void loginIdentityInfoAndReboot() throws Exception {
        host = new RouterHost("LIVEBOX_API");
        // Before login the identity reads logged=false and general info answers 461; a wrong
        // password then answers 401 without logging in.
        host.call("getRouterIdentity").is(200, "routerType=LIVEBOX_API", "managedType=API_MANAGED", "logged=false");
        host.call("getGeneralInfo").is(461);
        host.call("login", credentials("LIVEBOX_API", "wrong")).is(401);
        // A successful login also reports the BSSID and SSID the phone is on, the home 2.4 GHz
        // access point.
        host.call("login", credentials("LIVEBOX_API", "admin")).is(200, "logged=true", "bssid=aa:bb:cc:00:00:02",
                "ssid=HomeNet");
        host.call("getRouterIdentity").is(200, "logged=true");
        host.call("getGeneralInfo").is(200, "routerName=Livebox Fibra", "softwareVersion=4.2.10");
        host.call("getWan").is(200, "connTechnology=FTTH", "publicIp=203.0.113.10", "internetAccess=true");
        host.call("getRouterConnectivity").is(200, "publicIp=203.0.113.10", "internetAccess=true");
        // The library waits the router's reboot time on the host's clock, then joins the Wi-Fi again.
        host.call("reboot").is(204);
        // After the reboot wait the session is still logged in and the phone is back on HomeNet.
        host.call("getRouterIdentity").is(200, "logged=true", "ssid=HomeNet");
        // Missing arguments answer code -1 with data "MissingInputParams"; the empty path compares
        // the whole data.
        host.call("rebootNow").is(-1, "=MissingInputParams");
    }

    @Test
    public void wifi() throws Exception {
        loggedIn("LIVEBOX_API");
        // Two interfaces, the 2.4 GHz one listed first; its second access point is the guest
        // network, down at start.
        host.call("getWifi").is(200, "length=2", "0.id=24GHz", "0.status=Up", "1.id=5GHz", "1.frequency=5GHz");
        host.call("getWifiInterface", args("interfaceId", "24GHz")).is(200, "accessPoints.0.ssid=HomeNet",
                "accessPoints.1.ssid=GuestNet", "accessPoints.1.status=Down");
        // Without interfaceId the action answers -1 rather than a router code.
        host.call("getWifiInterface").is(-1, "=MissingInputParams");
        host.call("getWifiAccessPoint", AP_24).is(200, "ssid=HomeNet", "password=homepass24", "channel=6", "channelConf=auto");
        host.call("getConnectedAccessPoint").is(200, "bssid=aa:bb:cc:00:00:02", "ssid=HomeNet", "password=homepass24");
        // Two networks loud enough on channels near 6, the phone's own and a neighbour's: the
        // phone's own is not a neighbour, so the "one neighbour" points.
        host.call("getWifiStatus", args("frequency2G", args("oneNeighbour20Mhz", 5, "multipleNeighbours20Mhz", 7),
                "frequency5G", args("auto", 3))).is(200, "points24GHz=5", "points5GHz=0", "powerWifi=-40");

        // The edit answers 202, and the read after it shows both new values.
        host.call("editAccessPointCredentials", with(AP_24, "ssid", "NewNet", "password", "newpassword1")).is(202);
        host.call("getWifiAccessPoint", AP_24).is(200, "ssid=NewNet", "password=newpassword1");
        // The phone was on the edited access point: it joins the network under its new name.
        host.call("getRouterIdentity").is(200, "ssid=NewNet");
        // An empty SSID and a five-character password are both rejected with 400. The two calls
        // after them restore the original credentials, so the read at the end sees HomeNet and
        // homepass24 again.
        host.call("editAccessPointCredentialSSID", with(AP_24, "ssid", "")).is(400);
        host.call("editAccessPointCredentialPassword", with(AP_24, "password", "short")).is(400);
        host.call("editAccessPointCredentialSSID", with(AP_24, "ssid", "HomeNet")).is(202);
        host.call("editAccessPointCredentialPassword", with(AP_24, "password", "homepass24")).is(202);
        host.call("getWifiAccessPoint", AP_24).is(200, "ssid=HomeNet", "password=homepass24");

        // Taking the 5 GHz access point down shows as status Down on that interface's first access
        // point.
        host.call("setAccessPointStatus", with(AP_5, "accessPointStatus", "Down")).is(204);
        host.call("getWifiInterface", args("interfaceId", "5GHz")).is(200, "accessPoints.0.status=Down");
        // The 30 passed in reads back as a remainingDuration of 1800 on the guest access point,
        // sixty times the value given.
        host.call("turnGuestWifiOn", args("duration", 30)).is(204);
        host.call("getWifiInterface", args("interfaceId", "24GHz")).is(200, "accessPoints.1.status=Up",
                "accessPoints.1.remainingDuration=1800");
        host.call("turnGuestWifiOff").is(204);
        host.call("getWifiInterface", args("interfaceId", "24GHz")).is(200, "accessPoints.1.status=Down");
        host.call("autoScanChannel", args("interfaceId", "24GHz")).is(204);
        // Smart Wi-Fi starts off with steering 0; the set answers the new state, and the next read
        // confirms it persisted.
        host.call("getSmartWifi").is(200, "smartWifiGuiEnable=false", "steeringStatus=0");
        host.call("setSmartWifi", args("smartWifiGuiEnable", true, "steeringStatus", 1)).is(200, "smartWifiGuiEnable=true");
        host.call("getSmartWifi").is(200, "smartWifiGuiEnable=true", "steeringStatus=1");
        // Turning Wi-Fi off answers 202, and both interfaces then read Down.
        host.call("turnWifiOff").is(202);
        host.call("getWifi").is(200, "0.status=Down", "1.status=Down");
    }

    /** A channel set by hand on the phone's access point: getWifiStatus scores it as a manual channel, not an auto one. */
    @Test
    public void wifiStatusOnAChannelSetByHand() throws Exception {
        loggedIn("LIVEBOX_API");
        // The phone is made to support 5 GHz; with it getWifiStatus is expected to answer
        // dualBand=1.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setIs5GHzBandSupported(true);
        // Set through Router directly, since no plugin action reaches setAccessPointChannel.
        host.router("setAccessPointChannel", (router, callback) -> router.setAccessPointChannel("24GHz", "1", "11", callback))
                .is(204);
        // Channel 11: the neighbour on channel 8 is near; no 5 GHz rule scores a manual channel outside 36 to 48.
        host.call("getWifiStatus", args("frequency2G", args("oneNeighbour20Mhz", 5, "multipleNeighbours20Mhz", 7),
                "frequency5G", args("auto", 3, "manual36To48Channels", 2))).is(200, "points24GHz=5", "points5GHz=0",
                "dualBand=1");
    }

    @Test
    public void devices() throws Exception {
        loggedIn("LIVEBOX_API");
        // Two connected devices in MAC order, one historical device, and connection info showing
        // the laptop connected on 2.4 GHz and the desktop not.
        host.call("getConnectedDevices").is(200, "length=2", "0.physAddress=" + LAPTOP, "1.physAddress=" + DESKTOP);
        host.call("getHistoricalDevices").is(200, "length=1", "0.hostName=Tablet");
        host.call("getDevicesConnectionInfo").is(200, "length=2", "0.connected=true", "0.currentBand=2.4GHz",
                "1.connected=false");
        host.call("blockDevice", args("deviceMac", LAPTOP)).is(204);
        // A truncated MAC answers 400 and blocks nothing.
        host.call("blockDevice", args("deviceMac", "AA:BB:CC")).is(400);
        host.call("getDeviceScheduleStatus", args("deviceMac", LAPTOP)).is(200, "status=Blocked");
        host.call("unblockDevice", args("deviceMac", LAPTOP)).is(204);
        host.call("getDeviceScheduleStatus", args("deviceMac", LAPTOP)).is(200, "status=NotBlocked");
        // Rule ids given out of order as "150,20,151" come back sorted ascending, [20,150,151], in
        // both the add answer and the later read.
        host.call("addDeviceScheduleRule", args("deviceMac", DESKTOP, "rulesIds", "150,20,151")).is(200, "=[20,150,151]");
        host.call("getDeviceScheduleRules", args("deviceMac", DESKTOP)).is(200, "=[20,150,151]");
        // Deleting 20 singly and 150 through the multiple delete leaves [151]. The never-blocked
        // desktop, holding rules, then reads Scheduled.
        host.call("deleteDeviceScheduleRule", args("deviceMac", DESKTOP, "ruleId", 20)).is(204);
        host.call("deleteMultipleDeviceScheduleRuleAPI", args("deviceMac", DESKTOP, "rulesIds", "150")).is(204);
        host.call("getDeviceScheduleRules", args("deviceMac", DESKTOP)).is(200, "=[151]");
        host.call("getDeviceScheduleStatus", args("deviceMac", DESKTOP)).is(200, "status=Scheduled");
    }

    @Test
    public void wifiSchedulesOfTheWebRouter() throws Exception {
        // The web router takes the schedule actions without the API suffix and without any access
        // point arguments.
        loggedIn("LIVEBOX_2_2");
        host.call("getWifiSchedule").is(200, "enabled=false");
        host.call("setWifiSchedule", args("planned", true)).is(204);
        host.call("getWifiSchedule").is(200, "enabled=true");
        host.call("getWifiScheduleActivationRule").is(200, "activationRule=false");
        host.call("setWifiScheduleActivationRule", args("activationRule", true)).is(204);
        host.call("getWifiScheduleActivationRule").is(200, "activationRule=true");
        // One rule at start, beginning at 08:00 on the five weekdays.
        host.call("getWifiScheduleRules").is(200, "length=1", "0.start=08:00", "0.days=[\"Mon\",\"Tue\",\"Wed\",\"Thu\",\"Fri\"]");
        // Days are sent as single letters and read back as names: "S" and "D" come back as
        // ["Sun","Sat"], and the "L" in the edit as ["Mon"]. The new rule takes id 2, after the
        // existing rule.
        host.call("addWifiScheduleRule", args("start", "22:00", "end", "23:30", "days", new JSONArray().put("S").put("D"))).is(201);
        host.call("getWifiScheduleRules").is(200, "length=2", "1.id=2", "1.end=23:30", "1.days=[\"Sun\",\"Sat\"]");
        host.call("editWifiScheduleRule", args("ruleId", "2", "start", "21:00", "end", "23:00", "days", new JSONArray().put("L")))
                .is(204);
        // Deleting rule 1 after editing rule 2 leaves only the edited rule, checked as the whole
        // list.
        host.call("deleteWifiScheduleRule", args("ruleId", "1")).is(204);
        host.call("getWifiScheduleRules").is(200, "=[{\"id\":\"2\",\"start\":\"21:00\",\"end\":\"23:00\",\"days\":[\"Mon\"]}]");
    }

    @Test
    public void wifiSchedulesOfTheApiRouter() throws Exception {
        loggedIn("LIVEBOX_API");
        // API router schedules are per access point, so every call here carries AP_24.
        host.call("getWifiScheduleAPI", AP_24).is(200, "enabled=false");
        host.call("setWifiScheduleAPI", with(AP_24, "enabled", true)).is(200, "enabled=true");
        host.call("addWifiScheduleRuleAPI", with(AP_24, "rulesIds", "10,11,12")).is(204);
        // The batch holding 13 and 200 answers 400 and adds neither, as the following read still
        // shows [10,11,12].
        host.call("addWifiScheduleRuleAPI", with(AP_24, "rulesIds", "13,200")).is(400);
        host.call("getWifiScheduleRulesAPI", AP_24).is(200, "=[10,11,12]");
        // Deleting 10 singly and 11 through the multiple delete leaves [12], and the schedule
        // stays enabled.
        host.call("deleteWifiScheduleRuleAPI", with(AP_24, "ruleId", 10)).is(204);
        host.call("deleteMultipleWifiScheduleRuleAPI", with(AP_24, "rulesIds", "11")).is(204);
        host.call("getWifiScheduleRulesAPI", AP_24).is(200, "=[12]");
        host.call("getWifiScheduleAPI", AP_24).is(200, "enabled=true");
    }

    @Test
    public void phones() throws Exception {
        loggedIn("LIVEBOX_API");
        // Phone service enabled with two lines, the first named by its number.
        host.call("getPhones").is(200, "status=Enabled", "lines.length=2", "lines.0.name=912345678", "lines.1.status=Up");
        host.call("phoneTest").is(202);
    }

    @Test
    public void usb() throws Exception {
        loggedIn("LIVEBOX_API");
        host.call("getUsbPorts").is(200, "length=2", "0.connected=true", "1.connected=false");
        // These actions take positional arguments, not an object: null, then port "1", then for
        // ejectUsb the device's hid.
        host.call("getUsbDevices", null, "1").is(200, "length=1", "0.hid=01:02", "0.product=USB_DISK");
        // An unknown hid answers 404 "Not found." and leaves the device listed until the right hid
        // ejects it.
        host.call("ejectUsb", null, "1", "09:09").is(404, "=Not found.");
        host.call("ejectUsb", null, "1", "01:02").is(202);
        host.call("getUsbDevices", null, "1").is(200, "length=0");
    }

    @Test
    public void notifications() throws Exception {
        loggedIn("LIVEBOX_API");
        host.call("getNotificationConfiguration").is(200, "lostCalls=true", "ipChanged=false", "emailAddress=owner@example.com");
        // Each setter answers the resulting configuration, and the final read shows both changes
        // kept.
        host.call("setNotificationFlags", args("lostCalls", false, "ipChanged", true, "newLanDevice", false)).is(200,
                "lostCalls=false", "ipChanged=true", "newLanDevice=false");
        host.call("setNotificationEmail", args("emailAddress", "me@example.org")).is(200, "emailAddress=me@example.org");
        host.call("getNotificationConfiguration").is(200, "lostCalls=false", "ipChanged=true", "emailAddress=me@example.org");
    }

    @Test
    public void ont() throws Exception {
        loggedIn("LIVEBOX_API");
        // The ONT password is read, replaced, and read again to show the write persisted.
        host.call("getOnt").is(200, "linkStatus=Up", "password=0123456789");
        host.call("setOnt", args("password", "9876543210")).is(200, "password=9876543210");
        host.call("getOnt").is(200, "password=9876543210");
    }

    /** Router's public calls that no action reaches, on the Router that RouterJava hands Java callers. */
    @Test
    public void routerCallsNoActionReaches() throws Exception {
        loggedIn("LIVEBOX_API");
        // RouterJava must hand back the same Router singleton the companion gives, so the direct
        // calls below change the state the plugin reads.
        assertSame(Router.Companion.getInstance(RuntimeEnvironment.getApplication()),
                RouterJava.getInstance(RuntimeEnvironment.getApplication()));
        // On 5 GHz the first supported channel is auto and four bandwidths are offered.
        host.router("getWifiInterfaceSupported", (router, callback) -> router.getWifiInterfaceSupported("5GHz", callback))
                .is(200, "channel.0=auto", "bandwidth.length=4");
        host.router("setDeviceAliasAPI", (router, callback) -> router.setDeviceAliasAPI(LAPTOP, "Work laptop", callback))
                .is(200, "alias=Work laptop");
        host.router("setAccessPointChannel", (router, callback) -> router.setAccessPointChannel("24GHz", "1", "11", callback))
                .is(204);
        host.router("setAccessPointBandwidth", (router, callback) -> router.setAccessPointBandwidth("24GHz", "1", "20MHz", callback))
                .is(204);
        host.router("setAccessPointMode", (router, callback) -> router.setAccessPointMode("24GHz", "1", "11g", callback))
                .is(204);
        // The four direct writes show through the plugin's own read: channel 11 set by hand now
        // appears as channelConf too, where the wifi test read auto.
        host.call("getWifiAccessPoint", AP_24).is(200, "channel=11", "channelConf=11", "bandwidth=20MHz", "mode=11g");
        host.call("getConnectedDevices").is(200, "0.alias=Work laptop");
    }

    /** The 2.1/2.2 web router: after an edit to the phone's access point, the phone joins it under its new name. */
    @Test
    public void editCredentialsOfTheWebRouter() throws Exception {
        loggedIn("LIVEBOX_2_2");
        // The web router names the access point by the home BSSID without colons rather than by an
        // index.
        JSONObject accessPoint = args("interfaceId", "24GHz", "accessPointIdx", "aabbcc000002");
        host.call("editAccessPointCredentials", with(accessPoint, "ssid", "NewNet", "password", "newpassword1")).is(202);
        host.call("getWifiAccessPoint", accessPoint).is(200, "ssid=NewNet", "password=newpassword1");
        host.call("getRouterIdentity").is(200, "ssid=NewNet");
    }

    /** The oldest router, through its own web service. */
    @Test
    public void routerTwoZero() throws Exception {
        // Built directly rather than through loggedIn, because the first login is meant to fail.
        host = new RouterHost("LIVEBOX_2_0");
        host.call("login", credentials("LIVEBOX_2_0", "wrong")).is(401);
        host.call("login", credentials("LIVEBOX_2_0", "admin")).is(200, "routerType=LIVEBOX_2_0",
                "managedType=GUI_MANAGED", "logged=true");
        JSONObject accessPoint = args("interfaceId", "24GHz", "accessPointIdx", "aabbcc000002");
        // This router lists a single Wi-Fi interface.
        host.call("getWifi").is(200, "length=1", "0.status=Up");
        host.call("editAccessPointCredentials", with(accessPoint, "ssid", "NewNet", "password", "newpassword1")).is(202);
        host.call("getWifiAccessPoint", accessPoint).is(200, "ssid=NewNet", "password=newpassword1");
        host.call("getRouterIdentity").is(200, "ssid=NewNet");
        host.call("blockDevice", args("deviceMac", LAPTOP)).is(204);
        host.call("getDeviceScheduleStatus", args("deviceMac", LAPTOP)).is(200, "status=Blocked");
        // Here a USB device's hid is a plain "4", which ejectUsb takes in the same position as
        // before.
        host.call("getUsbDevices", null, "1").is(200, "length=1", "0.hid=4");
        host.call("ejectUsb", null, "1", "4").is(202);
        host.call("getUsbDevices", null, "1").is(200, "length=0");
        // The 2.0 data source has no notifications: the use case's own "not implemented".
        host.call("getNotificationConfiguration").is(501);
    }

    /**
     * Pairs of key and value into a new object, for example args("deviceMac", LAPTOP).
     */
    private static JSONObject args(Object... keysAndValues) {
        return with(new JSONObject(), keysAndValues);
    }

    /** A copy of base with the given keys added. */
    private static JSONObject with(JSONObject base, Object... keysAndValues) {
        // Any failure, including a key that is not a String or an odd count of arguments, becomes
        // IllegalArgumentException.
        try {
            // Reparsing base's JSON text gives a separate object, so shared constants such as
            // AP_24 keep their keys across calls.
            JSONObject args = new JSONObject(base.toString());
            for (int i = 0; i < keysAndValues.length; i += 2) {
                args.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            return args;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
