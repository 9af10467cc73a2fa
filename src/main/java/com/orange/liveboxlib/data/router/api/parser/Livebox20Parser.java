/*
 * Turns pages from the router's web interface into model objects, working either on raw HTML
 * strings with indexOf and substring searches or on jsoup Documents with CSS selectors. Most
 * string parsers go through getSectionValue, which finds a table row by the section code in its id
 * cell (such as "1.3") and returns the text of that row's value cell; the extract helpers instead
 * find a label and cut the text between two delimiters. Several labels are matched in both Spanish
 * and English. parseStatus and parseWanStatus update the shared Repo.status object, and
 * parsePcList and parseUsbList replace Repo.pcList and Repo.usbDevices under a lock on this class.
 * parseDevice looks devices up in Repo.pcList, so it only finds one after parsePcList has filled
 * that list.
 */
package com.orange.liveboxlib.data.router.api.parser;

import android.text.TextUtils;

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException;
import com.orange.liveboxlib.data.router.model.legacy.ConnectionState;
import com.orange.liveboxlib.data.router.model.legacy.DeviceConfig20;
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity;
import com.orange.liveboxlib.data.router.model.legacy.DeviceType;
import com.orange.liveboxlib.data.router.model.legacy.Dsl;
import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity;
import com.orange.liveboxlib.data.router.model.legacy.LoginAuth;
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus;
import com.orange.liveboxlib.data.router.model.legacy.Repo;
import com.orange.liveboxlib.data.router.model.legacy.Status;
import com.orange.liveboxlib.data.router.model.legacy.Usb;
import com.orange.liveboxlib.data.router.model.legacy.WanEntity;
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo;
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo20;
import com.orange.liveboxlib.data.router.model.legacy.WifiStatus;
import com.orange.liveboxlib.domain.router.model.APStatus;
import com.orange.liveboxlib.domain.router.model.UsbPort;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;

/**
 * <b>Description</b>
 *
 * All Livebox parsing methods for data using jsoup Html parser.
 */
public class Livebox20Parser
{
    /**
     * getServiceStatus reports a section as on when this text appears anywhere in the row's
     * markup, whether as a class name or in content.
     */
    public static final String ENABLE = "statusenable";

    /**
     * Checks run in order: null input skips both and counts as success; a page containing
     * "info_statusnok" at an index above 0 is an authentication error; an empty page is a
     * connection error (indexOf gives -1 on it, so the first check cannot catch it); any other
     * page is a success. A match at index 0 is not counted.
     */
    public static LoginStatus parseLogin(String resultData)
    {
        if (resultData != null)
        {
            if (resultData.indexOf("info_statusnok") > 0)
            {
                return LoginStatus.ERROR_LOGIN_AUTENTICATION;
            }
            if (resultData.isEmpty())
            {
                return LoginStatus.ERROR_LOGIN_CONNECTION;
            }


        }

        return LoginStatus.LOGIN_SUCCESS;
    }

    /**
     * True when the page has a "Firmware :" label row whose following value cell holds non-empty
     * text; any other page gives false.
     */
    public static boolean parseIsLiveboxRouter(String resultData)
    {
        return !parseVersion(resultData).isEmpty();
    }

    /**
     * Reads the value attributes of the hidden inputs named sessionid and authkey; an input that
     * is not found yields an empty string rather than null, so only a null response gives a null
     * result. LoginAuth takes the key first and the session id second.
     */
    public static LoginAuth parseAuth(String response)
    {
        LoginAuth loginAuth = null;

        if (response != null)
        {
            String sessionId = extractAuth(response, "sessionid");
            String authKey = extractAuth(response, "authkey");

            loginAuth = new LoginAuth(authKey, sessionId);
        }
        return loginAuth;
    }

    /**
     * Returns the text of the value cell after the "Firmware :" label cell, or an empty string
     * when the label is not found.
     */
    public static String parseVersion(String response)
    {
        return extractValueHome(response, "Firmware");
    }

    /**
     * Same lookup as parseVersion, keyed on the "MAC Address :" label.
     */
    public static String parseMac(String response)
    {
        return extractValueHome(response, "MAC Address");
    }

    /**
     * Writes into the shared Repo.status instance and returns it, so every caller sees the same
     * object and fields not set here keep earlier values. Sections 1.3, 1.4, 1.2 and 1.10 give
     * text values, while 3.3 is read by getServiceStatus as an on/off flag; a missing section sets
     * an empty string or false.
     */
    public static Status parseStatus(String resultData)
    {
        Status s = Repo.status;
        if (resultData != null)
        {
            s.setIp(getSectionValue(resultData, "1.3"));
            s.setVoipNumber(getSectionValue(resultData, "1.4"));
            s.setVoipEnabled(getServiceStatus(resultData, "3.3"));
            s.setFirmVersion(getSectionValue(resultData, "1.2"));
            s.setWanMacAddress(Livebox20Parser.getSectionValue(resultData, "1.10"));
        }
        // Set even when resultData is null, so a null page still marks the shared status object
        // with this flag.
        s.setLivebox_2_0(true);
        return s;
    }

