// Part of the router stand-in (a plain stand-in for the home router, see RouterStandIn): the LIVEBOX_2_1/2_2 web GUI pages.
package standin;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the router stand-in (see RouterStandIn): the LIVEBOX_2_1 and LIVEBOX_2_2 types, the web GUI
 * (.stm pages with inline script, cgi-bin/*.exe forms) in the exact text the 2.1/2.2 parser reads.
 * 2.2 has a 5 GHz band and a guest network; 2.1 has neither. After cgi-bin/login.exe the client's
 * address is logged in for ten idle minutes; other requests get the login page.
 */
final class GuiRouter96 implements RouterStandIn.Handler {

    private static final long SESSION_MILLIS = 10 * 60_000;

    private final State state;
    private final boolean twoTwo;
    private final Map<String, Long> sessions = new HashMap<>();

    GuiRouter96(State state) {
        this.state = state;
        this.twoTwo = state.type.equals("LIVEBOX_2_2");
    }

    @Override
    public void handle(RouterStandIn.Call call) throws IOException {
        String page = call.path.startsWith("/") ? call.path.substring(1) : call.path;
        String client = call.exchange.getRemoteAddress().getAddress().getHostAddress();
        if (page.equals("login.stm")) {
            call.html(200, loginPage());
            return;
        }
        if (page.equals("cgi-bin/login.exe")) {
            if (call.param("user").equals(state.user) && call.param("pws").equals(state.password)) {
                sessions.put(client, System.currentTimeMillis());
                call.html(200, page("<p>Welcome</p><script>top.location='status_main.stm';</script>"));
            } else {
                call.html(200, page("<p>Authentication failed. Try again.</p>"));
            }
            return;
        }
        if (!page.endsWith(".stm") && !page.contains(".exe")) {
            call.html(404, "<html><body>404 Not Found</body></html>");
            return;
        }
        Long last = sessions.get(client);
        if (last == null || System.currentTimeMillis() - last > SESSION_MILLIS) {
            sessions.remove(client);
            call.html(200, loginPage());
            return;
        }
        sessions.put(client, System.currentTimeMillis());
        if (page.startsWith("cgi-bin/parentcontroldel.exe/")) {
            String plyId = page.substring("cgi-bin/parentcontroldel.exe/".length());
            for (int i = 0; i < state.devices.size(); i++) {
                if (state.devices.get(i).blocked() && plyId.equals(String.valueOf(i + 1))) {
                    state.devices.get(i).block(false);
                    call.html(200, page("<p>Rule deleted</p>"));
                    return;
                }
            }
            call.html(404, "<html><body>404 Not Found</body></html>");
            return;
        }
        switch (page) {
            case "cgi-bin/restart.exe":
                state.reboots++;
                sessions.clear();
                call.html(200, page("<p>Rebooting, please wait...</p>"));
                return;
            case "status_main.stm":
                call.html(200, page(statusScript()));
                return;
            case "wan_mode.stm":
                call.html(200, page("<script>\nvar wan_mode=1;\nvar ADSL_Profile=2;\nvar FTTH_Profile=0;\n"
                        + "var wan_mode_status=" + (state.wanConnected ? 1 : 0) + ";\n</script>"));
                return;
            case "quicksetting.stm":
                call.html(200, page(quickSetting()));
                return;
            case "wireless_id.stm":
                call.html(200, page(wirelessId()));
                return;
            case "wireless_main.stm":
                call.html(200, page(wirelessMain()));
                return;
            case "mail_notification.stm":
                call.html(200, page(mailNotification()));
                return;
            case "pc_list_view.stm":
                call.html(200, page(pcList()));
                return;
            case "usb_main.stm":
                call.html(200, page(usbMain()));
                return;
            case "adsl_status.stm":
                call.html(200, page(adslStatus()));
                return;
            case "diagnostics.stm":
                boolean wired = state.devices.stream().anyMatch(d -> d.type.equals("Ethernet") && state.online(d));
                call.html(200, page("<script>\nethernetlink[1]=" + (wired ? 1 : 0)
                        + ";\nethernetlink[2]=0;\nethernetlink[3]=0;\nethernetlink[4]=0;\n</script>"));
                return;
            case "lan_main.stm":
                call.html(200, page("<table class=\"infosys\"><tr><td>"
                        + "<input name=\"lan_ip1\" value=\"192\"><input name=\"lan_ip2\" value=\"168\">"
                        + "<input name=\"lan_ip3\" value=\"1\"><input name=\"lan_ip4\" value=\"1\"></td></tr>\n"
                        + "<tr><td>255.255.255.<input name=\"lan_mask4\" value=\"0\"></td></tr>\n"
                        + "<tr><td><input name=\"dhcp_enable\" value=\"1\"></td></tr>\n"
                        + "<tr><td><input name=\"DhcpStartIP1\" value=\"192\"><input name=\"DhcpStartIP2\" value=\"168\">"
                        + "<input name=\"DhcpStartIP3\" value=\"1\"><input name=\"DhcpStartIP4\" value=\"2\"></td></tr>\n"
                        + "<tr><td><input name=\"DhcpEndIP1\" value=\"192\"><input name=\"DhcpEndIP2\" value=\"168\">"
                        + "<input name=\"DhcpEndIP3\" value=\"1\"><input name=\"DhcpEndIP4\" value=\"254\"></td></tr>"
                        + "</table>"));
                return;
            case "cgi-bin/phone_test.exe":
                call.html(200, page("<p>Please wait while the phone rings...</p>"));
                return;
            case "cgi-bin/quicksettings.exe":
                quickSettings(call);
                call.html(200, page("<p>Settings saved</p>"));
                return;
            case "cgi-bin/wireless_ssid.exe":
            case "cgi-bin/a_wireless_ssid.exe":
                State.AccessPoint ap = state.home(page.startsWith("cgi-bin/a_") ? State.BAND_5 : State.BAND_24);
                String prefix = page.startsWith("cgi-bin/a_") ? "a_" : "";
                if (ap == null) {
                    call.html(404, "<html><body>404 Not Found</body></html>");
                    return;
                }
                if (call.params.containsKey(prefix + "wchan")) {
                    ap.setChannel(call.param(prefix + "wchan"));
                }
                if (!call.param(prefix + "wbr").isEmpty()) {
                    ap.mode = call.param(prefix + "wbr");
                }
                call.html(200, page("<p>Settings saved</p>"));
                return;
            case "cgi-bin/parentcontroladd.exe":
                State.Device device = state.device(call.param("mac"));
                if (device == null) {
                    call.html(404, "<html><body>404 Not Found</body></html>");
                    return;
                }
                device.block(true);
                call.html(200, page("<p>Rule added</p>"));
                return;
            case "cgi-bin/mail_notification.exe":
                state.email = call.param("mail_addr");
                state.smtp = call.param("smtp_addr");
                state.popUser = call.param("pop_username");
                state.popPassword = call.param("pop_password");
                state.lostCalls = call.param("event_missed_call").equals("1");
                state.ipChanged = call.param("event_new_ip").equals("1");
                state.newLanDevice = call.param("event_new_device").equals("1");
                call.html(200, page("<p>Settings saved</p>"));
                return;
            case "cgi-bin/usb.exe":
                State.Drive drive = call.param("disk_id").equals("0") ? presentDrive() : null;
                if (drive != null && call.param("unplug").equals("1")) {
                    drive.present = false;
                }
                call.html(200, page("<p>Done</p>"));
                return;
            default:
                if (twoTwo && page.equals("wireless_guest.stm")) {
                    call.html(200, page(guestPage()));
                } else if (twoTwo && page.equals("cgi-bin/wireless_guest.exe")) {
                    State.AccessPoint guest = state.guest();
                    guest.up = call.param("guest_en").equals("1");
                    guest.ssid = call.param("ssid");
                    guest.password = call.param("key");
                    String timeout = call.param("guest_timeout");
                    guest.timeoutMinutes = timeout.matches("\\d+") ? Integer.parseInt(timeout) : 0;
                    guest.offAt = guest.up && guest.timeoutMinutes > 0
                            ? System.currentTimeMillis() + guest.timeoutMinutes * 60_000L : 0;
                    call.html(200, page("<p>Settings saved</p>"));
                } else {
                    call.html(404, "<html><body>404 Not Found</body></html>");
                }
        }
    }

    private String loginPage() {
        return "<html><head><script>var firmware_ver='" + (twoTwo ? "0.96.700" : "0.96.200") + "';</script></head>"
                + "<body><form method=\"post\" action=\"cgi-bin/login.exe\">Login: <input name=\"user\"> "
                + "Password: <input type=\"password\" name=\"pws\"></form></body></html>";
    }

    private static String page(String content) {
        return "<html><head><title>Router</title></head><body>\n" + content + "\n</body></html>";
    }

    private String statusScript() {
        State.AccessPoint ap24 = state.home(State.BAND_24);
        State.AccessPoint ap5 = state.home(State.BAND_5);
        State.Line line = state.lines.get(0);
        boolean voip = line.status.equals("Up");
        return "<script>\n"
                + "var wan_ip=\"" + (state.wanConnected ? state.wanIp : "0.0.0.0") + "\";\n"
                + "var voip_number=\"" + line.number + "\";\n"
                + "var voip_enable=" + (voip ? 1 : 0) + ";\n"
                + "var runtime_code_version=\"" + (twoTwo ? "0.96.700" : "0.96.200") + " (build 1205)\";\n"
                + "var download_rate=" + (state.wanConnected ? 20000 : 0) + ";\n"
                + "var upload_rate=" + (state.wanConnected ? 1000 : 0) + ";\n"
                + "var adsl_mode=\"ADSL2+\";\n"
                + "var adsl_link=\"" + (state.wanConnected ? "SHOWTIME" : "SILENT") + "\";\n"
                + "var wan_mac_addr=\"" + state.wanMac + "\";\n"
                + "var wlan_mac_addr=\"" + ap24.bssid + "\";\n"
                + (ap5 == null ? "" : "var wlan_mac_addrF=\"" + ap5.bssid + "\";\n")
                + "var primary_dns=\"" + state.dns1 + "\";\n"
                + "var secondary_dns=\"" + state.dns2 + "\";\n"
                + "var wan_gateway=\"" + state.gateway + "\";\n"
                + "var bWanConnected=\"" + (state.wanConnected ? 1 : 0) + "\";\n"
                + "var hardware_version=\"" + (twoTwo ? "HW-2.2" : "HW-2.1") + "\";\n"
                + "var serial_number=\"SN" + state.wanMac.replace(":", "") + "\";\n"
                + "var company=\"Maker\";\n"
                + "var product_name=\"" + (twoTwo ? "Router 2.2" : "Router 2.1") + "\";\n"
                + "var hasUpgrade=0;\n"
                + "var resetButton=0;\n"
                + "</script>";
    }

    /** The line figures of the diagnosis, in the cell order the parser reads: link, mode, then up/down pairs. */
    private String adslStatus() {
        boolean up = state.wanConnected;
        String[] cells = {"Estado", up ? "SHOWTIME" : "SILENT", "-", "-", "-", up ? "ADSL2+" : "---",
                up ? "1000" : "---", up ? "20000" : "---", up ? "1100" : "---", up ? "22000" : "---",
                up ? "6.5" : "---", up ? "7.1" : "---", up ? "20.5" : "---", up ? "35.0" : "---",
                "-", "-", "-", "-", "-", "-"};
        StringBuilder table = new StringBuilder("<table>");
        for (String cell : cells) {
            table.append("<tr><td class=\"tdText\">").append(cell).append("</td></tr>");
        }
        return table.append("</table>").toString();
    }

    /** The Wi-Fi summary: keys, rule count, schedule flags, SSIDs and each band's on/off state. */
    private String quickSetting() {
        State.AccessPoint ap24 = state.home(State.BAND_24);
        State.AccessPoint ap5 = state.home(State.BAND_5);
        StringBuilder page = new StringBuilder("<script>\n");
        page.append("sharedkey=\"").append(ap24.password).append("\";\n");
        if (ap5 != null) {
            page.append("a_sharedkey=\"").append(ap5.password).append("\";\n");
        }
        page.append("rlNum = ").append(state.guiRules.size()).append(";\n")
                .append("rlAct = ").append(state.rulesAct ? 1 : 0).append(";\n")
                .append("iDOD2 = ").append(state.planningAct ? 1 : 0).append(";\n")
                .append("iDOD = 1-").append(bandwidthCode24(ap24.bandwidth) == 0 ? 0 : 1).append(";\n</script>\n")
                .append("<input type=\"text\" name=\"ssid\" size=32 maxlength=32 value=\"").append(escape(ap24.ssid))
                .append("\">\n");
        if (ap5 != null) {
            page.append("<input type=\"text\" name=\"a_ssid\" size=32 maxlength=32 value=\"").append(escape(ap5.ssid))
                    .append("\">\n");
        }
        page.append("<script>\nvar iDOD = 1 - ").append(state.isUp(ap24) ? 1 : 0).append(";\n")
                .append("var iDOD = 1 - ((").append(state.isUp(ap24) ? 3 : 0).append(" > 2) ? 1 : 0);\n");
        if (ap5 != null) {
            page.append("var iDOD = 1 - ((").append(state.isUp(ap5) ? 3 : 0).append(" > 2) ? 1 : 0);\n");
        }
        return page.append("</script>").toString();
    }

    /** The Wi-Fi detail: channel mode, WPS, SSIDs, bandwidth, SSID broadcast, mode and channel per band. */
    private String wirelessId() {
        State.AccessPoint ap24 = state.home(State.BAND_24);
        State.AccessPoint ap5 = state.home(State.BAND_5);
        StringBuilder page = new StringBuilder("<form name=\"tF\">\n<script>\n");
        page.append("var sel_chan=").append(ap24.channelConf.equals("auto") ? 0 : 1).append(";\n")
                .append("var wps_mode = 1;\n</script>\n")
                .append("<input class=\"textbox_nb\" name=\"ssid\" value=\"").append(escape(ap24.ssid)).append("\">\n")
                .append("<script>\nselectOption(document.tF.bandwidth, wlan_default_bandwidth);\n")
                .append("iDOD = 1-").append(ap24.bandwidth).append(";\n")
                .append("if ( ( ( wlan_default_hidessid==0 ) ) ) ; ").append(ap24.broadcast ? "0 == 0" : "0 == 1")
                .append("\ndocument.tF.hidessid.checked = true;\n</script>\n")
                .append(select("wbr", new String[]{"bg", "gn", "bgn", "n"}, ap24.mode, false))
                .append(select("wchan", channelOptions(13), ap24.channelConf.equals("auto") ? "0" : ap24.channelConf, true))
                .append("<script>\nvar current_Channel=").append(ap24.channel).append(";\n")
                .append("document.forms[0].bandwidth.selectedIndex = iDOD; ")
                .append(bandwidthCode24(ap24.bandwidth) == 1 ? "1 - 1" : "1 - 0").append("\n</script>\n")
                .append("<input type=\"checkbox\" name=\"bw_coex\">\n</form>\n");
        if (ap5 != null) {
            page.append("<form name=\"tFa\">\n<script>\nvar a_current_Channel=").append(ap5.channel).append(";\n</script>\n")
                    .append("<input class=\"textbox_nb\" name=\"a_ssid\" value=\"").append(escape(ap5.ssid)).append("\">\n")
                    .append("<script>\nselectOption(document.tFa.a_bandwidth, wlan_default_bandwidth);\n")
                    .append("iDOD = ").append(ap5.bandwidth).append("/ 1;\n")
                    .append("if ( ( ( a_wlan_default_hidessid==0 ) ) ) ; ").append(ap5.broadcast ? "0 == 0" : "0 == 1")
                    .append("\ndocument.tFa.a_hidessid.checked = true;\n</script>\n")
                    .append(select("a_wbr", new String[]{"a", "n", "an", "ac"}, ap5.mode, false))
                    .append(select("a_wchan", new String[]{"0", "36", "40", "44", "48"},
                            ap5.channelConf.equals("auto") ? "0" : ap5.channelConf, true))
                    .append("</form>\n");
        }
        return page.toString();
    }

    private static String[] channelOptions(int last) {
        String[] options = new String[last + 1];
        for (int i = 0; i <= last; i++) {
            options[i] = String.valueOf(i);
        }
        return options;
    }

    /** A select list; channel lists show "Auto" for 0 and the number otherwise. */
    private static String select(String name, String[] values, String selected, boolean channels) {
        StringBuilder select = new StringBuilder("<select class=\"selectList\" name=\"" + name + "\">");
        for (String value : values) {
            String label = channels ? (value.equals("0") ? "Auto" : value) : value;
            select.append("<option value=\"").append(value).append('"')
                    .append(value.equals(selected) ? " selected" : "").append('>').append(label).append("</option>");
        }
        return select.append("</select>\n").toString();
    }

    private String guestPage() {
        State.AccessPoint guest = state.guest();
        return "<script>\nM_ssid=[\"" + guest.ssid + "\",\"" + guest.ssid + "\"];\n"
                + "M_key=[\"" + guest.password + "\",\"" + guest.password + "\"];\n"
                + "var guest_timeout=" + guest.timeoutMinutes + ";\n"
                + "var guest_state=" + (state.isUp(guest) ? 5 : 0) + ";\n</script>";
    }

    private String wirelessMain() {
        StringBuilder page = new StringBuilder("<script>\n");
        page.append("rlNum = ").append(state.guiRules.size()).append(";\n")
                .append("rlAct = ").append(state.rulesAct ? 1 : 0).append(";\n")
                .append("iDOD2 = ").append(state.planningAct ? 1 : 0).append(";\n");
        for (int i = 0; i < state.guiRules.size(); i++) {
            State.GuiRule rule = state.guiRules.get(i);
            page.append(String.format("rlIdx[%d] = %d;\nrlStHr[%d] = '%02d';\nrlStMin[%d] = '%02d';\n"
                            + "rlEdHr[%d] = '%02d';\nrlEdMin[%d] = '%02d';\n", i, rule.id, i, rule.startHour, i,
                    rule.startMinute, i, rule.endHour, i, rule.endMinute));
            for (int day = 0; day < 7; day++) {
                page.append("rlWeek[").append(i).append("][").append(day).append("] = ")
                        .append(rule.week[day] ? 1 : 0).append(";\n");
            }
        }
        return page.append("</script>").toString();
    }

    private String mailNotification() {
        return "<form name=\"tF\"></form>\n<script>\n"
                + "document.tF.mail_addr.value=\"" + state.email + "\";\n"
                + "document.tF.smtp_addr.value=\"" + state.smtp + "\";\n"
                + "document.tF.pop_username.value=\"" + state.popUser + "\";\n"
                + "document.tF.pop_password.value=\"" + state.popPassword + "\";\n"
                + "document.tF.event_missed_call.checked=" + state.lostCalls + ";\n"
                + "document.tF.event_new_ip.checked=" + state.ipChanged + ";\n"
                + "document.tF.event_new_device.checked=" + state.newLanDevice + ";\n</script>";
    }

    /** The LAN devices; plyID is the parental rule of a blocked device (its position), else 0. */
    private String pcList() {
        StringBuilder page = new StringBuilder("<script>\nvar pc_list_num = ").append(state.devices.size()).append(";\n");
        for (int i = 0; i < state.devices.size(); i++) {
            State.Device device = state.devices.get(i);
            String prefix = "pc_list[" + i + "].";
            String[] ip = device.ip.split("\\.");
            String[] mac = device.mac.split(":");
            page.append(prefix).append("active = ").append(state.online(device) ? 1 : 0).append(";\n")
                    .append(prefix).append("time = \"").append(device.lastConnection).append("\";\n")
                    .append(prefix).append("hostname = \"").append(device.hostName).append("\";\n")
                    .append(prefix).append("user_def_name = \"").append(device.alias).append("\";\n");
            for (int j = 0; j < 4; j++) {
                page.append(prefix).append("ip").append(j + 1).append(" = \"").append(ip[j]).append("\";\n");
            }
            for (int j = 0; j < 6; j++) {
                page.append(prefix).append("mac[").append(j).append("] = \"").append(mac[j]).append("\";\n");
            }
            page.append(prefix).append("from = ").append(device.type.equals("Wifi") ? 1 : 0).append(";\n")
                    .append(prefix).append("index = ").append(i + 1).append(";\n")
                    .append(prefix).append("plyID = ").append(device.blocked() ? i + 1 : 0).append(";\n");
        }
        return page.append("</script>").toString();
    }

    private String usbMain() {
        State.Drive drive = presentDrive();
        return "<script>\ndrive_Info[0] = '" + (drive == null ? "" : drive.product) + "';\n"
                + "drive_Info[1] = '';\nvolTypeID[0][1] = " + (drive == null ? 0 : 3) + ";\nvolTypeID[1][1] = 0;\n"
                + "</script>" + (drive == null ? "\n<p>Mass storage Disconnected</p>" : "");
    }

    /** The drive in the USB port (disk 0), while it is plugged in. */
    private State.Drive presentDrive() {
        for (State.Drive drive : state.drives) {
            if (drive.present) {
                return drive;
            }
        }
        return null;
    }

    /**
     * cgi-bin/quicksettings.exe: confType 0 saves the Wi-Fi settings (SSIDs, keys, bandwidths, on/off,
     * schedule on = Wireless_enable 2, rules active = defAct 0); 1 deletes, 2 adds and 3 edits the
     * schedule rule edIdx.
     */
    private void quickSettings(RouterStandIn.Call call) {
        State.AccessPoint ap24 = state.home(State.BAND_24);
        State.AccessPoint ap5 = state.home(State.BAND_5);
        String enable = call.param("Wireless_enable");
        if (!enable.isEmpty()) {
            state.planningAct = enable.equals("2");
            ap24.up = !enable.equals("0");
            if (ap24.up) {
                state.band24Up = true;
            }
        }
        if (ap5 != null && !call.param("a_Wireless_enable").isEmpty()) {
            ap5.up = !call.param("a_Wireless_enable").equals("0");
            if (ap5.up) {
                state.band5Up = true;
            }
        }
        if (!call.param("defAct").isEmpty()) {
            state.rulesAct = call.param("defAct").equals("0");
        }
        if (call.params.containsKey("ssid")) {
            ap24.ssid = call.param("ssid");
            ap24.password = call.param("sharedkey");
        }
        if (ap5 != null && call.params.containsKey("a_ssid")) {
            ap5.ssid = call.param("a_ssid");
            ap5.password = call.param("a_sharedkey");
        }
        if (call.param("bandwidth").matches("[012]")) {
            ap24.bandwidth = new String[]{"20 MHz", "20/40 MHz", "40 MHz"}[Integer.parseInt(call.param("bandwidth"))];
        }
        if (ap5 != null && call.param("a_bandwidth").matches("[137]")) {
            ap5.bandwidth = call.param("a_bandwidth").equals("1") ? "20 MHz"
                    : call.param("a_bandwidth").equals("3") ? "40 MHz" : "80 MHz";
        }
        String confType = call.param("confType");
        int ruleId = call.param("edIdx").matches("\\d+") ? Integer.parseInt(call.param("edIdx")) : -1;
        State.GuiRule rule = state.guiRule(ruleId);
        if (confType.equals("1") && rule != null) {
            state.guiRules.remove(rule);
        } else if (confType.equals("2") || (confType.equals("3") && rule != null)) {
            if (confType.equals("2")) {
                int id = 1;
                for (State.GuiRule existing : state.guiRules) {
                    id = Math.max(id, existing.id + 1);
                }
                rule = new State.GuiRule(id, 0, 0, 0, 0);
                state.guiRules.add(rule);
            }
            rule.startHour = number(call.param("stHr"));
            rule.startMinute = number(call.param("stMin"));
            rule.endHour = number(call.param("edHr"));
            rule.endMinute = number(call.param("edMin"));
            for (int day = 0; day < 7; day++) {
                rule.week[day] = call.param("w" + day).equals("1");
            }
        }
    }

    private static int bandwidthCode24(String label) {
        return label.equals("20 MHz") ? 0 : label.equals("40 MHz") ? 2 : 1;
    }

    private static int number(String text) {
        return text.matches("\\d+") ? Integer.parseInt(text) : 0;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
