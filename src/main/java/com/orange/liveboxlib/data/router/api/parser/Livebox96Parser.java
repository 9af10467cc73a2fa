/*
 * Turns the HTML and inline JavaScript pages served by the router's web interface into model
 * objects, mostly by finding a marker string with indexOf, then the next terminator such as ';' or
 * a closing quote and semicolon, and taking the text between them; a few methods use Jsoup
 * selectors instead. Many readers search from the end of the previous match, so they rely on
 * fields appearing in page order. Several methods also publish results into static fields of Repo:
 * parseLoadStatus, parseWanStatus and parseAdslStatus fill the one shared Repo.status object,
 * parseWifiStatus replaces Repo.wifi, which parseWifiFullStatus then writes into, and parsePcList
 * and parseUsbDevices refill Repo.pcList and Repo.usbDevices under a lock on this class. Pages
 * showing the login form are recognised by logoutMessage, and the action parsers return its
 * inactivity message, or an empty string for success. parseWanRouterStatus combines its page with
 * a Status read earlier, such as the one parseLoadStatus returns.
 */
package com.orange.liveboxlib.data.router.api.parser;

import android.text.TextUtils;
import android.util.Log;

import com.orange.liveboxlib.data.router.model.legacy.ConnectionState;
import com.orange.liveboxlib.data.router.model.legacy.ConnectionType;
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity;
import com.orange.liveboxlib.data.router.model.legacy.DeviceType;
import com.orange.liveboxlib.data.router.model.legacy.Dsl;
import com.orange.liveboxlib.data.router.model.legacy.EmailSettings;
import com.orange.liveboxlib.data.router.model.legacy.ExtractUsbResponse;
import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity;
import com.orange.liveboxlib.data.router.model.legacy.Lan;
import com.orange.liveboxlib.data.router.model.legacy.LanConnectedDeviceN;
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus;
import com.orange.liveboxlib.data.router.model.legacy.Repo;
import com.orange.liveboxlib.data.router.model.legacy.RuleParent;
import com.orange.liveboxlib.data.router.model.legacy.Status;
import com.orange.liveboxlib.data.router.model.legacy.StringExtraInfo;
import com.orange.liveboxlib.data.router.model.legacy.Usb;
import com.orange.liveboxlib.data.router.model.legacy.VoIp;
import com.orange.liveboxlib.data.router.model.legacy.WanEntity;
import com.orange.liveboxlib.data.router.model.legacy.Wifi;
import com.orange.liveboxlib.data.router.model.legacy.WifiFreq;
import com.orange.liveboxlib.data.router.model.legacy.WifiGuest;
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo;
import com.orange.liveboxlib.data.router.model.legacy.WifiOff;
import com.orange.liveboxlib.data.router.model.legacy.WifiRuleGuiEntity;
import com.orange.liveboxlib.data.router.model.legacy.WifiStatus;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraInfo;
import com.orange.liveboxlib.data.util.network.LanUtils;
import com.orange.liveboxlib.domain.router.model.APStatus;
import com.orange.liveboxlib.domain.router.model.Line;
import com.orange.liveboxlib.domain.router.model.LineStatus;
import com.orange.liveboxlib.domain.router.model.PhoneStatus;
import com.orange.liveboxlib.domain.router.model.UsbPort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Holds no instance state: every member is static and works only on the raw response text passed
 * in, plus the static fields of Repo.
 */
public class Livebox96Parser {

    /**
     * Written into the IP field of Repo.status by parseLoadStatus when the page has no wan_ip
     * marker, so callers see that failure through getIp() rather than through an exception.
     */
    public static final String INTERNAL_ERROR = "Internal error processStatus";

    /**
     * Returns the quoted text after the first "firmware_ver" and the "='" that follows it, e.g.
     * firmware_ver='abc' gives "abc". Returns "" when the key is absent or sits at position 0,
     * because only start > 0 is accepted.
     */
    public static String parseVersion(String response) {

        String firmwareKey = "firmware_ver";
        int start = response.indexOf(firmwareKey);
        if (start > 0) {
            String valueStart = "='";
            int ini = response.indexOf(valueStart, start);
            // The closing quote is searched from one character past the start of the value, so the
            // first value character is never taken as the closing quote.
            int end = response.indexOf("'", ini + valueStart.length() + 1);
            return response.substring(ini + valueStart.length(), end);
        }
        return "";
    }

    /**
     * The checks run in order: the two-user message wins over an authentication message, and only
     * an empty string maps to a connection error. A null response, or any page without these
     * phrases, falls through to LOGIN_SUCCESS. Each phrase is matched in Spanish or English and
     * counts only at an index above 0.
     */
    public static LoginStatus parseLogin(String response) {
        if (response != null && (response.indexOf("No es posible acceder") > 0 || response.indexOf("This device is managed") > 0)) {
            return LoginStatus.ERROR_LOGIN_TWO_USERS;
        } else if (response != null && (response.indexOf("autenticaci") > 0 || response.indexOf("Authentication") > 0)) {
            return LoginStatus.ERROR_LOGIN_AUTENTICATION;
        } else if (response != null && response.isEmpty()) {
            return LoginStatus.ERROR_LOGIN_CONNECTION;
        }
        return LoginStatus.LOGIN_SUCCESS;
    }

    /**
     * Fills the shared Repo.status with WAN, VoIP, firmware, rate, ADSL, MAC and DNS values and
     * returns that same object. Once wan_ip is found, the remaining markers are read without a
     * presence check, except the two wlan MAC markers.
     */
    public static Status parseLoadStatus(String response) {
        // Not a copy: changes made here are visible to every holder of Repo.status, and any field
        // this call does not set keeps its earlier value.
        Status interStatus = Repo.status;
        String err = logoutMessage(response);
        // On an expired session the inactivity message is stored as the IP, and the object is
        // returned with every other field untouched.
        if (!err.equals("")) {
            interStatus.setIp(err);
            return interStatus;
        }

        String ipDom = "wan_ip=\"";
        int start = response.indexOf(ipDom);
        if (start < 0) {
            interStatus.setIp(INTERNAL_ERROR);
            return interStatus;
        }
        // Quoted values end at the quote and semicolon that close the JavaScript string, e.g.
        // wan_ip="x"; yields x.
        int end = response.indexOf("\";", start);
        interStatus.setIp(response.substring(start + ipDom.length(), end));

        String voipNumberStr = "voip_number=\"";
        int vN = response.indexOf(voipNumberStr);
        end = response.indexOf("\";", vN);

        interStatus.setVoipNumber(response.substring(vN + voipNumberStr.length(), end));

        String voipEnableStr = "voip_enable=";
        int vE = response.indexOf(voipEnableStr);
        // voip_enable is unquoted, so its value ends at the next ';', and only the exact text "1"
        // counts as enabled.
        end = response.indexOf(";", vE);

        interStatus.setVoipEnabled(response.substring(vE + voipEnableStr.length(), end).equals("1"));

        String versionStr = "runtime_code_version=\"";
        int vV = response.indexOf(versionStr);
        // The version ends at " (", so any parenthesised suffix after the version text is left
        // out.
        end = response.indexOf(" (", vV);

        interStatus.setFirmVersion(response.substring(vV + versionStr.length(), end));

        // Download and upload rates are unquoted, end at ';' and are stored as text without
        // conversion.
        String velDownStr = "download_rate=";
        int vD = response.indexOf(velDownStr);
        end = response.indexOf(";", vD);
        interStatus.setVelDown(response.substring(vD + velDownStr.length(), end));

        String velUpStr = "upload_rate=";
        int vU = response.indexOf(velUpStr);
        end = response.indexOf(";", vU);
        interStatus.setVelUp(response.substring(vU + velUpStr.length(), end));

        String adslModeStr = "adsl_mode=\"";
        int aM = response.indexOf(adslModeStr);
        end = response.indexOf("\";", aM);
        interStatus.setAdslMode(response.substring(aM + adslModeStr.length(), end));

        String adslStatusStr = "adsl_link=\"";
        int aS = response.indexOf(adslStatusStr);
        end = response.indexOf("\";", aS);
        interStatus.setAdslStatus(response.substring(aS + adslStatusStr.length(), end));
        // The raw link text is replaced: "SILENT" in any letter case becomes "Desconectado", and
        // every other value becomes "Conectado".
        if (interStatus.getAdslStatus().equalsIgnoreCase("SILENT"))
            interStatus.setAdslStatus("Desconectado");
        else
            interStatus.setAdslStatus("Conectado");


        String macStr = "wan_mac_addr=\"";
        int iniMAC = response.indexOf(macStr);
        end = response.indexOf("\";", iniMAC);
        interStatus.setWanMacAddress(response.substring(iniMAC + macStr.length(), end));

        macStr = "wlan_mac_addr=\"";
        iniMAC = response.indexOf(macStr);
        end = response.indexOf("\";", iniMAC);
        // The two wlan MAC markers are optional; when one is absent its setter is skipped, and the
        // value already in Repo.status remains.
        if (iniMAC != -1)
            interStatus.setWanMac24(response.substring(iniMAC + macStr.length(), end));

        // The marker wlan_mac_addr=" does not match this one, because the F sits before the '=',
        // so the two wlan MAC values are found separately.
        String macFStr = "wlan_mac_addrF=\"";
        iniMAC = response.indexOf(macFStr);
        end = response.indexOf("\";", iniMAC);

        if (iniMAC != -1)
            interStatus.setWanMac5(response.substring(iniMAC + macFStr.length(), end));

        String wanDns1Str = "primary_dns=\"";
        int wanDns1 = response.indexOf(wanDns1Str);
        end = response.indexOf("\";", wanDns1);
        interStatus.setWanDnsPrimary(response.substring(wanDns1 + wanDns1Str.length(), end));

        String wanDns2Str = "secondary_dns=\"";
        int wanDns2 = response.indexOf(wanDns2Str);
        end = response.indexOf("\";", wanDns2);
        interStatus.setWanDnsSecundary(response.substring(wanDns2 + wanDns2Str.length(), end));

        String wanGatewayStr = "wan_gateway=\"";
        int wanGateway = response.indexOf(wanGatewayStr);
        end = response.indexOf("\";", wanGateway);
        interStatus.setWanDefaultGateway(response.substring(wanGateway + wanGatewayStr.length(), end));

        String wanConnectedStr = "bWanConnected=\"";
        int wanC = response.indexOf(wanConnectedStr);
        end = response.indexOf("\";", wanC);
        // bWanConnected "0" becomes "Disconnected" and anything else "Connected";
        // parseWanRouterStatus later compares against exactly "Connected".
        interStatus.setWanPortStatus(response.substring(wanC + wanConnectedStr.length(), end).equals("0") ? "Disconnected" : "Connected");

        // The Livebox_2_0 flag is cleared only when the whole page was parsed; the two early
        // returns above leave it as it was.
        interStatus.setLivebox_2_0(false);

        return interStatus;
    }