    /**
     * Returns a new Dsl on each call; with null input its fields keep their defaults.
     */
    public static Dsl parseDslQualityParams(String resultData)
    {

        Dsl dsl = new Dsl();

        if (resultData != null)
        {
            final String statusAvailable = getSectionValue(resultData, "1.7");

            // Only the exact texts "Activo" and "Up" count as up; an empty string from a missing
            // section, or any other wording, gives DOWN.
            if (statusAvailable.equals("Activo") || statusAvailable.equals("Up"))
            {
                dsl.status = WifiStatus.UP;
            }
            else
            {
                dsl.status = WifiStatus.DOWN;
            }

            // Mode and sync rates are fixed values, not read from the page; the numbers below come
            // from sections 1.14 to 1.21 and are 0 when a section is missing or holds no number.
            dsl.mode = "Adsl";
            dsl.modeHint = "Adsl";
            dsl.syncDown = 0;
            dsl.syncUp = 0;
            dsl.attenuationUp = getSectionValueNumbers(resultData, "1.14");
            dsl.attenuationDown = getSectionValueNumbers(resultData, "1.15");
            dsl.noiseMarginUp = getSectionValueNumbers(resultData, "1.16");
            dsl.noiseMarginDown = getSectionValueNumbers(resultData, "1.17");
            // abrUp and abrDown are narrowed to int after getSectionValueNumbers has already
            // dropped any decimal part; a value above Integer.MAX_VALUE would wrap.
            dsl.abrUp = (int) getSectionValueNumbers(resultData, "1.18");
            dsl.abrDown = (int) getSectionValueNumbers(resultData, "1.19");
            dsl.powerUp = getSectionValueNumbers(resultData, "1.20");
            dsl.powerDown = getSectionValueNumbers(resultData, "1.21");
        }

        return dsl;
    }

    /**
     * Walks every div with id vignette, one per device panel, and sorts each into a DeviceEntity
     * or, for active USB devices, a Usb. A panel is skipped when it has no td of class name. The
     * running counter cont rises only for panels that are not skipped and becomes the index of
     * each new entry, so indexes follow panel order among the kept panels. Both result lists then
     * replace the contents of Repo.pcList and Repo.usbDevices.
     */
    public static ArrayList<DeviceEntity> parsePcList(Document doc)
    {
        int len;
        ArrayList<DeviceEntity> pcs = new ArrayList<DeviceEntity>();
        ArrayList<Usb> usbDevices = new ArrayList<Usb>();
        String ind;
        String name;
        DeviceType tipo;
        boolean active;
        int cont = 1;
        String check;
        Elements panelsMacLists = doc.select("div[id=vignette]");
        for (Element panelMacList : panelsMacLists)
        {
            //MacList

            //Check if it is active
            Elements e = panelMacList.select("div[class=enable]");
            // A panel is active when it contains at least one div of class enable.
            len = e.size();
            active = len > 0;

            Element td = panelMacList.select("td[class=name]").first();

            // jsoup's attr returns an empty string for a missing attribute, so a panel without
            // onClick gets an empty ind and is still parsed when it has a name cell.
            check = panelMacList.attr("onClick");
            // All non-digits are dropped, so an onClick such as "show(12)" yields "12"; a value
            // with several numbers, such as "go(1,5)", yields "15".
            ind = !(check == null) ? check.trim().replaceAll("\\D+", "") : null;
            if (td != null && ind != null)
            {
                //Name
                Element link = td.select("a").first();
                // The title attribute of the first link is preferred; without a link the first
                // child node of the cell is used, and an empty cell gives an empty name.
                if (link != null)
                {
                    name = link.attr("title");
                }
                else
                {
                    len = td.childNodeSize();
                    if (len > 0)
                    {
                        Node aNode = td.childNode(0);
                        if (aNode != null)
                        {
                            // Node.toString gives markup, so the entity still appears as "&nbsp;"
                            // text and is turned into a space here.
                            name = aNode.toString().replaceAll("&nbsp;", " ").trim();
                        }
                        else
                        {
                            name = "";
                        }
                    }
                    else
                    {
                        name = "";
                    }
                }

                //Connection type
                tipo = DeviceType.ETHERNET;
                // Type stays ETHERNET unless the src of the first img in the connection cell says
                // otherwise; "wifi" is tested before "usb", so a src containing both gives WIFI.
                td = panelMacList.select("td[class=connection]").first();
                if (td != null)
                {
                    Element img = td.select("img").first();

                    if (img != null)
                    {
                        check = img.attr("src");
                        if (check.contains("wifi"))
                        {
                            tipo = DeviceType.WIFI;
                        }
                        else if (check.contains("usb"))
                        {
                            tipo = DeviceType.USB;
                        }
                    }
                }

                // An existing Usb is reused only when its index, as a string, equals the onClick
                // digits; otherwise a new Usb is made with cont. Inactive USB panels add nothing
                // but still advance cont.
                if (tipo == DeviceType.USB)
                {
                    //Only active USB devices are added
                    Usb usb = null;
                    try
                    {
                        for (Usb usb1 : usbDevices)
                        {
                            if (TextUtils.equals(String.valueOf(usb1.getIndex()), ind))
                            {
                                usb = usb1;
                                break;
                            }
                        }
                    }
                    catch (NoSuchElementException e1)
                    {
                        e1.printStackTrace();
                    }

                    if (active)
                    {
                        if (usb == null)
                        {
                            usb = new Usb(cont);
                            usbDevices.add(usb);
                        }
                        usb.setInd(String.valueOf(usb.getIndex()));
                        usb.setName(name);
                    }
                }
                else
                {
                    //Add both active and inactive devices
                    DeviceEntity pc = null;
                    // pcs starts empty on each call, so a match needs an earlier panel of this
                    // same page whose assigned index (cont) equals this panel's onClick digits;
                    // the matched entry is then overwritten with this panel's data.
                    try
                    {
                        for (DeviceEntity pc1 : pcs)
                        {
                            if (TextUtils.equals(pc1.getIndex(), ind))
                            {
                                pc = pc1;
                                break;
                            }
                        }
                    }
                    catch (NoSuchElementException e1)
                    {
                        e1.printStackTrace();
                    }

                    if (pc == null)
                    {
                        pc = new DeviceEntity();
                        pcs.add(pc);
                    }
                    pc.setName(name);
                    pc.setActive(active);
                    pc.setType(tipo);

                    // Id and index are reset to the current counter even for a reused entry, so a
                    // page with a WiFi, a USB and an Ethernet panel gives the two devices indexes
                    // "1" and "3".
                    pc.setPlyID(String.valueOf(cont));
                    pc.setIndex(String.valueOf(cont));
                }
                cont++;
            }

        }
        // Both Repo lists are swapped under the class lock, the same lock parseUsbList takes, so
        // the two methods cannot interleave their clear and addAll on Repo.usbDevices.
        // Repo.usbDevices here only receives active USB panels.
        synchronized(Livebox20Parser.class)
        {
            Repo.pcList.clear();
            Repo.pcList.addAll(pcs);

            Repo.usbDevices.clear();
            Repo.usbDevices.addAll(usbDevices);
        }

        return pcs;
    }

