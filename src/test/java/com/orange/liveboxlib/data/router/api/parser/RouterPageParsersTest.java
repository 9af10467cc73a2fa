/*
 * Passes HTML and script strings shaped like router web pages to static methods of Livebox96Parser
 * and Livebox20Parser, and checks the model objects they return. Most parsers take a page string.
 * parseDevice takes a Jsoup Document instead, because it reads the num parameter from the
 * document's base URI and matches it against the static Repo.pcList. That test fills the list
 * before the call and clears it afterwards. No test needs a network.
 */
package com.orange.liveboxlib.data.router.api.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException;
import com.orange.liveboxlib.data.router.model.legacy.ConnectionType;
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity;
import com.orange.liveboxlib.data.router.model.legacy.DeviceType;
import com.orange.liveboxlib.data.router.model.legacy.Dsl;
import com.orange.liveboxlib.data.router.model.legacy.LanConnectedDeviceN;
import com.orange.liveboxlib.data.router.model.legacy.LoginAuth;
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus;
import com.orange.liveboxlib.data.router.model.legacy.Repo;
import com.orange.liveboxlib.data.router.model.legacy.WifiStatus;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The router pages as the web-GUI services read them. */
@RunWith(RobolectricTestRunner.class)
public class RouterPageParsersTest {

    /** The 2.1/2.2 detection reads the firmware from login.stm. */
    @Test
    public void livebox96VersionComesFromTheLoginPage() {
        // The version comes from the firmware_ver assignment inside a script block.
        assertEquals("0.96.650", Livebox96Parser.parseVersion("<script>var firmware_ver='0.96.650';</script>"));
        // A page without that assignment gives an empty string, not null.
        assertEquals("", Livebox96Parser.parseVersion("<html>no version</html>"));
    }

    @Test
    public void livebox96LoginAnswerTellsEachOutcome() {
        // Each failure phrase maps to its own LoginStatus.
        assertEquals(LoginStatus.ERROR_LOGIN_TWO_USERS, Livebox96Parser.parseLogin("<p>This device is managed by another user</p>"));
        assertEquals(LoginStatus.ERROR_LOGIN_AUTENTICATION, Livebox96Parser.parseLogin("<p>Authentication failed</p>"));
        // An empty answer counts as a connection failure, not an authentication one.
        assertEquals(LoginStatus.ERROR_LOGIN_CONNECTION, Livebox96Parser.parseLogin(""));
        // A page with neither failure phrase, here a welcome text, counts as success.
        assertEquals(LoginStatus.LOGIN_SUCCESS, Livebox96Parser.parseLogin("<p>Welcome</p>"));
    }

    /**
     * A device with a parental rule (plyID other than 0) has no internet; the MAC parts are joined.
     * The LAN list reads the same page, pc_list_num being the count of devices.
     */
    @Test
    public void livebox96DeviceListReadsEachDevice() {
        // The page mimics the script assignments of the device list. pc_list_num is 1, so only
        // index 0 is read. from = 1 and plyID = 3 drive the type and internet checks below.
        String page = "<script>var pc_list_num = 1;\n"
                + "pc_list[0].active = 1;\n"
                + "pc_list[0].time = \"2024/05/01\";\n"
                + "pc_list[0].hostname = \"PC-Juan\";\n"
                + "pc_list[0].user_def_name = \"Juan\";\n"
                + "pc_list[0].ip1 = \"192\"; pc_list[0].ip2 = \"168\"; pc_list[0].ip3 = \"1\"; pc_list[0].ip4 = \"10\";\n"
                + "pc_list[0].mac[0] = \"AA\"; pc_list[0].mac[1] = \"BB\"; pc_list[0].mac[2] = \"CC\";"
                + " pc_list[0].mac[3] = \"DD\"; pc_list[0].mac[4] = \"EE\"; pc_list[0].mac[5] = \"0F\";\n"
                + "pc_list[0].from = 1;\n"
                + "pc_list[0].index = 1;\n"
                + "pc_list[0].plyID = 3;\n</script>";

        List<DeviceEntity> devices = Livebox96Parser.parsePcList(page);

        assertEquals(1, devices.size());
        DeviceEntity device = devices.get(0);
        assertTrue(device.isActive());
        // The six mac parts are joined with colons and keep their case, so "0F" stays upper case.
        assertEquals("AA:BB:CC:DD:EE:0F", device.getMac());
        // ip1 to ip4 are joined with dots.
        assertEquals("192.168.1.10", device.getIpV4());
        // The alias comes from user_def_name, not from hostname.
        assertEquals("Juan", device.getAlias());
        // from = 1 gives DeviceType.WIFI here and ConnectionType.WIFI in the LAN list below.
        assertEquals(DeviceType.WIFI, device.getType());
        // The slash-separated date becomes an ISO-8601 instant at midnight UTC.
        assertEquals("2024-05-01T00:00:00Z", device.getLastConnection());
        // A plyID of 3 is non-zero, so internet access reads as off.
        assertFalse(device.isInternetOn());
        // The same page is parsed again into the LAN list, whose name is the hostname rather than
        // the alias.
        List<LanConnectedDeviceN> lan = Livebox96Parser.parseLanConnectedDevices(page);
        assertEquals(1, lan.size());
        assertEquals("PC-Juan", lan.get(0).name);
        assertEquals("AA:BB:CC:DD:EE:0F", lan.get(0).mac);
        assertEquals("192.168.1.10", lan.get(0).ip);
        assertEquals(ConnectionType.WIFI, lan.get(0).mode);
    }

