package com.orange.liveboxlib.data.router.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.orange.liveboxlib.data.router.model.legacy.FreqType;
import com.orange.liveboxlib.data.router.model.legacy.LoginAuth;
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo;
import com.orange.liveboxlib.domain.router.model.Day;

import org.junit.Test;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

/** The form fields the web-GUI routers receive. */
public class RequestParamsBuildersTest {

    /** The 2.0 login never sends the password: md5(md5(password) + key), key and session beside it. */
    @Test
    public void livebox20LoginSendsTheKeyedDoubleMd5() throws Exception {
        Map<String, String> params = Build20RequestParams.INSTANCE.getLoginParams("admin", "secret", new LoginAuth("K1", "S1"));

        assertEquals(md5(md5("secret") + "K1"), params.get("authmd5passwd"));
        assertEquals("admin", params.get("authlogin"));
        assertEquals("K1", params.get("authkey"));
        assertEquals("S1", params.get("sessionid"));
        assertFalse(params.containsValue("secret"));
    }

    /**
     * A Wi-Fi schedule in force sends 2, else the band's state; the 5 GHz fields only with a 5 GHz SSID, each band in
     * its own table, as in the 5 GHz channel and bandwidth forms.
     */
    @Test
    public void livebox96AccessPointEditSendsTheBandState() {
        WifiInfo wifi = new WifiInfo();
        wifi.wifiFreq24.ssid = "HomeNet";
        wifi.setWifikey("key24");
        wifi.setWifiEnable(true);
        wifi.setBandwidthChannel("40 MHz");
        wifi.setRlNum(2);

        Map<String, String> enabled = Build96RequestParams.INSTANCE.getEditAccessPointParams(FreqType.GHZ_24, wifi);
        wifi.planningAct = true;
        wifi.rulesAct = true;
        wifi.wifiFreq5.ssid = "HomeNet5";
        wifi.setABandwidthChannel("80 MHz");
        Map<String, String> scheduled = Build96RequestParams.INSTANCE.getEditAccessPointParams(FreqType.GHZ_24, wifi);

        assertEquals("1", enabled.get("Wireless_enable"));
        assertEquals("1", enabled.get("defAct"));
        assertEquals("2", enabled.get("bandwidth"));
        assertEquals("2", enabled.get("edIdx"));
        assertFalse(enabled.containsKey("a_ssid"));
        assertEquals("2", scheduled.get("Wireless_enable"));
        assertEquals("0", scheduled.get("defAct"));
        // editing 2.4 GHz keeps the 5 GHz bandwidth in the 5 GHz table
        assertEquals("7", scheduled.get("a_bandwidth"));
        // the 5 GHz channel and bandwidth forms send the 5 GHz bandwidth too
        assertEquals("80 MHz", Build96RequestParams.INSTANCE.paramsSetChannel(wifi, "36", FreqType.GHZ_5).get("a_bandwidth"));
        assertEquals("80 MHz", Build96RequestParams.INSTANCE.paramsSetBandwith(wifi, 36, FreqType.GHZ_5).get("a_bandwidth"));
    }

    /** A rule's hours split into hour and minute fields, one w<day> field per day, Sunday 0. */
    @Test
    public void livebox96RuleSendsHoursAndDays() {
        WifiInfo wifi = new WifiInfo();
        wifi.wifiFreq24.ssid = "HomeNet";

        Map<String, String> params = Build96RequestParams.INSTANCE.paramsAddWifiRule(wifi, "07:30", "09:05",
                Arrays.asList(Day.MONDAY, Day.SUNDAY));

        assertEquals("2", params.get("confType"));
        assertEquals("07", params.get("stHr"));
        assertEquals("30", params.get("stMin"));
        assertEquals("09", params.get("edHr"));
        assertEquals("05", params.get("edMin"));
        assertEquals("1", params.get("w1"));
        assertEquals("1", params.get("w0"));
        assertTrue(!params.containsKey("w2") && !params.containsKey("w6"));
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
        return String.format("%032x", new BigInteger(1, digest));
    }
}