    /**
     * Same panel walk as parsePcList, but only active USB panels produce entries and only
     * Repo.usbDevices is replaced. cont still rises for every panel that has a name cell, so a
     * page with an Ethernet, a WiFi and an active USB panel creates the Usb with counter value 3.
     */
    public static ArrayList<Usb> parseUsbList(Document doc)
    {
        int len;
        ArrayList<Usb> usbDevices = new ArrayList<Usb>();
        String ind;
        String name;
        DeviceType tipo;
        boolean active;
        int cont = 1;
        String check;
        Elements panelsMacLists = doc.select("div[id=vignette]");
        for (Element panelMacList : panelsMacLists)
        {
            //MacList

            //Check if it is active
            Elements e = panelMacList.select("div[class=enable]");
            len = e.size();
            active = len > 0;

            Element td = panelMacList.select("td[class=name]").first();

            check = panelMacList.attr("onClick");
            ind = !(check == null) ? check.trim().replaceAll("\\D+", "") : null;
            if (td != null && ind != null)
            {
                //Name
                Element link = td.select("a").first();
                if (link != null)
                {
                    name = link.attr("title");
                }
                else
                {
                    len = td.childNodeSize();
                    if (len > 0)
                    {
                        Node aNode = td.childNode(0);
                        if (aNode != null)
                        {
                            name = aNode.toString().replaceAll("&nbsp;", " ").trim();
                        }
                        else
                        {
                            name = "";
                        }
                    }
                    else
                    {
                        name = "";
                    }
                }

                //Connection type
                tipo = DeviceType.ETHERNET;
                td = panelMacList.select("td[class=connection]").first();
                if (td != null)
                {
                    Element img = td.select("img").first();

                    if (img != null)
                    {
                        check = img.attr("src");
                        if (check.contains("wifi"))
                        {
                            tipo = DeviceType.WIFI;
                        }
                        else if (check.contains("usb"))
                        {
                            tipo = DeviceType.USB;
                        }
                    }
                }

                // Both conditions are needed: an inactive USB panel or any non-USB panel only
                // advances cont.
                if (tipo == DeviceType.USB && active)
                {
                    //Only active USB devices are added
                    Usb usb = null;
                    try
                    {
                        for (Usb usb1 : usbDevices)
                        {
                            if (TextUtils.equals(String.valueOf(usb1.getIndex()), ind))
                            {
                                usb = usb1;
                                break;
                            }
                        }
                    }
                    catch (NoSuchElementException e1)
                    {
                        e1.printStackTrace();
                    }

                    if (usb == null)
                    {
                        usb = new Usb(cont);
                        usbDevices.add(usb);
                    }

                    usb.setInd(String.valueOf(usb.getIndex()));
                    usb.setName(name);
                }
                cont++;
            }

        }
        // Held on the same class lock as parsePcList so the two replacements of Repo.usbDevices
        // never overlap.
        synchronized(Livebox20Parser.class)
        {

            Repo.usbDevices.clear();
            Repo.usbDevices.addAll(usbDevices);
        }

        return usbDevices;
    }