    /** The 2.0 login takes its key and session from the hidden inputs of index.cgi. */
    @Test
    public void livebox20LoginPageGivesKeyAndSession() {
        // The authkey and sessionid values are taken from the hidden inputs by their name
        // attribute.
        String page = "<form><input type=\"hidden\" name=\"sessionid\" value=\"S1\">"
                + "<input type=\"hidden\" name=\"authkey\" value=\"K1\"></form>";

        LoginAuth auth = Livebox20Parser.parseAuth(page);

        assertEquals("K1", auth.getAuthKey());
        assertEquals("S1", auth.getSessionId());
        // The status is read from the div class: info_statusnok means an authentication error and
        // info_statusok means success.
        assertEquals(LoginStatus.ERROR_LOGIN_AUTENTICATION, Livebox20Parser.parseLogin("<div class=\"info_statusnok\">"));
        assertEquals(LoginStatus.LOGIN_SUCCESS, Livebox20Parser.parseLogin("<div class=\"info_statusok\">"));
    }

    /** The 2.0 detection needs a firmware named FAST3yyy in the home row. */
    @Test
    public void livebox20VersionComesFromTheFirmwareRow() {
        // The value is the cell that follows the cell labelled "Firmware :", taken whole with its
        // suffix.
        String page = "<table><tr><td class=\"libelle\">Firmware :</td><td class=\"value\">FAST3yyy-1.2.3</td></tr></table>";

        assertEquals("FAST3yyy-1.2.3", Livebox20Parser.parseVersion(page));
    }

    /** The 2.0 line statistics keep their sign; a decimal part is dropped. */
    @Test
    public void livebox20DslQualityKeepsTheSign() {
        // Rows are picked by the label text of their id cell, and numbers are read from the start
        // of the value text.
        String page = "<table><tr><td class=\"id\">1.7 Status</td><td class=\"value\">Up</td></tr>"
                + "<tr><td class=\"id\">1.17 Noise margin down</td><td class=\"value\">12.5 dB</td></tr>"
                + "<tr><td class=\"id\">1.20 Power up</td><td class=\"value\">-3.5 dBm</td></tr></table>";

        Dsl dsl = Livebox20Parser.parseDslQualityParams(page);

        assertEquals(WifiStatus.UP, dsl.status);
        // The sign is kept and the fraction is cut toward zero: "-3.5 dBm" gives -3.0, not -4.0.
        assertEquals(-3.0, dsl.powerUp, 0.0);
        // "12.5 dB" gives 12.0.
        assertEquals(12.0, dsl.noiseMarginDown, 0.0);
    }

    /** The device detail is found by the num parameter of the page address. */
    @Test
    public void livebox20DeviceDetailIsFoundByTheNumOfItsAddress() throws Exception {
        // The listed device has index "2", which must match num=2 in the detail page address.
        DeviceEntity listed = new DeviceEntity();
        listed.setIndex("2");
        // Repo.pcList is static and shared, so it is emptied before use.
        Repo.pcList.clear();
        Repo.pcList.add(listed);
        String page = "<input name=\"devicename\" value=\"PC\"><input name=\"flagblacklist\" checked>"
                + "<table class=\"devicesettings\"><tr><td class=\"value\">a</td><td class=\"value\">b</td>"
                + "<td class=\"value\">aa:bb:cc:dd:ee:ff</td></tr></table>"
                + "<table class=\"devicesettings\"><tr><td class=\"value\">Ethernet</td>"
                + "<td class=\"value\"><span class=\"boldgreen\">on</span></td><td class=\"value\">192.168.1.20</td></tr></table>";

        // The base URI carries num=2. The MAC comes from the third value cell of the first table,
        // the connection type from the first cell of the second table, and activity from the
        // boldgreen "on" span. The checked flagblacklist input turns internet access off.
        DeviceEntity device = Livebox20Parser.parseDevice(Jsoup.parse(page, "http://127.0.0.1/index.cgi?page=hwdevice&sessionid=S&num=2"));

        assertEquals("aa:bb:cc:dd:ee:ff", device.getMac());
        assertEquals(DeviceType.ETHERNET, device.getType());
        assertTrue(device.isActive());
        assertFalse(device.isInternetOn());
        // The same page under an address without num.
        Document withoutNum = Jsoup.parse(page, "http://127.0.0.1/index.cgi?page=hwdevice&sessionid=S");
        try {
            // This call must throw ResourceNotFoundException; if it returns, the AssertionError
            // fails the test.
            Livebox20Parser.parseDevice(withoutNum);
            throw new AssertionError("a detail page without num must not match a device");
        } catch (ResourceNotFoundException expected) {
            // the service reports the device as not found
        } finally {
            // The shared list is cleared whatever the outcome, so other tests start with it empty.
            Repo.pcList.clear();
        }
    }
}