    /**
     * Builds a new WifiInfo from the Wi-Fi settings page, reading the first band's values and,
     * when their a_-prefixed markers exist, the second band's, then stores it in Repo.wifi. Reads
     * after the rule count search from the previous end, so these fields are expected in page
     * order.
     */
    public static WifiInfo parseWifiStatus(String response) {
        int start;
        int end;
        WifiInfo inter = new WifiInfo();
        String wifikeyDom = "sharedkey=\"";
        start = response.indexOf(wifikeyDom);
        end = response.indexOf("\";", start);
        // Without a sharedkey marker the object carries an error text as its key and is returned
        // without replacing Repo.wifi.
        if (start == -1) {
            inter.setWifikey("Error: En la conexión con LiveBox.");
            return inter;
        }
        inter.setWifikey(response.substring(start + wifikeyDom.length(), end));

        String aWifiKeyDom = "a_sharedkey=\"";
        start = response.indexOf(aWifiKeyDom);
        end = response.indexOf("\";", start);
        if (start > -1) {
            inter.setaWifiKey(response.substring(start + aWifiKeyDom.length(), end));
        }

        String rlNumStr = "rlNum = ";
        start = response.indexOf(rlNumStr);
        end = response.indexOf(";", start);
        String tempInt = response.substring(start + rlNumStr.length(), end);

        // A rule count that is not made of digits and spaces becomes 0 instead of being parsed.
        if (StringUtils.isNumericSpace(tempInt))
            inter.setRlNum(Integer.parseInt(tempInt));
        else
            inter.setRlNum(0);

        String rlActDom = "rlAct";
        // The label is "rlAct = "; parseAttributeAsInteger gives 0 for a missing or non-numeric
        // value, so only an exact 1 marks the rules as active. The same holds for iDOD2 and the
        // planning flag.
        inter.rulesAct = parseAttributeAsInteger(response, rlActDom + ' ' + '=' + ' ', ";") == 1;
        String iDOD2Dom = "iDOD2";
        inter.planningAct = parseAttributeAsInteger(response, iDOD2Dom + ' ' + '=' + ' ', ";") == 1;
        // Lo pongo a true por defecto
        inter.schedulingAllowed = true;

        String iDODStr = "iDOD = 1-";
        // Searched from the end of the rlNum value, so this iDOD must follow the rule count; e.g.
        // iDOD = 1-1; leaves "1" and turns bandwidth on, any other text turns it off.
        start = response.indexOf(iDODStr, end);
        end = response.indexOf(";", start);

        String tempStr = response.substring(start + iDODStr.length(), end);
        inter.setBandWidth(tempStr.equals("1"));

        // The SSID comes from the input field's value and is HTML-unescaped, e.g. "&amp;" becomes
        // "&".
        String ssidStr = "name=\"ssid\" size=32 maxlength=32 value=\"";
        // The search starts where the bandwidth value ended, and the value ends at the quote and
        // '>' that close the input tag.
        start = response.indexOf(ssidStr, end);
        end = response.indexOf("\">", start);
        inter.setName(StringEscapeUtils.unescapeHtml4(response.substring(start + ssidStr.length(), end)));

        String aSsidStr = "name=\"a_ssid\" size=32 maxlength=32 value=\"";
        start = response.indexOf(aSsidStr, end);
        end = response.indexOf("\">", start);
        // The second SSID is set only when its input exists; otherwise aName keeps its default
        // from the new WifiInfo.
        if (start > -1) {
            inter.setaName(StringEscapeUtils.unescapeHtml4(response.substring(start + aSsidStr.length(), end)));
        }

        String statusStr = "var iDOD = 1 - ";
        start = response.indexOf(statusStr, end);
        end = response.indexOf(";", start);
        // Status is true only when the text after "var iDOD = 1 - " up to ';' is exactly "1", e.g.
        // var iDOD = 1 - 1; gives true.
        inter.setStatus(response.substring(start + statusStr.length(), end).equals("1"));

        // La primera aparicion corresponde a 2.4GHz y la segunda a 5GHz
        String enableStr = "var iDOD = 1 - ((";
        start = response.indexOf(enableStr);
        end = response.indexOf(" >", start);
        if (start > -1) {
            // contentSubstring starts just after the first marker, so searching it again finds the
            // second occurrence; the start and end found in it are indexes into contentSubstring,
            // not into response.
            String contentSubstring = response.substring(start + enableStr.length());
            // The text between "((" and " >" is trimmed and judged by evaluateWifiEnable.
            inter.setWifiEnable(evaluateWifiEnable(response.substring(start + enableStr.length(), end).trim()));

            start = contentSubstring.indexOf(enableStr);
            end = contentSubstring.indexOf(" >", start);
            if (start > -1) {
                inter.setaWifiEnable(evaluateWifiEnable(contentSubstring.substring(start + enableStr.length(), end).trim()));
            }
        } else {
            // Pages without the "((" form fall back to the status read above for the first band
            // and leave the second band's flag unset.
            inter.setWifiEnable(inter.isStatus());
        }

        Repo.wifi = inter;
        return inter;
    }

    /**
     * True only for a digits-only text whose value exceeds 2, e.g. "3" gives true, "2" gives
     * false, and "x" gives false because isDigitsOnly fails before parseInt runs.
     */
    private static boolean evaluateWifiEnable(String enable) {
        return (TextUtils.isDigitsOnly(enable) && Integer.parseInt(enable) > 2);
    }

    /**
     * Builds the user name as the ISP_Username value followed by the text of the domain option
     * whose VALUE equals ISP_Username_Domain, and stores it in the shared Repo.status.
     */
    public static Status parseWanStatus(String response) {
        Status interStatus = Repo.status;

        int start = 0, end = 0;

        //ISP_Username_Domain
        String domStr = "ISP_Username_Domain=";
        start = response.indexOf(domStr);
        end = response.indexOf(";", start);
        // The domain is an unquoted option value, e.g. ISP_Username_Domain=2; gives "2".
        String domain = response.substring(start + domStr.length(), end);

        String userStr = "ISP_Username=\"";
        start = response.indexOf(userStr, end);
        end = response.indexOf("\";", start);
        String user = response.substring(start + userStr.length(), end);

        String sel = "<select NAME=\"ISP_Username_Domain\">";
        int indexOpt;

        start = response.indexOf(sel, end);

        // Option 0 is written with " Selected" and other options with " >", so the tag searched
        // for depends on the value.
        if (domain.equals("0")) {
            indexOpt = response.indexOf("<option VALUE=" + domain + " Selected>", start);
        } else {
            indexOpt = response.indexOf("<option VALUE=" + domain + " >", start);
        }
        // The domain text ends at the "');" after the chosen option; if none is found the raw
        // option value stays as the domain, e.g. the user followed by "2".
        end = response.indexOf("');", indexOpt);
        if (end > 0) {
            if (domain.equals("0")) {
                // 16 + 9 is 25, the length of "<option VALUE=0 Selected>", so the cut starts right
                // after that tag.
                domain = response.substring(indexOpt + 16 + 9, end);
            } else {
                // 5 + 12 is 17, the length of "<option VALUE=N >" for a one-character N, so the
                // cut starts right after the tag.
                domain = response.substring(indexOpt + 5 + 12, end);
            }
        }
        interStatus.setNameUser(user + domain);
        return interStatus;
    }

    /**
     * Reads upstream and downstream attenuation into Repo.status from the two cells that follow
     * the attenuation label, tried in English and then in Spanish. If neither is found, start is
     * -1; indexOf treats a negative start as 0, so the cell search then begins at the page start.
     */
    public static Status parseAdslStatus(String response) {
        Status interStatus = Repo.status;
        int start = response.indexOf("Attenuation");
        if (start == -1)
            start = response.indexOf("Atenuaci");

        start = response.indexOf("width=200>", start);

        // Each value is the text of a width=200 cell up to </td>; &nbsp; becomes a space, and a
        // cell holding --- gives "0".
        int end = response.indexOf("</td>", start);
        String str = response.substring(start + "width=200>".length(), end);
        str = str.replace("&nbsp;", " ");
        if (TextUtils.equals("---", str))
            str = "0";
        interStatus.setAteUp(str);

        // The second cell is searched after the first one's </td>, so the upstream value must come
        // before the downstream one in the page.
        start = response.indexOf("width=200>", end);
        end = response.indexOf("</td>", start);
        str = response.substring(start + "width=200>".length(), end);
        str = str.replace("&nbsp;", " ");
        if (TextUtils.equals("---", str))
            str = "0";
        interStatus.setAteDown(str);

        return interStatus;
    }