    /**
     * Finds the listed device for this page from the num parameter of the document's base URI,
     * then fills its parental control flag, MAC, IP, type and activity from the form. It edits the
     * DeviceEntity taken from Repo.pcList in place, so parsePcList must have run for the same
     * router first. Throws ResourceNotFoundException when no num is present or no listed device
     * has that index.
     */
    public static DeviceEntity parseDevice(Document doc) throws ResourceNotFoundException
    {
        ArrayList<DeviceEntity> regDevices = Repo.pcList;

        Element e = doc.select("input[name=devicename]").first();

        // The base URI is split on "&" and each part containing "num=" keeps only its digits, the
        // last such part winning; "page?id=x&num=12" gives "12". Every digit in that part is kept,
        // so a part like "a1?num=4" would give "14".
        String[] uriParts = doc.baseUri().split("&");
        String num = null;
        for (String param : uriParts)
        {
            if (param.contains("num="))
            {
                num = param.replaceAll("\\D+", "");
            }
        }

        DeviceEntity device = null;
        if (num != null)
        {
            if (e != null)
            {
                e.attr("value");
            }

            for (DeviceEntity dev : regDevices)
            {
                if (TextUtils.equals(dev.getIndex(), num))
                {
                    device = dev;
                    break;
                }
            }

            if (device != null)
            {
                // A checked flagblacklist box means internet access is blocked, so internetOn is
                // its negation; the flag is left alone when the box is missing.
                e = doc.select("input[name=flagblacklist]").first();
                if (e != null)
                {
                    //Parental control check
                    boolean internetOn = !e.hasAttr("checked");
                    device.setInternetOn(internetOn);
                }
            }

            //MAC and IP
            Elements dels = doc.select("table[class=devicesettings]");
            // Needs at least two devicesettings tables: the third value cell of the first holds
            // the MAC, and in the second the cells are type, state and IP in that order.
            if (device != null && dels != null && dels.size() >= 2)
            {
                e = dels.get(0);

                Elements tds = e.select("td[class=value]");
                if (tds.size() >= 3)
                {
                    String mac = tds.get(2).text();
                    device.setMac(mac);
                }

                e = dels.get(1);

                tds = e.select("td[class=value]");
                if (tds.size() >= 3)
                {
                    String ip = tds.get(2).text();
                    device.setIp(ip);

                    String type = tds.get(0).text();
                    if (type.length() > 0)
                    {
                        // The type text must match a DeviceType constant name after trimming and
                        // upper-casing, so "wifi" gives WIFI; any other non-empty text makes
                        // valueOf throw IllegalArgumentException, which reaches the caller.
                        device.setType(DeviceType.valueOf(type.trim().toUpperCase()));
                    }

                    e = tds.get(1).select("span[class=boldgreen]").first();

                    // Active only when the state cell contains a span of class boldgreen.
                    device.setActive(e != null);
                }

            }
        }
        if (device == null)
        {
            throw new ResourceNotFoundException();
        }

        return device;
    }

    /**
     * Builds a new DeviceConfig20 from the device edit form; without a devicename input every
     * field keeps its default, since all other lookups sit inside that branch.
     */
    public static DeviceConfig20 getDeviceConfig(Document doc)
    {
        final DeviceConfig20 config = new DeviceConfig20();
        Element e = doc.select("input[name=devicename]").first();
        if (e != null)
        {
            config.setDeviceName(e.attr("value"));
            //check for device type
            e = doc.select("select[name=devicetype]").first();
            Element typeElement;
            Elements opts;
            Element opt;
            if (e != null)
            {
                opts = e.select("option");
                try
                {
                    typeElement = null;
                    // The first option carrying a selected attribute gives the type value; with
                    // none selected the type is "0". The room select below follows the same rule.
                    for (Element ss : opts)
                    {
                        if (ss.hasAttr("selected"))
                        {
                            typeElement = ss;
                            break;
                        }
                    }
                    if (typeElement != null)
                    {
                        config.setDeviceType(typeElement.attr("value"));
                    }
                    else
                    {
                        config.setDeviceType("0");
                    }
                }
                catch (NoSuchElementException e1)
                {
                    config.setDeviceType("0");
                }
            }
            //check for icon
            e = doc.select("input[name=icon]").first();
            if (e != null)
            {
                config.setIcon(e.attr("value"));
            }
            //check for room
            e = doc.select("select[name=room]").first();
            if (e != null)
            {
                opts = e.select("option");
                try
                {
                    opt = null;
                    for (Element ss : opts)
                    {
                        if (ss.hasAttr("selected"))
                        {
                            opt = ss;
                            break;
                        }
                    }
                    if (opt != null)
                    {
                        config.setRoom(opt.attr("value"));
                    }
                    else
                    {
                        config.setRoom("0");
                    }
                }
                catch (NoSuchElementException e1)
                {
                    config.setRoom("0");
                }

            }

            //check for hide device
            e = doc.select("input[name=flaghide]").first();
            if (e != null)
            {
                // Hide is true only when the flaghide input has a checked attribute; a missing
                // input leaves the default.
                config.setHide(e.hasAttr("checked"));
            }

        }
        return config;
    }

    /**
     * True only when the first devicesettings table contains a span of class boldred; no table or
     * no such span gives false.
     */
    public static boolean parseEjectUsb(Document doc)
    {
        boolean isEject = false;
        Elements es = doc.select("table[class=devicesettings]");
        Element e = es.first();
        e = e == null ? null : e.select("span[class=boldred]").first();
        if (e != null)
        {
            isEject = true;
        }
        return isEject;
    }

    /**
     * True whenever the page has at least one devicesettings table; the table content is not
     * inspected.
     */
    public static boolean parseBlockDevice(Document doc)
    {
        boolean isBlock = false;
        Elements es = doc.select("table[class=devicesettings]");
        Element e = es.first();
        if (e != null)
        {
            isBlock = true;
        }
        return isBlock;
    }

    /**
     * Updates the shared Repo.status and returns it. For each checked wanmode radio, value "1"
     * sets mode "Adsl" and any other value "Ftth"; if none is checked the mode keeps whatever it
     * held before.
     */
    public static Status parseWanStatus(Document doc)
    {
        Status s = Repo.status;
        Elements inputTypes = doc.select("input[name=wanmode]");

        for (Element e : inputTypes)
        {
            if (e.hasAttr("checked"))
            {
                if (TextUtils.equals(e.attr("value"), "1"))
                {
                    s.setAdslMode("Adsl");
                }
                else
                {
                    s.setAdslMode("Ftth");
                }
            }
        }

        return s;
    }

    /**
     * Fills a new WifiInfo from sections 3.1, 3.3, 3.4 and 3.7; among the per-band fields only the
     * wifiFreq24 member is set. WiFi counts as enabled only for the exact texts "Habilitado" or
     * "Enabled".
     */
    public static WifiInfo parseWifiInfoSys(String resultData)
    {

        WifiInfo w = new WifiInfo();

        if (resultData != null)
        {
            final boolean wifiEnable =
                getSectionValue(resultData, "3.1").equals("Habilitado") || getSectionValue(resultData, "3.1")
                    .equals("Enabled");
            w.setWifiEnable(wifiEnable);
            w.wifiFreq24.mac = getSectionValue(resultData, "3.3");
            w.wifiFreq24.ssid = getSectionValue(resultData, "3.4");
            w.setBandwidthChannel(getSectionValue(resultData, "3.7"));
        }
        return w;
    }

    /**
     * Although the parameter is called jsonString, it is searched as HTML table rows with
     * getSectionValue, reading manufacturer, model and software version from sections 1.1, 1.2 and
     * 1.4. apiVersion is always null and productClass a fixed text.
     */
    public static GeneralInfoEntity parseMainInfoSys(String jsonString)
    {

        GeneralInfoEntity gei = new GeneralInfoEntity();

        gei.apiVersion = null;

        if (jsonString != null)
        {
            gei.manufacturer = getSectionValue(jsonString, "1.1");
            gei.modelName = getSectionValue(jsonString, "1.2");
            gei.productClass = "Livebox";
            gei.softwareVersion = getSectionValue(jsonString, "1.4");
        }
        return gei;
    }

    /**
     * Technology and MAC come from the caller; protocol, link state, IP and DNS servers come from
     * sections 2.12, 2.6, 2.20, 2.22 and 2.23. With a null page a bare WanEntity is returned and
     * the other arguments are ignored.
     */
    public static WanEntity parseAdslInfoSys(String resultData, String typeInfo, String macAddress)
    {
        WanEntity wan = new WanEntity();
        if (resultData != null)
        {
            wan.technology = typeInfo;
            wan.technologyConf = typeInfo;
            wan.macAddress = macAddress;

            wan.protocol = getSectionValue(resultData, "2.12");
            wan.protocolConf = wan.protocol;
            String linkStateText = getSectionValue(resultData, "2.6");

            // Link text is mapped exactly: "No conectado" or "Not connected" to NO_ACTIVE,
            // "Conectado" or "Connected" to ACTIVE, anything else, including the empty string from
            // a missing row, to UNKOWN. The raw text is kept in linkState in every case.
            if (linkStateText.equals("No conectado") || linkStateText.equals("Not connected"))
            {
                wan.connectionState = ConnectionState.NO_ACTIVE;
            }
            else if (linkStateText.equals("Conectado") || linkStateText.equals("Connected"))
            {
                wan.connectionState = ConnectionState.ACTIVE;
            }
            else
            {
                wan.connectionState = ConnectionState.UNKOWN;
            }

            wan.linkState = linkStateText;
            wan.ipAddress = getSectionValue(resultData, "2.20");
            wan.dnsPrimary = getSectionValue(resultData, "2.22");
            wan.dnsSecondary = getSectionValue(resultData, "2.23");
            wan.remoteGateway = "";
        }
        return wan;
    }