    /**
     * Expands every weekly schedule rule into WifiOff entries, one per selected weekday and
     * two-hour slot through createWifiRules. Any exception while parsing yields an empty list,
     * while Repo.numRules keeps the count that was read before the failure.
     */
    public static List<WifiOff> parseWifiRules(String response) {
        try {
            List<WifiOff> list = new ArrayList<>();
            int numRules;

            String rlNumStr = "rlNum = ";
            int start = response.indexOf(rlNumStr);
            int end = response.indexOf(";", start);
            String tempInt = response.substring(start + rlNumStr.length(), end);
            if (StringUtils.isNumericSpace(tempInt)) {
                numRules = Integer.parseInt(tempInt);
            } else {
                numRules = 0;
            }

            Repo.numRules = numRules;

            for (int i = 0; i < numRules; i++) {

                String sHr = "rlStHr[" + i + "] = '";
                start = response.indexOf(sHr);
                end = response.indexOf("';", start);
                int initHour = 0;
                if (start > 0) {
                    // 13 is the length of "rlStHr[0] = '", the marker for a one-digit index; the
                    // hour ends at the "';" that closes it. A missing marker, or one at position
                    // 0, leaves the hour at 0.
                    initHour = Integer.valueOf(response.substring(start + 13, end));
                }

                String eHr = "rlEdHr[" + i + "] = '";
                start = response.indexOf(eHr);
                end = response.indexOf("';", start);
                int endHour = 0;
                if (start > 0) {
                    endHour = Integer.valueOf(response.substring(start + 13, end));
                }

                //RECORREMOS LOS DIAS DE LA SEMANA
                for (int j = 0; j < 7; j++) {
                    // Weekday index 0 is stored as 7 and the others keep their number, e.g. j = 0
                    // gives 7 and j = 3 gives 3.
                    int day = 0;
                    String week = "rlWeek[" + i + "][" + j + "] = ";
                    start = response.indexOf(week);
                    end = response.indexOf(";", start);
                    // 15 is the length of "rlWeek[0][0] = " for one-digit indexes; only the exact
                    // text "1" selects the day.
                    String temDay = response.substring(start + 15, end);
                    if (temDay.equals("1")) {
                        day = ((j == 0) ? 7 : j);
                        // e.g. start hour 8 and end hour 12 add entries for hours 8 and 10 on that
                        // day.
                        list.addAll(createWifiRules(day, initHour, endHour));
                    }
                }
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Returns one WifiRuleGuiEntity per schedule rule that has at least one weekday, keeping the
     * rule's own index and its start and end hour and minute, and also updates Repo.numRules,
     * Repo.rulesActivation and Repo.planningAct. Unlike parseWifiRules it has no catch, so a
     * parsing exception reaches the caller.
     */
    public static ArrayList<WifiRuleGuiEntity> parseWifiRulesAlt(String response) {
        ArrayList<WifiRuleGuiEntity> list = new ArrayList<>();
        int numRules;

        String rlNumStr = "rlNum = ";
        int start = response.indexOf(rlNumStr);
        int end = response.indexOf(";", start);
        String tempInt = response.substring(start + rlNumStr.length(), end);
        if (StringUtils.isNumericSpace(tempInt)) {
            numRules = Integer.parseInt(tempInt);
        } else {
            numRules = 0;
        }

        Repo.numRules = numRules;

        String rlActDom = "rlAct";
        Repo.rulesActivation = parseAttributeAsInteger(response, rlActDom + ' ' + '=' + ' ', ";") == 1;
        String iDOD2Dom = "iDOD2";
        Repo.planningAct = parseAttributeAsInteger(response, iDOD2Dom + ' ' + '=' + ' ', ";") == 1;


        for (int i = 0; i < numRules; i++) {

            String rlIdxStr = "rlIdx[" + i + "] = ";
            start = response.indexOf(rlIdxStr);
            end = response.indexOf(";", start);
            // Without an rlIdx marker, the loop position is used as the rule id.
            int idRule = i;
            if (start > 0) {
                // 11 is the length of "rlIdx[0] = "; the id ends at the next ';'.
                idRule = Integer.valueOf(response.substring(start + 11, end));
            }

            String sHrStr = "rlStHr[" + i + "] = '";
            start = response.indexOf(sHrStr);
            end = response.indexOf("';", start);
            int initHour = 0;
            if (start > 0) {
                initHour = Integer.valueOf(response.substring(start + 13, end));
            }

            String sMinStr = "rlStMin[" + i + "] = '";
            start = response.indexOf(sMinStr);
            end = response.indexOf("';", start);

            int initMin = 0;
            if (start > 0) {
                // 14 is the length of "rlStMin[0] = '"; the end-minute marker below has the same
                // length.
                initMin = Integer.valueOf(response.substring(start + 14, end));
            }

            String eHrStr = "rlEdHr[" + i + "] = '";
            start = response.indexOf(eHrStr);
            end = response.indexOf("';", start);

            int endHour = 0;
            if (start > 0) {
                endHour = Integer.valueOf(response.substring(start + 13, end));
            }

            String eMinStr = "rlEdMin[" + i + "] = '";
            start = response.indexOf(eMinStr);
            end = response.indexOf("';", start);

            int endMin = 0;
            if (start > 0) {
                endMin = Integer.valueOf(response.substring(start + 14, end));
            }

            //RECORREMOS LOS DIAS DE LA SEMANA
            List<Integer> daysList = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                int day;
                String week = "rlWeek[" + i + "][" + j + "] = ";
                start = response.indexOf(week);
                end = response.indexOf(";", start);
                String temDay = response.substring(start + 15, end);
                if (temDay.equals("1")) {
                    day = ((j == 0) ? 7 : j);
                    daysList.add(day);
                }
            }


            //Ignoramos las reglas sin dias seleccionados
            if (daysList.size() > 0) {
                // The constructor takes hours before minutes: id, days, start hour, end hour,
                // start minute, end minute.
                WifiRuleGuiEntity entity = new WifiRuleGuiEntity(idRule, daysList, initHour, endHour, initMin, endMin);
                list.add(entity);
            }
        }
        return list;
    }


    /**
     * Reads the guest network's name, key, timeout and state; a 404 page returns an empty
     * WifiGuest without touching Repo.wifiGuest. lastUpdateInterface is a time in milliseconds on
     * the same clock as Calendar.getTimeInMillis.
     */
    public static WifiGuest parseWifiGuest(String response, Long lastUpdateInterface) {
        WifiGuest wifiGuest = new WifiGuest();
        if (response.contains("404 Not Found")) {
            return wifiGuest;
        }

        // Only the first array element is taken, up to the first comma, with its double quotes
        // removed, e.g. M_ssid=["abc","def"] gives abc.
        wifiGuest.setSsid(parseAttributeAsString(response, "M_ssid=[", ",").replace("\"", ""));
        wifiGuest.setPassword(parseAttributeAsString(response, "M_key=[", ",").replace("\"", ""));
        int guestTimeout = parseAttributeAsInteger(response, "var guest_timeout=", ";");
        wifiGuest.setActivationTime(guestTimeout);
        // Guest access counts as enabled only when guest_state is exactly 5; a missing value
        // parses as 0.
        wifiGuest.setGuestEnabled(parseAttributeAsInteger(response, "var guest_state=", ";") == 5);

        // Remaining minutes are the timeout minus the whole minutes elapsed since
        // lastUpdateInterface, e.g. a timeout of 60 with 900000 ms elapsed gives 60 - 15 = 45.
        int remaining = guestTimeout - (int) (Calendar.getInstance().getTimeInMillis() - lastUpdateInterface) / 60000;
        // Remaining time is set only when a timeout and an update time exist and time is left;
        // otherwise it keeps the WifiGuest default.
        if (guestTimeout > 0 && lastUpdateInterface > 0 && remaining > 0) {
            wifiGuest.setRemainingTime(remaining);
        }

        Repo.wifiGuest = wifiGuest;

        return wifiGuest;
    }

    /**
     * Returns the text between the first occurrence of label and the first occurrence of end
     * searched from the label's start, or "" when the label is not found, e.g. label "var a=" and
     * end ";" on "var a=5;" give "5".
     */
    private static String parseAttributeAsString(String response, String label, String end) {
        int start = response.indexOf(label);
        int endIndex = response.indexOf(end, start);
        if (start < 0 || endIndex >= response.length())
            return "";
        return response.substring(start + label.length(), endIndex);
    }

    /**
     * Parses the text from parseAttributeAsString and returns 0 for a missing label or non-numeric
     * text, so a real 0 can't be told apart from absence.
     */
    private static int parseAttributeAsInteger(String response, String label, String end) {
        String stringValue = parseAttributeAsString(response, label, end);
        try {
            return Integer.parseInt(stringValue);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    /**
     * Crea las reglas de Wifi de un dia, una por cada tramo de 2h entre la hora de inicio y la de fin.
     *
     * @return Lista con reglas separadas de 2h.
     */
    public static List<WifiOff> createWifiRules(int diaSemana, int hInMods, int hFinMods) {
        List<WifiOff> list = new ArrayList<>();
        int h = hInMods;
        // A do-while, so one rule is made even when the start hour is not before the end hour: (1,
        // 8, 13) gives hours 8, 10 and 12, while (1, 22, 0) gives only 22.
        do {
            WifiOff rule = new WifiOff(diaSemana, h);
            list.add(rule);
            h = h + 2;
        } while (h < hFinMods);
        return list;
    }


    /**
     * Reads two USB drives from drive_Info[0] and [1] plus their volTypeID values, refills
     * Repo.usbDevices and returns the drives that have a name. Returns null on an expired session
     * or when either drive_Info marker is missing.
     */
    public static LinkedList<Usb> parseUsbDevices(String response) {
        LinkedList<Usb> usbList = new LinkedList<>();
        String err = logoutMessage(response);
        if (!err.equals("")) {
            return null;
        }

        int start, end;

        String usbDribNameZero = "drive_Info[0] = '";
        start = response.indexOf(usbDribNameZero);
        end = response.indexOf("';", start);

        // Both slots are built up front with their fixed indexes; setInd is called only for a slot
        // that has a name.
        Usb usb0 = new Usb(0);
        Usb usb1 = new Usb(1);

        if (start >= 0 && end >= 0) {
            String name = response.substring(start + usbDribNameZero.length(), end);
            if (!"".equals(name)) {
                usb0.setName(name);
                usb0.setInd("0");
            }

            String usbDribNameOne = "drive_Info[1] = '";
            start = response.indexOf(usbDribNameOne, end);
            end = response.indexOf("';", start);
            // The second drive is searched after the first, and the volume types after it, so the
            // page order must be drive 0, drive 1, type 0, type 1.
            if (start >= 0 && end >= 0) {
                String name2 = response.substring(start + usbDribNameOne.length(), end);
                if (!"".equals(name2)) {
                    usb1.setName(name2);
                    usb1.setInd("1");
                }

                String volTypeZero = "volTypeID[0][1] = ";
                start = response.indexOf(volTypeZero, end);
                end = response.indexOf(";", start);
                usb0.setVolTypeID(response.substring(start + volTypeZero.length(), end));


                String volTypeOne = "volTypeID[1][1] = ";
                start = response.indexOf(volTypeOne, end);
                end = response.indexOf(";", start);
                usb1.setVolTypeID(response.substring(start + volTypeOne.length(), end));

                // The disconnected text in either language marks both drives disconnected;
                // otherwise drive 0 is connected, and drive 1 is set disconnected in both
                // branches.
                if (response.contains("Mass storage Disconnected") || response.contains("Almacenamiento masivo desconectado")) {
                    usb0.setConnected(false);
                    usb1.setConnected(false);
                } else {
                    usb0.setConnected(true);
                    usb1.setConnected(false);
                }

                // Locking the class makes the clear and the adds on Repo.usbDevices one step for
                // other code that locks Livebox96Parser.class, such as the pcList update in
                // parsePcList.
                synchronized (Livebox96Parser.class) {
                    Repo.usbDevices.clear();
                    // Unnamed drives are left out of both the repository list and the returned
                    // list, so an empty list comes back when both names are empty.
                    if (!TextUtils.isEmpty(name)) {
                        Repo.usbDevices.add(usb0);
                        usbList.add(usb0);
                    }
                    if (!TextUtils.isEmpty(name2)) {
                        Repo.usbDevices.add(usb1);
                        usbList.add(usb1);
                    }
                }

                return usbList;
            }
        }
        return null;
    }

    /**
     * Returns a list with exactly one port with id "1", version "2.0" and APStatus.UP; it counts
     * as connected when drive_Info[0] has a non-empty name.
     */
    public static LinkedList<UsbPort> parseUsbPort(String response) {
        LinkedList<UsbPort> usbPorts = new LinkedList<>();
        int start, end;
        String usbDribNameZero = "drive_Info[0] = '";
        start = response.indexOf(usbDribNameZero);
        end = response.indexOf("';", start);
        boolean connected = false;
        if (start >= 0 && end >= 0) {
            String name = response.substring(start + usbDribNameZero.length(), end);
            if (!"".equals(name)) {
                connected = true;
            }
        }
        usbPorts.add(new UsbPort("1", "2.0", connected, APStatus.UP));
        return usbPorts;
    }

    /**
     * Reads pc_list_num devices from the JavaScript pc_list array into DeviceEntity objects and
     * replaces Repo.pcList with them. Returns null when the count marker or its ';' is missing; a
     * non-numeric count throws NumberFormatException.
     */
    public static ArrayList<DeviceEntity> parsePcList(String data) {

        String pcList = "pc_list_num = ";
        int start = data.indexOf(pcList);
        int end = data.indexOf(";", start);
        if (start < 0 || end < 0)
            return null;

        int numPc = Integer.parseInt(data.substring(start + pcList.length(), end));
        ArrayList<DeviceEntity> pcList2 = new ArrayList<>();

        for (int i = 0; i < numPc; i++) {

            DeviceEntity node = new DeviceEntity();
            String activeStr = "pc_list[" + i + "].active =";
            start = data.indexOf(activeStr);
            // The value starts two characters after the '=', skipping "= ", and only "1" means
            // active.
            start = data.indexOf("=", start);
            int activeEnd = data.indexOf(";", start);

            node.setActive(data.substring(start + 2, activeEnd).equals("1"));

            String timeStr = "pc_list[" + i + "].time = \"";
            // Searches start from end, which in the first pass is the end of the count and later
            // the end of the previous device's plyID, so devices and their fields must appear in
            // index order.
            start = data.indexOf(timeStr, end);
            int timeEnd = data.indexOf("\";", start);

            String lastTime = data.substring(start + timeStr.length(), timeEnd);
            // A date in yyyy/MM/dd form is rewritten with the pattern yyyy-MM-dd'T'HH:mm:ss'Z' and
            // midnight as its time; text that does not parse stays unchanged, and the exception is
            // only printed.
            String inputDate = "yyyy/MM/dd";
            SimpleDateFormat inputSdf = new SimpleDateFormat(inputDate);
            Date date;
            try {
                date = inputSdf.parse(lastTime);
                lastTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            node.setLastConnection(lastTime);

            String hostNameStr = "pc_list[" + i + "].hostname = \"";
            start = data.indexOf(hostNameStr, end);
            int hostEnd = data.indexOf("\";", start);
            String nameString = data.substring(start + hostNameStr.length(), hostEnd);
            node.setName(nameString);

            String name = "pc_list[" + i + "].user_def_name = \"";
            start = data.indexOf(name, hostEnd);
            int aliasEnd = data.indexOf("\";", start);
            String alias = data.substring(start + name.length(), aliasEnd);
            // The alias is set only when it is not empty, so the DeviceEntity default remains
            // otherwise.
            if (!"".equals(alias) && alias.length() > 0) node.setAlias(alias);

            // The type comes from the host name: exactly "Ethernet" means ETHERNET and any other
            // name WIFI; the from value below is stored separately.
            if (TextUtils.equals(node.getName(), "Ethernet")) {
                node.setType(DeviceType.ETHERNET);
            } else {
                node.setType(DeviceType.WIFI);
            }

            String ipStr = "pc_list[" + i + "].ip1 = \"";
            start = data.indexOf(ipStr, hostEnd);
            end = data.indexOf("\";", start);

            node.setIp1(data.substring(start + ipStr.length(), end));

            ipStr = "pc_list[" + i + "].ip2 = \"";
            start = data.indexOf(ipStr, end);
            end = data.indexOf("\";", start);

            node.setIp2(data.substring(start + ipStr.length(), end));


            ipStr = "pc_list[" + i + "].ip3 = \"";
            start = data.indexOf(ipStr, end);
            end = data.indexOf("\";", start);

            node.setIp3(data.substring(start + ipStr.length(), end));


            ipStr = "pc_list[" + i + "].ip4 = \"";
            start = data.indexOf(ipStr, end);
            end = data.indexOf("\";", start);

            node.setIp4(data.substring(start + ipStr.length(), end));

            String macStr;
            String macInfo = "";
            // The six MAC parts are trimmed and joined with ':' between them and none after the
            // last, giving the form x:x:x:x:x:x.
            for (int j = 0; j <= 5; j++) {
                macStr = "pc_list[" + i + "].mac[" + j + "] = \"";
                start = data.indexOf(macStr, end);
                end = data.indexOf("\";", start);
                if (j < 5) {
                    macInfo = macInfo + data.substring(start + macStr.length(), end).trim() + ":";
                } else {
                    macInfo = macInfo + data.substring(start + macStr.length(), end).trim();
                }
            }
            node.setMac(macInfo);

            //FROM: 1 = Wifi
            String fromStr = "pc_list[" + i + "].from = ";
            start = data.indexOf(fromStr, end);
            end = data.indexOf(";", start);
            node.setFrom(data.substring(start + fromStr.length(), end));

            // fromWifi is true only when from is exactly "1".
            node.setFromWifi(node.getFrom().equals("1"));

            //INDEX
            String indexStr = "pc_list[" + i + "].index = ";
            start = data.indexOf(indexStr, end);
            end = data.indexOf(";", start);
            node.setIndex(data.substring(start + indexStr.length(), end));

            //PLYID: distinto de 0 => sin acceso a Internet
            String plyStr = "pc_list[" + i + "].plyID = ";
            start = data.indexOf(plyStr, end);
            end = data.indexOf(";", start);
            node.setPlyID(data.substring(start + plyStr.length(), end));
            // setInternetOn is only called with false here; a plyID of "0" leaves the DeviceEntity
            // default in place.
            if (!node.getPlyID().equals("0"))
                node.setInternetOn(false);

            pcList2.add(node);
        }
        // The shared list is cleared and refilled under the class lock, so code locking the same
        // monitor never sees it half filled; the returned list is a separate ArrayList.
        synchronized (Livebox96Parser.class) {
            Repo.pcList.clear();
            Repo.pcList.addAll(pcList2);
        }
        return pcList2;
    }

    /**
     * Reads the mail address, SMTP server, POP user and password and three event check flags from
     * the form-filling script. Returns null on an expired session or when the mail_addr marker is
     * missing; later fields are searched in order after it.
     */
    public static EmailSettings parseEmailSettings(String response) {
        String err = logoutMessage(response);
        EmailSettings emailSettings = new EmailSettings();
        if (!err.equals("")) {
            return null;
        }
        int start, end;
        String tagGet = "document.tF.mail_addr.value=\"";
        start = response.indexOf(tagGet);
        end = response.indexOf("\";", start);
        if (start >= 0 && end >= 0) {
            emailSettings.setMail_addr(response.substring(start + tagGet.length(), end));

            tagGet = "document.tF.smtp_addr.value=\"";
            start = response.indexOf(tagGet, end);
            end = response.indexOf("\";", start);
            emailSettings.setSmtp_addr(response.substring(start + tagGet.length(), end));

            tagGet = "document.tF.pop_username.value=\"";
            start = response.indexOf(tagGet, end);
            end = response.indexOf("\";", start);
            emailSettings.setPop_username(response.substring(start + tagGet.length(), end));

            tagGet = "document.tF.pop_password.value=\"";
            start = response.indexOf(tagGet, end);
            end = response.indexOf("\";", start);
            emailSettings.setPop_password(response.substring(start + tagGet.length(), end));

            // The checked flags are unquoted, so the raw text before ';' is stored as it stands.
            tagGet = "document.tF.event_missed_call.checked=";
            start = response.indexOf(tagGet, end);
            end = response.indexOf(";", start);
            emailSettings.setEvent_missed_call(response.substring(start + tagGet.length(), end));

            tagGet = "document.tF.event_new_ip.checked=";
            start = response.indexOf(tagGet, end);
            end = response.indexOf(";", start);
            emailSettings.setEvent_new_ip(response.substring(start + tagGet.length(), end));

            tagGet = "document.tF.event_new_device.checked=";
            start = response.indexOf(tagGet, end);
            end = response.indexOf(";", start);
            emailSettings.setEvent_new_device(response.substring(start + tagGet.length(), end));
        } else {
            return null;
        }

        return emailSettings;
    }

    /**
     * Fills Repo.rulesParental with the non-empty values of form fields B1 to B30 and returns ""
     * on success, the inactivity message on an expired session, or an internal error text when B1
     * is missing.
     */
    public static String parseParentalRules(String data) {
        String err = logoutMessage(data);
        if (!err.equals("")) {
            return err;
        }

        int start, end;
        String ruleMarker = "document.tF.B1.value=\"";
        start = data.indexOf(ruleMarker);
        end = data.indexOf("\";", start);

        if (start < 0 || end < 0) {
            return "Internal error processReadRulesParental";
        }
        // The old rules are cleared only after B1 is found, so an error return leaves the previous
        // list as it was.
        Repo.rulesParental.clear();
        String ruleText = data.substring(start + ruleMarker.length(), end);
        if (!"".equals(ruleText)) {
            Repo.rulesParental.add(new RuleParent(ruleText));
        }
        // B2 to B9 are searched from the end of the previous field, so they must follow one
        // another in page order.
        for (int i = 2; i < 10; i++) {
            ruleMarker = "document.tF.B" + i + ".value=\"";
            start = data.indexOf(ruleMarker, end);
            end = data.indexOf("\";", start);
            ruleText = data.substring(start + ruleMarker.length(), end);

            if (!"".equals(ruleText)) {
                Repo.rulesParental.add(new RuleParent(ruleText));
            }
        }

        // B10 to B30 are each searched from the page start, independently of the others.
        for (int i = 10; i < 31; i++) {
            ruleMarker = "document.tF.B" + i + ".value=\"";
            start = data.indexOf(ruleMarker);
            end = data.indexOf("\";", start);
            ruleText = data.substring(start + ruleMarker.length(), end);
            if (!"".equals(ruleText)) {
                Repo.rulesParental.add(new RuleParent(ruleText));
            }
        }


        return "";
    }


    /**
     * A login form, recognised by its user label in Spanish or English at an index above 0, means
     * the session has ended.
     */
    private static boolean isLogout(String response) {
        return response.indexOf("Nombre de usuario:") > 0 || response.indexOf("Login:") > 0;
    }

    /**
     * Returns the Spanish inactivity message when the login form is shown and "" otherwise;
     * callers treat "" as no error.
     */
    private static String logoutMessage(String response) {

        if (isLogout(response))
            return "Superado el tiempo de inactividad.";

        return "";
    }

    /**
     * Uses the same firmware_ver extraction as parseVersion and answers whether it produced a
     * non-empty value.
     */
    public static boolean parseIsLiveboxRouter(String response) {
        String firmwareKey = "firmware_ver";
        int start = response.indexOf(firmwareKey);
        if (start > 0) {
            String valueStart = "='";
            int ini = response.indexOf(valueStart, start);
            int end = response.indexOf("'", ini + valueStart.length() + 1);
            return !response.substring(ini + valueStart.length(), end).isEmpty();
        }
        return false;
    }


    /**
     * Each field is found by its var name, then the '=' after it, and cut up to ';' with double
     * quotes removed, e.g. var hardware_version="abc"; gives abc.
     */
    public static GeneralInfoEntity parseGeneralInfoStatus(String response) {

        GeneralInfoEntity generalInfo = new GeneralInfoEntity();

        //Software Version
        String softwareVersionDom = "var runtime_code_version=";
        int start = response.indexOf(softwareVersionDom);
        start = response.indexOf("=", start);
        // The software version stops one character before '(' so the space in front of it is
        // dropped, e.g. "abc (def)" gives abc.
        int end = response.indexOf("(", start) - 1;

        generalInfo.softwareVersion = response.substring(start + 1, end).replace("\"", "");


        //Hardware version
        String hardwareVersionDom = "var hardware_version=";
        start = response.indexOf(hardwareVersionDom);
        start = response.indexOf("=", start);
        end = response.indexOf(";", start);

        generalInfo.hardwareVersion = response.substring(start + 1, end).replace("\"", "");

        //Serial numbers
        String serialNumberDom = "var serial_number=";
        start = response.indexOf(serialNumberDom);
        start = response.indexOf("=", start);
        end = response.indexOf(";", start);

        generalInfo.serialNumber = response.substring(start + 1, end).replace("\"", "");

        //Manufacturer
        String manufacturerDom = "var company=";
        start = response.indexOf(manufacturerDom);
        start = response.indexOf("=", start);
        end = response.indexOf(";", start);

        generalInfo.manufacturer = response.substring(start + 1, end).replace("\"", "");

        //Model Name
        String modelNameDom = "var product_name=";
        start = response.indexOf(modelNameDom);
        start = response.indexOf("=", start);
        end = response.indexOf(";", start);

        generalInfo.modelName = response.substring(start + 1, end).replace("\"", "");

        //Ugraded Occurred
        String upgradedOccurredDom = "var hasUpgrade=";
        start = response.indexOf(upgradedOccurredDom);
        start = response.indexOf("=", start);
        end = response.indexOf(";", start);

        // Both flags are true only for the exact text "1".
        generalInfo.upgradedOccurred = response.substring(start + 1, end).equals("1");

        //Reset Occurred
        String reset = "var resetButton=";
        start = response.indexOf(reset);
        start = response.indexOf("=", start);
        end = response.indexOf(";", start);
        generalInfo.resestOccurred = response.substring(start + 1, end).equals("1");

        //Product class
        generalInfo.productClass = "Livebox";
        //Number of reboots
        generalInfo.numberOfReboots = -1;
        //Restored ocurred
        generalInfo.restoredOccurred = false;
        //Api version
        generalInfo.apiVersion = null;

        // Product class, a reboot count of -1, the restored flag and the API version are constants
        // set above, not values from the response.
        return generalInfo;
    }

    /**
     * Builds a Wifi with a WifiFreq for the first band and, when a current channel exists for the
     * second band, one for it too, mixing Jsoup selectors on the parsed document with indexOf cuts
     * on the raw text. It writes channel widths and both WifiFreq objects into Repo.wifi, so
     * Repo.wifi must already hold an object, such as the one parseWifiStatus stores.
     */
    public static Wifi parseWifiFullStatus(String response) {

        Document doc = Jsoup.parse(response);
        Wifi wifi = new Wifi();
        //Initiate_24GHz_Object
        // sel_chan => canal
        String selChanStr = "var sel_chan";
        // A sel_chan value of "0" means Auto and any other value Manual; the same choice is later
        // copied to the second band.
        int start = response.toLowerCase().indexOf(selChanStr);
        start = response.indexOf("=", start);
        int end = response.indexOf(";", start + 2);

        String channel = "Auto";
        String tmpChan = "0";

        tmpChan = response.substring(start + 1, end);
        if (!tmpChan.equals("0")) {
            channel = "Manual";
        }



        //wpsStatus => wps_mode

        String wps = "var wps_mode";
        start = response.indexOf(wps);
        // The +2 skips "= " after the name; wps_mode "1" gives "Enabled" and any other value
        // "Disabled".
        start = response.indexOf("=", start) + 2;
        end = response.indexOf(";", start);

        String status = response.substring(start, end).equals("1") ? "Enabled" : "Disabled";
        wifi.wpsStatus = status;


        //Initiate_24GHZ_Object
        WifiFreq wifiFreq = new WifiFreq();
        wifiFreq.setFrec(WifiFreq.Type.GH24);
        wifiFreq.channelSelection = channel;

        //WifiSSid
        Elements wifiSsidElements = doc.select(".textbox_nb[name=ssid]");
        // Elements.attr returns the value of the first matched element that has the attribute, or
        // "" when the ssid input is not found.
        wifiFreq.ssid = wifiSsidElements.attr("value");

        String bwSelIndex = "document.tF.bandwidth, wlan_default_bandwidth";
        int bwStart = response.indexOf(bwSelIndex);
        int endBw;

        // Two spellings of the bandwidth assignment are tried after the bandwidth select marker,
        // "iDOD = 1-" and then "iDOD ="; the trimmed text up to ';' becomes channelWidth, and when
        // neither exists channelWidth keeps its default.
        String iDOD = "iDOD = 1-";
        start = response.indexOf(iDOD, bwStart);
        if (start == -1) {
            iDOD = "iDOD =";
            start = response.indexOf(iDOD, bwStart);
        }
        if (start != -1) {
            endBw = response.indexOf(";", start);
            wifiFreq.channelWidth = response.substring(start + iDOD.length(), endBw).trim();
            Repo.wifi.setBandwidthChannel(wifiFreq.channelWidth);
        }

        String wssidIndex = "wlan_default_hidessid==0 ) ) )";
        start = response.indexOf(wssidIndex);
        end = response.indexOf(";", start);
        // The broadcast flag comes from the statement between the ';' after the hidessid test and
        // the next "document.tF"; when it contains "0 == 0" the SSID counts as broadcast, stored
        // as "1", otherwise "0".
        String txtBroadcast = response.substring(end + 1, response.indexOf("document.tF", end)).trim();


        if (txtBroadcast.contains("0 == 0")) {
            wifiFreq.broadcast = "1";
        } else {
            wifiFreq.broadcast = "0";
        }


        //WifiModeWifiChannel wifiMode
        Elements elements = doc.select(".selectList[name=wbr] option[selected]");
        // Mode is the value attribute of the selected option in the wbr list, while channelConf
        // below is the visible text of the selected wchan option.
        wifiFreq.mode = elements.attr("value");

        //WifiModedChannel channelConf.
        elements = doc.select(".selectList[name=wchan] option[selected]");
        wifiFreq.channelConf = elements.text();

        String currentStr = "var current_Channel=";
        int currentStart = response.indexOf(currentStr);
        start = response.indexOf("=", currentStart);
        end = response.indexOf(";", start);

        Integer current = null;
        String tmpCurrent = null;

        // currentChannel stays null when the page has no current_Channel; a present but
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        if (currentStart != -1)
            tmpCurrent = response.substring(start + 1, end);


        if (null != tmpCurrent) {
            current = Integer.valueOf(tmpCurrent);
        }

        wifiFreq.currentChannel = current;

        String bandWitCoex = "document.forms[0].bandwidth.selectedIndex = iDOD";
        start = response.indexOf(bandWitCoex);
        start = response.indexOf(";", start);

        String bwtCoex = "name=\"bw_coex\"";
        int coexStart = response.indexOf(bwtCoex, start);

        if (coexStart != -1) {
            // bandWtidthCoex is "1" when the text between the selectedIndex statement's ';' and
            // the bw_coex input contains "1 - 1", and "0" when it doesn't or the input is absent.
            wifiFreq.bandWtidthCoex = (response.substring(start + 1, coexStart).trim().contains("1 - 1")) ? "1" : "0";
        } else {
            wifiFreq.bandWtidthCoex = "0";
        }
        wifi.ghz24 = wifiFreq;
        // Repo.wifi.wifiFreq24 is replaced on every call, and the same object is returned in
        // wifi.ghz24.
        Repo.wifi.wifiFreq24 = wifiFreq;


        //Initiate 5 GHZ OBJECT
        WifiFreq wifiFreq5 = new WifiFreq();
        wifiFreq5.setFrec(WifiFreq.Type.GH5);

        String a_currentStr = "var a_current_Channel=";

        int aCurrentStart = response.indexOf(a_currentStr);
        start = response.indexOf("=", aCurrentStart);
        end = response.indexOf(";", start);
        String tmpA_current = null;

        Integer aCurrent = null;

        // The second band's current channel is read the same way as the first band's and decides
        // whether that band is reported at all.
        if (aCurrentStart != -1)
            tmpA_current = response.substring(start + 1, end);

        if (null != tmpA_current) {
            aCurrent = Integer.valueOf(tmpA_current);
        }

        wifiFreq5.currentChannel = aCurrent;

        //WifiSSid
        if (wifiFreq5.currentChannel == null || wifiFreq5.currentChannel.equals("")) {
            // Without a current channel for the second band the method returns here with ghz5
            // null, leaving Repo.wifi.wifiFreq5 as it was.
            wifi.ghz5 = null;
            return wifi;
        } else {
            wifiSsidElements = doc.select(".textbox_nb[name=a_ssid]");
            wifiFreq5.ssid = wifiSsidElements.attr("value");

            String aBwf = "document.tFa.a_bandwidth, wlan_default_bandwidth";
            start = response.indexOf(aBwf);

            iDOD = "iDOD =";
            // The second band's width uses only the "iDOD =" form, searched after the a_bandwidth
            // marker, and ends at '/' rather than ';'.
            start = response.indexOf(iDOD, start);

            if (start != -1) {
                end = response.indexOf("/", start);
                wifiFreq5.channelWidth = response.substring(start + iDOD.length(), end).trim();

                Repo.wifi.setABandwidthChannel(wifiFreq5.channelWidth);
            }

            String asi = "a_wlan_default_hidessid==0 ) ) )";
            start = response.indexOf(asi);
            start = response.indexOf(";", start);
            end = response.indexOf("document.tF", start);
            String jsTxt = (response.substring(start + 1, end)).trim();


            // The second band's broadcast flag is stored as "true" or "false", whereas the first
            // band uses "1" or "0", so readers must check each form.
            wifiFreq5.broadcast = (jsTxt.contains("0 == 0")) ? "true" : "false";
            //WifiModeWifiChannel wifiMode
            elements = doc.select(".selectList[name=a_wbr] option[selected]");
            wifiFreq5.mode = elements.attr("value");
            //WifiModedChannel channelConf.
            elements = doc.select(".selectList[name=a_wchan] option[selected]");
            wifiFreq5.channelConf = elements.text();
            // The second band takes the Auto or Manual selection read from sel_chan above.
            wifiFreq5.channelSelection = channel;

            wifi.ghz5 = wifiFreq5;
            Repo.wifi.wifiFreq5 = wifiFreq5;
        }
        return wifi;
    }


    /**
     * Returns a map holding the Wi-Fi rule count under "wifi-num-rules", or "0" when the text
     * after "= " is not digits and spaces.
     */
    public static ExtraInfo parseExtraWifiData(String response) {
        ExtraInfo<String, String> interMap = new StringExtraInfo();
        String rlNum = "rlNum = ";
        int start = response.indexOf(rlNum);
        start = response.indexOf("=", start);
        int end = response.indexOf(";", start + 2);
        // start points at '=', so start + 2 skips "= "; the ';' is searched from that same point.
        String tempInt = response.substring(start + 2, end);
        if (StringUtils.isNumericSpace(tempInt)) {
            interMap.put("wifi-num-rules", tempInt);
        } else {
            interMap.put("wifi-num-rules", "0");
        }

        return interMap;
    }

    /**
     * Reads whether VoIP is enabled and adds exactly one Line: a named line with status UP when
     * enabled, or a default Line otherwise.
     */
    public static VoIp parseVoIpStatus(String response) {
        VoIp voIp = new VoIp();
        String voipEnable = "var voip_enable=";
        int start = response.indexOf(voipEnable);
        start = response.indexOf("=",start);
        int end = response.indexOf(";",start);
        String  isEnable = response.substring(start+1,end);
        isEnable =isEnable.equals("1") ?"Enabled": "Disabled";
        // voip_enable "1" maps to ENABLED by way of the "Enabled" text, anything else to DISABLED.
        voIp.status = (isEnable.equals("Enabled")) ? PhoneStatus.ENABLED : PhoneStatus.DISABLED;

        if(voIp.status == PhoneStatus.ENABLED) {
            Line voIpLine = new Line();
            String voipNumber = "var voip_number=";
            start = response.indexOf(voipNumber);
            start = response.indexOf("=",start);
            end = response.indexOf(";",start);
            String line = response.substring(start+1,end);
            if(line==null) line ="";
            // An empty raw value becomes "N.A."; otherwise double quotes are removed from the
            // number.
            voIpLine.setName(line.equals("") ? "N.A.": line.replace("\"",""));
            voIpLine.setStatus(voIp.status == PhoneStatus.ENABLED ? LineStatus.UP : LineStatus.DISABLED);
            voIp.voIpLines.add(voIpLine);
        }else{
            voIp.voIpLines.add(new Line());
        }
        return  voIp;
    }

    /**
     * Fills the proxy, registrar and outbound proxy addresses and ports and the user agent domain
     * of the passed VoIp from the [0] SIP entries, and returns that same object. Each value sits
     * after "= ", is cut from one character in, and is cleaned of single quotes and outer spaces,
     * e.g. = 'abc'; gives abc.
     */
    public static VoIp parseVoIpPortStatus(String response, VoIp voip) {
        int start, end;
        String voipProxyServer = "sipp_ex_sipp_addr[0] ";
        start = response.indexOf(voipProxyServer);
        start = response.indexOf("= ",start);
        end = response.indexOf(";",start);
        String  proxyServer= response.substring(start+1,end);
        voip.proxyServer= proxyServer.replace("'","").trim();

        String voipProxyServerPort = "sipp_ex_sipp_port[0] ";
        start = response.indexOf(voipProxyServerPort);
        start = response.indexOf("= ",start);
        end = response.indexOf(";",start);
        String  proxyServerPort= response.substring(start+1,end);
        proxyServerPort=proxyServerPort.replace("'","").trim();
        // Ports are set only when the cleaned text is digits and spaces; otherwise the VoIp keeps
        // the port it already had.
        if (StringUtils.isNumericSpace(proxyServerPort)) {
            voip.proxyServerPort = Integer.parseInt(proxyServerPort);
        }

        String voipRegistrarServer = "sipp_ex_reg_addr[0] ";
        start = response.indexOf(voipRegistrarServer);
        start = response.indexOf("= ",start);
        end = response.indexOf(";",start);
        String  registrarServer= response.substring(start+1,end);
        voip.registrarServer= registrarServer.replace("'","").trim();

        String voipRegistrarServerPort = "sipp_ex_reg_port[0] ";
        start = response.indexOf(voipRegistrarServerPort);
        start = response.indexOf("= ",start);
        end = response.indexOf(";",start);
        String  registrarServerPort= response.substring(start+1,end);
        registrarServerPort = registrarServerPort.replace("'","").trim();
        if (StringUtils.isNumericSpace(registrarServerPort)) {
            voip.registrarServerPort = Integer.parseInt(registrarServerPort);
        }

        String voipOutboundProxyServer = "sipp_ex_ob_sipp_addr[0] ";
        start = response.indexOf(voipOutboundProxyServer);
        start = response.indexOf("= ",start);
        end = response.indexOf(";",start);
        String  outboundProxyServer= response.substring(start+1,end);
        voip.outboundProxyServer = outboundProxyServer.replace("'","").trim();

        String voipOutboundProxyServerPort = "sipp_ex_ob_sipp_port[0] ";
        start = response.indexOf(voipOutboundProxyServerPort);
        start = response.indexOf("= ",start);
        end = response.indexOf(";",start);
        String  outboundProxyServerPort= response.substring(start+1,end);
        outboundProxyServerPort =outboundProxyServerPort.replace("'","").trim();
        if (StringUtils.isNumericSpace(outboundProxyServerPort)) {
            voip.outboundProxyServerPort = Integer.parseInt(outboundProxyServerPort);
        }

        String voipUserAgentDomain = "sipp_ex_domain[0] ";
        start = response.indexOf(voipUserAgentDomain);
        start = response.indexOf("= ",start);
        end = response.indexOf(";",start);
        String  UserAgentDomain= response.substring(start+1,end);
        voip.userAgentDomain =UserAgentDomain.replace("'","").trim();
        return  voip;
    }





    /**
     * Reads the DSL table by position among elements with class tdText: index 1 link state, 5
     * mode, 6 and 7 sync rates, 8 and 9 abr values, 10 and 11 noise margins, 12 and 13
     * attenuation, each pair upstream then downstream. A page without such cells returns an empty
     * Dsl.
     */
    public static Dsl parseDslStatus(String response) {
        Document doc = Jsoup.parse(response);
        Elements elements = doc.select(".tdText");
        Dsl dsl = new Dsl();
        if (elements.size() == 0)
            return dsl;
        String linkStatus = elements.get(1).text();
        String upModule = elements.get(5).text();
        // Splitting at the non-breaking space keeps only the number in front of its unit, e.g. a
        // cell of 100, then U+00A0, then a unit gives "100".
        String syncRateUp = elements.get(6).text().split("\\u00A0")[0];
        String syncRateDown = elements.get(7).text().split("\\u00A0")[0];
        String abrUp = elements.get(8).text().split("\\u00A0")[0];
        String abrDown = elements.get(9).text().split("\\u00A0")[0];
        String nMarginUp = elements.get(10).text().split("\\u00A0")[0];
        String nMarginDown = elements.get(11).text().split("\\u00A0")[0];
        String attUp = elements.get(12).text().split("\\u00A0")[0];
        String attDown = elements.get(13).text().split("\\u00A0")[0];
        // Their text is discarded, but these reads still need the cell list to reach index 19.
        elements.get(14).text();
        elements.get(15).text();
        elements.get(16).text();
        elements.get(17).text();
        elements.get(18).text();
        elements.get(19).text();
        // A value of --- marks a missing reading and becomes "0", so the parse calls below receive
        // a number.
        String mode = upModule.equals("---") ? "0" : upModule;
        syncRateUp = syncRateUp.equals("---") ? "0" : syncRateUp;
        syncRateDown = syncRateDown.equals("---") ? "0" : syncRateDown;
        abrUp = abrUp.equals("---") ? "0" : abrUp;
        abrDown = abrDown.equals("---") ? "0" : abrDown;
        nMarginUp = nMarginUp.equals("---") ? "0" : nMarginUp;
        nMarginDown = nMarginDown.equals("---") ? "0" : nMarginDown;
        attUp = attUp.equals("---") ? "0" : attUp;
        attDown = attDown.equals("---") ? "0" : attDown;

        // "SILENT" in any letter case means DOWN; any other link text means UP.
        dsl.status = linkStatus.equalsIgnoreCase("SILENT") ? WifiStatus.DOWN : WifiStatus.UP;
        dsl.mode = mode;
        dsl.abrUp = Integer.parseInt(abrUp);
        dsl.abrDown = Integer.parseInt(abrDown);
        dsl.noiseMarginUp = Double.parseDouble(nMarginUp);
        dsl.noiseMarginDown = Double.parseDouble(nMarginDown);
        dsl.attenuationUp = Double.parseDouble(attUp);
        dsl.attenuationDown = Double.parseDouble(attDown);
        dsl.syncDown = Integer.parseInt(syncRateDown);
        dsl.syncUp = Integer.parseInt(syncRateUp);

        return dsl;
    }

    /**
     * Builds a WanEntity whose technology and protocol come from this page and whose connection,
     * link, MAC, IP, DNS and gateway come from intStatus, such as the Status filled by
     * parseLoadStatus. ADSL_Profile and FTTH_Profile are both parsed to ints before the mode is
     * checked, so both must be numeric even when one is unused.
     */
    public static WanEntity parseWanRouterStatus(String response, Status intStatus) {
        int start, end;

        // wan_mode: 0 = Adsl, 1 o 3 = Ftth, resto = Auto
        String wan_mode = "var wan_mode";
        start = response.indexOf(wan_mode);
        start = response.indexOf("=", start);
        end = response.indexOf(";", start);
        // The value after '=' up to ';' picks the branch and is compared as text, e.g. "3" selects
        // Ftth.
        String isADSL = response.substring(start + 1, end);


        String ADSL_Profile = "var ADSL_Profile=";
        start = response.indexOf(ADSL_Profile);
        start = response.indexOf("=", start);
        end = response.indexOf(";", start);
        String tempProfile = response.substring(start + 1, end);
        int profileVDSL = Integer.valueOf(tempProfile);

        String FTTH_Profile = "var FTTH_Profile=";
        start = response.indexOf(FTTH_Profile);
        start = response.indexOf("=", start);
        end = response.indexOf(";", start);

        String profileGHTT = response.substring(start + 1, end);
        int intGHTT = Integer.valueOf(profileGHTT);

        WanEntity wanEntity = new WanEntity();

        if (isADSL.equals("0")) {
            wanEntity.technologyConf = "Adsl";
            wanEntity.technology = "Adsl";
            wanEntity.protocol = WanEntity.AdslProfiles.obtain(profileVDSL);
            // In a fixed mode, the configured and the detected technology and protocol are the
            // same.
            wanEntity.protocolConf = wanEntity.protocol;
        } else if (isADSL.equals("1") || isADSL.equals("3")) {
            wanEntity.technologyConf = "Ftth";
            wanEntity.technology = "Ftth";
            wanEntity.protocol = WanEntity.FtthProfile.obtain(intGHTT);
            wanEntity.protocolConf = wanEntity.protocol;
        } else {
            // In auto mode the configured values are "Auto", while the detected technology comes
            // from wan_mode_status: "1" means Ftth and anything else Adsl.
            wanEntity.technologyConf = "Auto";
            wanEntity.protocolConf = "Auto";

            String wan_mode_status = "var wan_mode_status=";
            start = response.indexOf(wan_mode_status);
            start = response.indexOf("=", start);
            end = response.indexOf(";", start);

            String wan_mode_status_temp = response.substring(start + 1, end);
            String wan_mode_sufix = "var auto_profile=";
            start = response.indexOf(wan_mode_sufix);
            int equalsIndex = response.indexOf("=", start);
            end = response.indexOf(";", equalsIndex);
            // -1 si el router no informa de auto_profile
            int origen = -1;
            if (start != -1)
                origen = Integer.parseInt(response.substring(equalsIndex + 1, end));


            if (wan_mode_status_temp.equals("1")) {
                wanEntity.technology = "Ftth";
                // auto_profile picks the profile when present; otherwise the fixed profile of the
                // detected technology is used.
                wanEntity.protocol = (origen != -1) ? WanEntity.FtthProfile.obtain(origen) : WanEntity.FtthProfile.obtain(intGHTT);

            } else {

                wanEntity.technology = "Adsl";
                wanEntity.protocol = (origen != -1) ? WanEntity.AdslProfiles.obtain(origen) : WanEntity.AdslProfiles.obtain(profileVDSL);

            }
        }

        // ACTIVE only for the exact "Connected" that parseLoadStatus writes.
        wanEntity.connectionState = (intStatus.getWanPortStatus().equals("Connected")) ? ConnectionState.ACTIVE : ConnectionState.NO_ACTIVE;
        // Any IP text longer than four characters counts as Up; e.g. an empty string gives Down.
        wanEntity.linkState = (intStatus.getIp().length() > 4) ? "Up" : "Down";
        wanEntity.macAddress = intStatus.getWanMacAddress();
        wanEntity.ipAddress = intStatus.getIp();
        wanEntity.dnsPrimary = intStatus.getWanDnsPrimary();
        wanEntity.dnsSecondary = intStatus.getWanDnsSecundary();
        wanEntity.remoteGateway = intStatus.getWanDefaultGateway();


        return wanEntity;
    }

    /**
     * Takes the first table with class infosys and lets LanUtils read IP, mask, DHCP state and
     * pool bounds from it and the raw text, then merges extraInfo, for example the port map from
     * parseExtraLanInfo.
     */
    public static Lan parseLanStatus(String response, ExtraInfo<String, String> extraInfo) {
        Lan lan = new Lan();

        Document doc = Jsoup.parse(response);
        Element tableElement = doc.select("table.infosys").first();

        lan.ip = LanUtils.getIpOrDefault(tableElement, response);
        lan.subnetMask = LanUtils.getLanMaskOrDefault(tableElement, response);
        lan.dhcpStatus = LanUtils.getLanDhcpStatus(tableElement, response);
        lan.dhcpPoolStart = LanUtils.getLanPoolStart(tableElement, response);
        lan.dhcpPoolEnd = LanUtils.getLanPoolEnd(tableElement, response);
        lan.fillFrom(extraInfo);
        return lan;
    }

    /**
     * Collects ethernetlink[1], [2] and so on, maps "0" to Disconnected and any other value to
     * Connected, and stores them as a JSON array string under "lan-port-status", e.g.
     * ethernetlink[1]=1; ethernetlink[2]=0; gives ["Connected","Disconnected"].
     */
    public static ExtraInfo<String, String> parseExtraLanInfo(String response) {
        ExtraInfo<String, String> extraInfo = new StringExtraInfo();
        List<String> portStatusList = new LinkedList<>();

        int i = 1;
        String lan = "ethernetlink[" + i + "]=";
        int indexStart = response.indexOf(lan);

        // Numbering starts at 1 and stops at the first missing index, so a page with [1] and [3]
        // but no [2] reports one port.
        while (indexStart >= 0) {
            indexStart = response.indexOf("=", response.indexOf(lan));
            int indexEnd = response.indexOf(";", indexStart);
            String portStatusStr = response.substring(indexStart + 1, indexEnd);
            portStatusList.add(portStatusStr.equals("0") ? "Disconnected" : "Connected");
            i++;
            lan = "ethernetlink[" + i + "]=";
            indexStart = response.indexOf(lan);
        }
        extraInfo.put("lan-port-status", new JSONArray(portStatusList).toString());
        return extraInfo;
    }

    /**
     * Reads each pc_list entry's host name, alias, MAC, active flag, IP and from value into a
     * LanConnectedDeviceN. Unlike parsePcList, every marker is searched from the page start, and
     * nothing is stored in Repo.
     */
    public static List<LanConnectedDeviceN> parseLanConnectedDevices(String response) {
        List<LanConnectedDeviceN> connectedDevices = new ArrayList<>();

        //Number of pc found pc_list_num
        String pcListNum = "var pc_list_num = ";
        int i = response.indexOf(pcListNum);
        i = response.indexOf("=", i);
        int end = response.indexOf(";", i);
        // Entries 0 to numPcList - 1 are read, e.g. a count of 3 reads entries 0, 1 and 2.
        int numPcList = Integer.valueOf(response.substring(i + 2, end));

        for (int j = 0; j < numPcList; j++) {
            LanConnectedDeviceN intLan = new LanConnectedDeviceN();

            String pcListName = "pc_list[" + j + "].hostname =";
            i = response.indexOf(pcListName);
            i = response.indexOf("=", i + 3);
            end = response.indexOf(";", i - 3);
            // i + 3 skips the '=', the space and the opening quote, and end - 1 drops the closing
            // quote before ';', e.g. hostname = "abc"; gives abc.
            intLan.name = response.substring(i + 3, end - 1);

            String pcListAlias = "pc_list[" + j + "].user_def_name =";
            i = response.indexOf(pcListAlias);
            i = response.indexOf("=", i + 3);
            end = response.indexOf(";", i - 3);
            intLan.alias = response.substring(i + 3, end - 1);


            String temp = "";
            for (int k = 0; k < 6; k++) {
                String pcMac = "pc_list[" + j + "].mac[" + k + "] =";
                i = response.indexOf(pcMac);
                i = response.indexOf("=", i);
                end = response.indexOf(";", i);
                temp += response.substring(i + 3, end - 1) + ":";
            }

            // The trailing ':' is cut, leaving six parts joined as x:x:x:x:x:x.
            intLan.mac = temp.substring(0, temp.length() - 1);

            String actPc = "pc_list[" + j + "].active =";
            i = response.indexOf(actPc);
            i = response.indexOf("=", i);
            end = response.indexOf(";", i);
            String tempAct = response.substring(i + 2, end);
            // Only "1" after "= " marks the device as connected.
            intLan.connected = tempAct.equals("1");

            temp = "";
            for (int k = 1; k < 5; k++) {
                String pcIp = "pc_list[" + j + "].ip" + k + " =";
                i = response.indexOf(pcIp);
                i = response.indexOf("=", i);
                end = response.indexOf(";", i);
                temp += response.substring(i + 3, end - 1) + ".";
            }

            // ip1 to ip4 are quoted parts joined with '.', and the last dot is removed, giving the
            // form a.b.c.d.
            intLan.ip = temp.substring(0, temp.length() - 1);

            String mode = "pc_list[" + j + "].from =";
            i = response.indexOf(mode);
            i = response.indexOf("=", i + 2);
            end = response.indexOf(";", i - 2);
            String tempMode = response.substring(i + 2, end);
            // A from value of 1 means WIFI and any other number ETHERNET; non-numeric text throws
            // NumberFormatException.
            intLan.mode = Integer.valueOf(tempMode) == 1 ? ConnectionType.WIFI : ConnectionType.ETHERNET;

            connectedDevices.add(intLan);
        }
        return connectedDevices;
    }

    /**
     * True when the response is the login form, the same test isLogout makes; here that means the
     * logout took effect.
     */
    public static boolean logoutSucessParser(String response) {
        return response.indexOf("Nombre de usuario:") > 0 || response.indexOf("Login:") > 0;
    }

    /**
     * Returns the inactivity message on an expired session; otherwise blocks the calling thread
     * for 2 seconds and returns "". An interruption during the wait is printed, and "" is still
     * returned.
     */
    public static String parseBlockDevice(String response) {
        String err = "";
        try {
            err = logoutMessage(response);
            if (err.equals("")) {
                Thread.sleep(2000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return err;
    }

    /**
     * Same shape as parseBlockDevice: the inactivity message, or "" after a 2-second pause.
     */
    public static String parseUnblockDevice(String response) {
        String err = "";
        try {
            err = logoutMessage(response);
            if (err.equals("")) {
                Thread.sleep(2000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return err;
    }

    /**
     * Same shape as parseBlockDevice: the inactivity message, or "" after a 2-second pause.
     */
    public static String parseUpdateEmailSettings(String response) {
        String err = "";
        try {
            err = logoutMessage(response);
            if (err.equals("")) {
                Thread.sleep(2000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return err;
    }


    /**
     * Success, returned as "", needs the please-wait page in Spanish or English; any other page,
     * not only the login form, yields the inactivity message.
     */
    public static String parseTestPhones(String response) {
        if (response.contains("Por favor, espera") || response.contains("Please wait"))
            return "";
        return "Superado el tiempo de inactividad.";
    }

    /**
     * Returns the inactivity message or ""; sleep(0) adds no pause here.
     */
    public static String parseAddWifiRule(String response) {
        String err = "";
        try {
            err = logoutMessage(response);
            if (err.equals("")) {
                Thread.sleep(0);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return err;
    }

    /**
     * Returns the inactivity message or ""; as in parseAddWifiRule, sleep(0) adds no pause.
     */
    public static String parseDeleteWifiRule(String response) {
        String err = "";
        try {
            err = logoutMessage(response);
            if (err.equals("")) {
                Thread.sleep(0);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return err;
    }

    /**
     * Returns "" when the rebooting text appears in Spanish or English, and a Spanish error text
     * otherwise.
     */
    public static String parseReboot(String response) {
        String err = "";
        if (response.indexOf("Reiniciando") < 0 &&
                response.indexOf("Rebooting") < 0) {
            err = "Error reiniciando router";
        }
        return err;
    }

    //region USB functions
    public static Boolean parseIsSecureEjectUsb(String response) {

        // Reads ftpFunc, upnpavFunc and preSmbEnb in turn and returns true as soon as one is not
        // "1"; once all three are "1" it reads wftpFunc and returns true too. false comes only
        // from the catch, e.g. when a marker is missing and substring receives an invalid range.
        try {
            int start, end;

            // Se salta el " =" que sigue al nombre de la variable
            String ftpFunc = "var ftpFunc";

            start = response.indexOf(ftpFunc);
            end = response.indexOf(";", start);
            String ftpResult = response.substring(start + ftpFunc.length() + 2, end);
            // Whitespace is removed after the cut, so "1" still matches when spaces surround the
            // value.
            ftpResult = ftpResult.replaceAll("\\s", "");
            if (!"1".equals(ftpResult)) {
                return true;
            }
            String upnpavFunc = "var upnpavFunc";

            start = response.indexOf(upnpavFunc);
            end = response.indexOf(";", start);
            // The +3 skips " = " after these names, one character more than for ftpFunc.
            String upnpResult = response.substring(start + upnpavFunc.length() + 3, end);
            upnpResult = upnpResult.replaceAll("\\s", "");
            if (!"1".equals(upnpResult)) {
                return true;
            }

            String preSmbEnb = "var preSmbEnb";
            start = response.indexOf(preSmbEnb);
            end = response.indexOf(";", start);
            String SmbResult = response.substring(start + preSmbEnb.length() + 3, end);
            SmbResult = SmbResult.replaceAll("\\s", "");
            if (!"1".equals(SmbResult)) {
                return true;
            }

            String wftpFunc = "var wftpFunc";
            start = response.indexOf(wftpFunc);
            end = response.indexOf(";", start);
            String wftpResult = response.substring(start + wftpFunc.length() + 3, end);
            wftpResult = wftpResult.replaceAll("\\s", "");
            "1".equals(wftpResult);
            return true;
        } catch (Exception e) {
            // Logged under the tag "@dev", after which the method returns false.
            Log.e("@dev", "Error extract usb");
        }
        return false;
    }

    /**
     * True when the page is not the login form.
     */
    public static boolean parseReleaseUsbStep2(String response) {
        String err = logoutMessage(response);
        return TextUtils.isEmpty(err);
    }

    /**
     * The busy-drive message, in Spanish or English, wins and gives UNSECURE_EXTRACT; next, a
     * login form gives CONNECTION_ERROR; anything else, including null, counts as SUCCESS.
     */
    public static ExtractUsbResponse parseReleaseUsbStep1(String text) {

        if (text != null && (text.indexOf("La unidad de almacenamiento está ocupada") > 0
                || text.indexOf("Storage drive is busy") > 0)) {
            return ExtractUsbResponse.UNSECURE_EXTRACT;
        }

        if (text != null) {
            String err = logoutMessage(text);

            if (!err.isEmpty())
                return ExtractUsbResponse.CONNECTION_ERROR;
        }


        return ExtractUsbResponse.SUCCESS;
    }

//endregion

}