    /**
     * Reads the WiFi settings form into a new WifiInfo20. Flag inputs are true only when their
     * value is exactly "1". For the numeric fields a missing element or a value that does not
     * parse leaves the field at its default, with the parse error only printed. The sessionid
     * hidden input is read from the same page.
     */
    public static WifiInfo20 parseWifiStatus(Document d)
    {
        WifiInfo20 wifiInfo = new WifiInfo20();
        Element e = d.select("input[name=wifistatus]").first();
        if (e != null)
        {
            wifiInfo.setWifiEnabled(TextUtils.equals(e.attr("value"), "1"));
        }
        e = d.select("input[name=key]").first();
        if (e != null)
        {
            wifiInfo.setPassword(e.attr("value"));
        }
        e = d.select("input[name=ssid]").first();
        if (e != null)
        {
            wifiInfo.setSsid(e.attr("value"));
        }
        e = d.select("input[name=broadcast]").first();
        if (e != null)
        {
            wifiInfo.setShowSsid(TextUtils.equals(e.attr("value"), "1"));
        }
        e = d.select("input[name=easypairing]").first();
        if (e != null)
        {
            wifiInfo.setEasyPairing(TextUtils.equals(e.attr("value"), "1"));
        }
        e = d.select("input[name=wpspairing]").first();
        if (e != null)
        {
            wifiInfo.setWpsEnabled(TextUtils.equals(e.attr("value"), "1"));
        }
        e = d.select("input[name=wpspincode]").first();
        if (e != null)
        {
            try
            {
                wifiInfo.setWpsPin(Long.parseLong(e.attr("value")));
            }
            catch (NumberFormatException e1)
            {
                e1.printStackTrace();
            }
        }
        e = d.select("input[name=macfiltering]").first();
        if (e != null)
        {
            wifiInfo.setMacFilter(TextUtils.equals(e.attr("value"), "1"));
        }
        // The selected option is found with a single selector, so a select with no option marked
        // selected is treated the same as a missing select.
        e = d.select("select[name=mode] option[selected]").first();

        if (e != null)
        {
            try
            {
                wifiInfo.setMode(Integer.parseInt(e.attr("value")));
            }
            catch (NumberFormatException e1)
            {
                e1.printStackTrace();
            }
        }
        e = d.select("select[name=channel] option[selected]").first();
        if (e != null)
        {
            try
            {
                wifiInfo.setChannel(Integer.parseInt(e.attr("value")));
            }
            catch (NumberFormatException e1)
            {
                e1.printStackTrace();
            }
        }
        e = d.select("select[name=securitymode] option[selected]").first();
        if (e != null)
        {
            try
            {
                wifiInfo.setSecurity(Integer.parseInt(e.attr("value")));
            }
            catch (NumberFormatException e1)
            {
                e1.printStackTrace();
            }
        }
        e = d.select("input[name=sessionid]").first();
        if (e != null)
        {
            wifiInfo.setSessionId(e.attr("value"));
        }
        return wifiInfo;
    }

    /**
     * Reads the same form fields as parseWifiStatus but into a WifiInfo, putting SSID, broadcast,
     * mode and channel in its wifiFreq24 member.
     */
    public static WifiInfo parseWifiAccessPoint(Document d)
    {
        WifiInfo wifiInfo = new WifiInfo();
        Element wifiStatus = d.select("input[name=wifistatus]").first();
        if (wifiStatus != null)
        {
            wifiInfo.setWifiEnable(TextUtils.equals(wifiStatus.attr("value"), "1"));
        }

        Element wifikey = d.select("input[name=key]").first();
        if (wifikey != null)
        {
            wifiInfo.setWifikey(wifikey.attr("value"));
        }

        Element ssid = d.select("input[name=ssid]").first();
        if (ssid != null)
        {
            wifiInfo.wifiFreq24.ssid = ssid.attr("value");
        }

        Element broadcast = d.select("input[name=broadcast]").first();
        if (broadcast != null)
        {
            // Broadcast is stored as the string "true" or "false", from whether the value is
            // exactly "1".
            wifiInfo.wifiFreq24.broadcast = String.valueOf(TextUtils.equals(broadcast.attr("value"), "1"));
        }

        // Mode code 2 maps to "b/g" and every other number to "b/g/n"; no selected option gives
        // "b/g", while a non-numeric value leaves mode unchanged.
        Element mode = d.select("select[name=mode] option[selected]").first();
        if (mode != null)
        {
            try
            {
                int modeCode = Integer.parseInt(mode.attr("value"));
                wifiInfo.wifiFreq24.mode = modeCode == 2 ? "b/g" : "b/g/n";
            }
            catch (NumberFormatException e1)
            {
                e1.printStackTrace();
            }
        }
        else
        {
            wifiInfo.wifiFreq24.mode = "b/g";
        }

        Element channel = d.select("select[name=channel] option[selected]").first();
        if (channel != null)
        {
            try
            {
                wifiInfo.wifiFreq24.currentChannel = Integer.parseInt(channel.attr("value"));

            }
            catch (NumberFormatException e1)
            {
                e1.printStackTrace();
            }
        }

        return wifiInfo;
    }

    /**
     * Returns the inactivity message when the response looks like the login page, otherwise an
     * empty string; an empty result therefore means the save was not answered with the login form.
     */
    public static String parseSaveWifi(String resultData)
    {
        String test = "";
        try
        {

            test = logoutMessage(resultData);
            if (test.equals(""))
            {
                Thread.sleep(0);
            }
        }
        catch (InterruptedException e1)
        {
            e1.printStackTrace();
        }
        return test;
    }

    /**
     * Success is detected only by the Spanish reboot notice in the page; its presence returns an
     * empty string and its absence an error message.
     */
    public static String parseReboot(String resultData)
    {
        if (resultData.indexOf("Por favor, espera durante el proceso de reinicio.") < 0)
        {
            return "Error reiniciando router";
        }
        return "";
    }

    /**
     * True when the page has a hidden sessionid input with a non-empty value.
     */
    public static boolean parsePhoneTest(String resultData)
    {
        String s = extractAuth(resultData, "sessionid");
        return !TextUtils.isEmpty(s);
    }

    /**
     * Delegates to isLogout; true means the response is the login form.
     */
    public static boolean logoutSuccessParser(String response)
    {
        return isLogout(response);
    }

    /**
     * A page counts as the login form when it contains either login label at an index above 0.
     * These searches run on the raw string without the re-decoding that extractValue applies, so
     * the accented label only matches when the response already holds the correctly decoded
     * character.
     */
    private static boolean isLogout(String response)
    {
        return response.indexOf("Nombre de usuario:") > 0 ||
                response.indexOf("Autenticación") > 0;
    }

    private static String logoutMessage(String response)
    {
        String result = "";
        if (isLogout(response))
        {
            result = "Superado el tiempo de inactividad.";
        }
        return result;
    }

    /**
     * Looks for a label cell "<td class="libelle">TAG :</td>" and returns the text of the next
     * value cell; a page holding "libelle">Firmware :</td><td class="value">V2</td>" with tag
     * "Firmware" gives "V2".
     */
    private static String extractValueHome(String origen, String tag)
    {
        return extractValue(origen,
                "<td class=\"libelle\">" + tag + " :</td>", "<td class=\"value\">",
                "</td>");
    }

    private static String extractValueWireless(String origen, String tag)
    {
        return extractValue(origen, "<td>" + tag + " :</td>", "value=\"", "\"");
    }

    private static long extractLongValueWireless(String origen, String tag)
    {
        long mg;
        try
        {
            mg = Long.parseLong(extractValueWireless(origen, tag));
        }
        catch (NumberFormatException e)
        {
            mg = -1;
        }
        return mg;
    }

    private static boolean extractCheckedWireless(String origen, String tag)
    {
        return extractValue(origen, "<td>" + tag + " :</td>",
                "title=\"Marca para habilitar\" ", ">").equals("checked");
    }

    /**
     * Finds the hidden input named tag and returns the text between the first value=" after it and
     * the next quote; for name="sessionid" value="ab12" that is "ab12".
     */
    private static String extractAuth(String origen, String tag)
    {
        return extractValue(origen,
                "<input type=\"hidden\" name=\"" + tag + "\"", "value=\"",
                "\"");
    }

    private static boolean extractEnabledFromHome(String resultData, String tag)
    {
        return extractValue(resultData,
                "<td class=\"libelle\">" + tag + " :</td>",
                "<td class=\"statusenable\">", "</td>").equals("Habilitado");
    }

    /**
     * Generic cut: find tagIni, then the first valorIni at or after it, then the first valorFin
     * after that, and return the text in between. Returns an empty string when tagIni is missing
     * or sits at index 0.
     */
    private static String extractValue(String origen, String tagIni,
                                       String valorIni, String valorFin)
    {
        int pos, pos1;
        String res = "";
        try
        {
            // Each char is taken as one ISO-8859-1 byte and the bytes are decoded as UTF-8, so
            // UTF-8 text that was read as Latin-1 gets its accented characters back; chars above
            // U+00FF cannot be encoded and become '?' before decoding.
            origen = new String(origen.getBytes("ISO-8859-1"), "UTF-8");
            pos = origen.indexOf(tagIni);
            if (pos > 0)
            {
                pos = origen.indexOf(valorIni, pos);
                // When tagIni is found but a delimiter is not, indexOf yields -1 and substring
                // throws StringIndexOutOfBoundsException, which is not caught here and reaches the
                // caller.
                pos1 = origen.indexOf(valorFin, pos + valorIni.length());
                res = origen.substring(pos + valorIni.length(), pos1);
            }
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        return res;
    }

    private static int extractSelectorWireless(String origen, String tag)
    {
        return extractValueBack(origen, "<td>" + tag + " :</td>", "selected>",
                "\"", "value=\"");
    }

    private static int extractValueBack(String origen, String tagIni,
                                        String sel, String valorFin, String sVal)
    {
        int pos, pos1, pos2;
        String res = "";
        try
        {
            origen = new String(origen.getBytes("ISO-8859-1"), "UTF-8");
            pos = origen.indexOf(tagIni);
            if (pos > 0)
            {
                pos2 = origen.indexOf(sel, pos);
                pos2 = origen.indexOf(sVal, pos2 + sel.length() - 20);
                pos1 = origen.indexOf(valorFin, pos2 + sVal.length());
                res = origen.substring(pos2 + sVal.length(), pos1);
                return Integer.parseInt(res);
            }
            else
            {
                return -1;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Numeric form of getSectionValue: a missing or empty section gives 0.
     */
    public static long getSectionValueNumbers(String page, String section)
    {

        String returnValueString = getSectionValue(page, section);
        if (returnValueString.isEmpty())
        {
            return 0;
        }
        // Keeps only digits, sign and decimal point, so "38 dB" gives 38 and "1,024 kbps" gives
        // 1024. A decimal part is truncated, so "-12.5" gives -12.
        returnValueString = returnValueString.replaceAll("[^0-9.\\-]", "");
        long returnValue;
        try
        {
            returnValue = (long) Double.parseDouble(returnValueString.trim());
        }
        catch (NumberFormatException e)
        {
            // Text left with no number, such as "N/A" which strips to an empty string, or with two
            // points like "1.2.3", fails to parse and gives 0.
            returnValue = 0;
        }
        return returnValue;
    }

    /**
     * Returns the trimmed text of the value cell in the first row whose id cell starts with
     * section, or an empty string when no such row or closing </tr> exists. The match is by prefix
     * and the first occurrence wins, so section "1.1" also matches a row "1.10" if that row comes
     * first in the page.
     */
    public static String getSectionValue(String page, String section)
    {
        String res = "";
        int startTag;
        int endTag;
        String tagBegin = "class=\"id\">" + section;
        int tagBeginCode = page.indexOf(tagBegin);
        if (tagBeginCode != -1)
        {
            // busco fin
            startTag = tagBeginCode + tagBegin.length();
            // The row is cut from just after the section code to the next </tr>, so the value cell
            // is searched only within this row.
            endTag = page.indexOf("</tr>", startTag);
            if (endTag != -1)
            {
                try
                {
                    res = page.substring(startTag, endTag);
                }
                catch (IndexOutOfBoundsException e1)
                {
                    e1.printStackTrace();
                    res = "";
                }

                //Buscar la celda de valor siguiente al class=id
                startTag = res.indexOf("<td class=\"value\">");
                // 18 is the length of <td class="value">, so startTag lands on the first character
                // of the cell text; a row ending in <td class="value"> Up </td></tr> gives "Up".
                // If the row has no value cell, the whole rest of the row, markup included, is
                // returned trimmed.
                if (startTag != -1)
                {
                    startTag += 18;
                    try
                    {
                        res = res.substring(startTag, res.length());
                    }
                    catch (IndexOutOfBoundsException e)
                    {
                        e.printStackTrace();
                    }
                    endTag = res.indexOf("</td>");
                    if (endTag != -1)
                    {
                        res = res.substring(0, endTag);
                    }
                }
            }
        }

        res = res.trim();
        return res;
    }

    /**
     * Isolates the same row as getSectionValue and returns true when ENABLE appears anywhere in
     * it; a missing row or missing </tr> gives false.
     */
    public static boolean getServiceStatus(String page, String section)
    {
        boolean status = false;
        String res = "";
        int startTag;
        int endTag;
        String tagBegin = "class=\"id\">" + section;
        int tagBeginCode = page.indexOf(tagBegin);
        if (tagBeginCode != -1)
        {
            // busco fin
            startTag = tagBeginCode + tagBegin.length();
            endTag = page.indexOf("</tr>", startTag);
            if (endTag != -1)
            {
                try
                {
                    res = page.substring(startTag, endTag);
                }
                catch (IndexOutOfBoundsException e1)
                {
                    e1.printStackTrace();
                    res = "";
                }

                if (res.contains(ENABLE))
                {
                    status = true;
                }
            }
        }
        return status;
    }

    /**
     * Null input gives an empty list; otherwise exactly one port, id "1" and version "2.0" with
     * APStatus.UP, is added. It is enabled only when section 6.0 reads "Enabled" or "Habilitado";
     * an empty or other text gives a disabled port.
     */
    public static List<UsbPort> parseUsbPorts(String resultData)
    {
        LinkedList<UsbPort> usbPorts = new LinkedList<>();

        if (resultData != null)
        {
            String status = getSectionValue(resultData, "6.0");
            boolean isEnabled = !status.isEmpty() && (status.equals("Enabled") || status.equals("Habilitado"));

            if (!status.isEmpty())
            {
                usbPorts.add(new UsbPort("1", "2.0", isEnabled, APStatus.UP));
            }
            else
            {
                usbPorts.add(new UsbPort("1", "2.0", false,
                    APStatus.UP));
            }
        }
        return usbPorts;
    }

}
