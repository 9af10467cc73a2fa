package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Part of the router stand-in (see RouterStandIn): the LIVEBOX_API type, the JSON API under /API/
 * at the paths the library's capability list names, with HTTP Basic credentials.
 */
final class ApiRouter implements RouterStandIn.Handler {

    private static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};

    private final State state;

    ApiRouter(State state) {
        this.state = state;
    }

    @Override
    public void handle(RouterStandIn.Call call) throws IOException {
        String[] s = RouterStandIn.segments(call.path);
        if (s.length < 2 || !s[0].equals("API")) {
            call.status(404);
            return;
        }
        String route = call.method + " " + String.join("/", java.util.Arrays.copyOfRange(s, 1, s.length));
        if (!authorized(call, route)) {
            call.exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"router\"");
            call.status(401);
            return;
        }
        switch (route) {
            case "GET Capabilities":
                call.json(200, Json.map("Features", capabilities()));
                return;
            case "GET GeneralInfo":
                call.json(200, generalInfo());
                return;
            case "PUT GeneralInfo/Reboot":
                state.reboots++;
                call.status(200);
                return;
            case "GET WAN":
                call.json(200, Json.map("IPAddress", state.wanIp, "MACAddress", state.wanMac,
                        "ConnectionState", state.wanConnected ? "Connected" : "Disconnected", "Technology", "FTTH",
                        "TechnologyConf", "FTTH", "Protocol", "DHCP", "ProtocolConf", "DHCP", "DnsPrimary", state.dns1,
                        "DnsSecondary", state.dns2, "RemoteGateway", state.gateway,
                        "LinkState", state.wanConnected ? "Up" : "Down"));
                return;
            case "PUT WAN/ONT":
                Object ontPassword = Json.object(call.body).get("Password");
                if (ontPassword != null) {
                    state.ontPassword = ontPassword.toString();
                }
                // fall through: the answer is the ONT as it now stands
            case "GET WAN/ONT":
                call.json(200, Json.map("LinkStatus", state.wanConnected ? "Up" : "Down", "ONUState", "O5",
                        "BiasCurrent", 11.5, "RXPower", -18.2, "TXPower", 2.1, "Temperature", 45.0,
                        "Password", state.ontPassword, "LinkUpTransitions", state.reboots, "ONUID", 1, "Alarms", false));
                return;
            case "GET VoIP/SIP":
                List<Object> lines = new ArrayList<>();
                for (State.Line line : state.lines) {
                    lines.add(Json.map("name", line.number, "status", line.status));
                }
                call.json(200, Json.map("Status", state.lines.isEmpty() ? "Disabled" : "Enabled", "Lines", lines));
                return;
            case "PUT VoIP/Ring":
                Object phone = Json.object(call.body).get("Phone");
                for (State.Line line : state.lines) {
                    if (line.number.equals(phone)) {
                        call.status(200);
                        return;
                    }
                }
                call.status(404);
                return;
            case "PUT Services/Notifications":
                Map<String, Object> flags = Json.object(call.body);
                state.lostCalls = "Enabled".equals(flags.get("LostCalls"));
                state.ipChanged = "Enabled".equals(flags.get("IpChanged"));
                state.newLanDevice = "Enabled".equals(flags.get("NewLanDevice"));
                if (flags.containsKey("NewLoginGUI")) {
                    state.newLoginGui = "Enabled".equals(flags.get("NewLoginGUI"));
                }
                // fall through
            case "GET Services/Notifications":
                call.json(200, Json.map("LostCalls", toggle(state.lostCalls), "IpChanged", toggle(state.ipChanged),
                        "NewLanDevice", toggle(state.newLanDevice), "NewLoginGUI", toggle(state.newLoginGui),
                        "NotificationEmail", Json.map("Address", state.email)));
                return;
            case "PUT Services/Notifications/NotificationEmail":
                Object address = Json.object(call.body).get("Address");
                if (address == null) {
                    call.status(400);
                    return;
                }
                state.email = address.toString();
                // fall through
            case "GET Services/Notifications/NotificationEmail":
                call.json(200, Json.map("Address", state.email));
                return;
            case "GET LAN/DHCP/Connected":
                List<Object> devices = new ArrayList<>();
                for (State.Device device : state.devices) {
                    devices.add(deviceInfo(device));
                }
                call.json(200, devices);
                return;
            case "GET LAN/WIFI":
                List<Object> bands = new ArrayList<>();
                for (String band : new String[]{State.BAND_24, State.BAND_5}) {
                    if (state.home(band) != null) {
                        bands.add(Json.map("Id", band, "Status", state.bandUp(band) ? "Up" : "Down",
                                "Frequency", frequency(band)));
                    }
                }
                call.json(200, bands);
                return;
            case "PUT LAN/WIFI/SmartWifi":
                Map<String, Object> smart = Json.object(call.body);
                state.smartWifi = Boolean.TRUE.equals(smart.get("SmartWifiGuiEnable"));
                state.steering = smart.get("SteeringStatus") instanceof Number
                        ? ((Number) smart.get("SteeringStatus")).intValue() : state.steering;
                // fall through
            case "GET LAN/WIFI/SmartWifi":
                call.json(200, Json.map("SmartWifiGuiEnable", state.smartWifi, "SteeringStatus", state.steering));
                return;
            case "GET LAN/WIFI/DeviceList":
                List<Object> stations = new ArrayList<>();
                for (State.Device device : state.devices) {
                    if (device.type.equals("Wifi")) {
                        stations.add(station(device));
                    }
                }
                call.json(200, stations);
                return;
            case "GET Connectivity/UsbPort":
                List<Object> ports = new ArrayList<>();
                for (String port : new String[]{"1", "2"}) {
                    ports.add(Json.map("Connected", !drives(port).isEmpty(), "Id", port, "Version", "2.0",
                            "Status", "Up"));
                }
                call.json(200, ports);
                return;
            case "POST Services/ParentalCtrl/Devices":
                State.Device registered = parentalDevice(call, null);
                if (registered == null) {
                    call.status(404);
                    return;
                }
                registered.registered = true;
                call.json(200, blocked(registered));
                return;
            default:
                wifiOrIndexed(call, s);
        }
    }

    /** The routes with a band, access point, port, device or rule id in their path. */
    private void wifiOrIndexed(RouterStandIn.Call call, String[] s) throws IOException {
        String m = call.method;
        if (s.length >= 4 && s[1].equals("LAN") && s[2].equals("WIFI")) {
            String band = s[3];
            if (state.home(band) == null) {
                call.status(404);
                return;
            }
            if (s.length == 4 && m.equals("GET")) {
                call.json(200, wlanInterface(band));
            } else if (s.length == 4 && m.equals("PUT")) {
                Object status = Json.object(call.body).get("Status");
                if (status != null) {
                    state.setBandUp(band, "Up".equals(status));
                }
                call.json(200, wlanInterface(band));
            } else if (s.length == 5 && s[4].equals("Supported") && m.equals("GET")) {
                call.json(200, supported(band));
            } else if (s.length == 5 && s[4].equals("ScanChannel") && m.equals("PUT")) {
                for (State.AccessPoint ap : state.accessPoints) {
                    if (ap.band.equals(band)) {
                        ap.channel = nextChannel(band, ap.channel);
                    }
                }
                call.json(200, wlanInterface(band));
            } else {
                accessPoint(call, s, state.accessPoint(band, s[4]));
            }
            return;
        }
        if (s.length == 5 && s[1].equals("LAN") && s[2].equals("DHCP") && s[3].equals("Connected") && m.equals("PUT")) {
            State.Device device = state.device(s[4]);
            Object alias = Json.object(call.body).get("alias");
            if (device == null || alias == null) {
                call.status(404);
                return;
            }
            device.alias = alias.toString();
            call.json(200, deviceInfo(device));
            return;
        }
        if (s.length >= 4 && s[1].equals("Connectivity") && s[2].equals("UsbPort")) {
            List<State.Drive> drives = drives(s[3]);
            if (s.length == 4 && m.equals("GET") && (s[3].equals("1") || s[3].equals("2"))) {
                List<Object> answer = new ArrayList<>();
                for (State.Drive drive : drives) {
                    answer.add(Json.map("Port", drive.port, "UsbDev", drive.hid, "Product", drive.product));
                }
                call.json(200, answer);
                return;
            }
            State.Drive drive = s.length == 6 ? state.drive(s[4]) : null;
            if (drive != null && drives.contains(drive) && s[5].equals("Eject") && m.equals("PUT")) {
                drive.present = false;
                call.json(200, Json.map("Port", drive.port, "UsbDev", drive.hid, "Product", drive.product));
                return;
            }
            call.status(404);
            return;
        }
        if (s.length >= 5 && s[1].equals("Services") && s[2].equals("ParentalCtrl") && s[3].equals("Devices")) {
            parentalControl(call, s, parentalDevice(call, s[4]));
            return;
        }
        call.status(404);
    }

    private void accessPoint(RouterStandIn.Call call, String[] s, State.AccessPoint ap) throws IOException {
        String m = call.method;
        if (ap == null) {
            call.status(404);
        } else if (s.length == 5 && m.equals("GET")) {
            call.json(200, wlanAccessPoint(ap));
        } else if (s.length == 5 && m.equals("PUT")) {
            Map<String, Object> change = Json.object(call.body);
            if (change.get("Status") != null) {
                ap.up = "Up".equals(change.get("Status"));
                ap.offAt = 0;
                if (ap.up) {
                    state.setBandUp(ap.band, true);
                }
            }
            if (change.get("SSID") != null) {
                ap.ssid = change.get("SSID").toString();
            }
            if (change.get("Password") != null) {
                ap.password = change.get("Password").toString();
            }
            if (change.get("ChannelConf") != null) {
                ap.setChannel(change.get("ChannelConf").toString());
            }
            if (change.get("BandwithConf") != null) {
                ap.bandwidth = change.get("BandwithConf").toString();
            }
            if (change.get("Mode") != null) {
                ap.mode = change.get("Mode").toString();
            }
            call.json(200, wlanAccessPoint(ap));
        } else if (s.length >= 6 && s[5].equals("Schedule")) {
            schedule(call, s, ap);
        } else {
            call.status(404);
        }
    }

    private void schedule(RouterStandIn.Call call, String[] s, State.AccessPoint ap) throws IOException {
        String m = call.method;
        String tail = s.length == 7 ? s[6] : "";
        if (tail.isEmpty() && m.equals("GET")) {
            List<Object> rules = new ArrayList<>();
            for (int slot : ap.rules) {
                int day = (slot - 1) / 24;
                int hour = (slot - 1) % 24;
                rules.add(Json.map("Id", String.valueOf(slot), "Start", String.format("%02d:00", hour),
                        "End", String.format("%02d:00", hour + 1), "Enabled", ap.scheduleEnabled,
                        "Days", List.of(DAYS[day])));
            }
            call.json(200, rules);
        } else if (tail.isEmpty() && m.equals("POST")) {
            TreeSet<Integer> ids = ruleIds(call.body);
            if (ids == null) {
                call.status(400);
                return;
            }
            ap.rules.addAll(ids);
            call.json(200, ruleIdList(ap.rules));
        } else if (tail.isEmpty() && m.equals("DELETE")) {
            TreeSet<Integer> ids = ruleIds(call.body);
            if (ids == null) {
                call.status(400);
                return;
            }
            ap.rules.removeAll(ids);
            call.status(200);
        } else if (tail.equals("Enable") && (m.equals("GET") || m.equals("PUT"))) {
            if (m.equals("PUT")) {
                ap.scheduleEnabled = Boolean.TRUE.equals(Json.object(call.body).get("Enabled"));
            }
            call.json(200, Json.map("Enabled", ap.scheduleEnabled));
        } else if (tail.equals("TempSwitchOn") && m.equals("PUT")) {
            String minutes = String.valueOf(Json.object(call.body).get("Duration"));
            if (!minutes.matches("\\d+") || Integer.parseInt(minutes) == 0) {
                call.status(400);
                return;
            }
            ap.up = true;
            state.setBandUp(ap.band, true);
            ap.offAt = System.currentTimeMillis() + Long.parseLong(minutes) * 60_000;
            call.json(200, wlanAccessPoint(ap));
        } else if (tail.matches("\\d+") && m.equals("DELETE")) {
            call.status(ap.rules.remove(Integer.parseInt(tail)) ? 200 : 404);
        } else {
            call.status(404);
        }
    }

    private void parentalControl(RouterStandIn.Call call, String[] s, State.Device device) throws IOException {
        String m = call.method;
        if (device == null || !device.registered) {
            call.status(404);
        } else if (s.length == 5 && m.equals("PUT")) {
            Object status = Json.object(call.body).get("Status");
            device.controlStatus = status == null ? device.controlStatus : status.toString();
            call.json(200, blocked(device));
        } else if (s.length == 6 && s[5].equals("Schedules") && m.equals("GET")) {
            call.json(200, ruleIdList(device.rules));
        } else if (s.length == 6 && s[5].equals("Schedules") && (m.equals("POST") || m.equals("DELETE"))) {
            TreeSet<Integer> ids = ruleIds(call.body);
            if (ids == null) {
                call.status(400);
            } else if (m.equals("POST")) {
                device.rules.addAll(ids);
                call.json(200, ruleIdList(device.rules));
            } else {
                device.rules.removeAll(ids);
                call.status(200);
            }
        } else if (s.length == 7 && s[5].equals("Schedules") && s[6].matches("\\d+") && m.equals("DELETE")) {
            call.status(device.rules.remove(Integer.parseInt(s[6])) ? 200 : 404);
        } else {
            call.status(404);
        }
    }

    /**
     * Without an Authorization header only the two reads that identify the router answer; any other
     * request, and any credentials other than the device's, get 401.
     */
    private boolean authorized(RouterStandIn.Call call, String route) {
        String header = call.header("Authorization");
        if (header == null) {
            return route.equals("GET Capabilities") || route.equals("GET GeneralInfo");
        }
        if (!header.startsWith("Basic ")) {
            return false;
        }
        try {
            String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            return pair.equals(state.user + ":" + state.password);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static List<Object> capabilities() {
        String[][] features = {
                {"Capabilities", "/API/Capabilities", "READ"},
                {"GeneralInfo", "/API/GeneralInfo", "READ"},
                {"Reboot", "/API/GeneralInfo/Reboot", "INVOQUE"},
                {"Wan", "/API/WAN", "READ"},
                {"Ont", "/API/WAN/ONT", "READ,WRITE"},
                {"SIP", "/API/VoIP/SIP", "READ"},
                {"Ring", "/API/VoIP/Ring", "INVOQUE"},
                {"Notifications", "/API/Services/Notifications", "READ,WRITE"},
                {"NotificationsEmail", "/API/Services/Notifications/NotificationEmail", "READ,WRITE"},
                {"ConnectedDevices", "/API/LAN/DHCP/Connected", "READ"},
                {"ConnectedDevicesMac", "/API/LAN/DHCP/Connected/{mac}", "READ,WRITE"},
                {"Wifi", "/API/LAN/WIFI", "READ"},
                {"SmartWifi", "/API/LAN/WIFI/SmartWifi", "READ,WRITE"},
                {"DeviceList", "/API/LAN/WIFI/DeviceList", "READ"},
                {"WlanInterface", "/API/LAN/WIFI/{freq}", "READ,WRITE"},
                {"WlanSupported", "/API/LAN/WIFI/{freq}/Supported", "READ"},
                {"ScanChannel", "/API/LAN/WIFI/{freq}/ScanChannel", "INVOQUE"},
                {"WlanAccessPoint", "/API/LAN/WIFI/{freq}/{idx}", "READ,WRITE"},
                {"WlanSchedule", "/API/LAN/WIFI/{freq}/{idx}/Schedule", "READ,ADD,DELETE"},
                {"WlanScheduleId", "/API/LAN/WIFI/{freq}/{idx}/Schedule/{id}", "DELETE"},
                {"WlanScheduleEnable", "/API/LAN/WIFI/{freq}/{idx}/Schedule/Enable", "READ,WRITE"},
                {"WlanScheduleTempSwitchOn", "/API/LAN/WIFI/{freq}/{idx}/Schedule/TempSwitchOn", "INVOQUE"},
                {"UsbPort", "/API/Connectivity/UsbPort", "READ"},
                {"UsbPortId", "/API/Connectivity/UsbPort/{id}", "READ"},
                {"UsbPortIdEject", "/API/Connectivity/UsbPort/{id}/{hid}/Eject", "INVOQUE"},
                {"PcDevices", "/API/Services/ParentalCtrl/Devices", "READ,ADD"},
                {"PcDevicesMac", "/API/Services/ParentalCtrl/Devices/{mac}", "READ,WRITE"},
                {"PcDevicesMacSchedules", "/API/Services/ParentalCtrl/Devices/{mac}/Schedules", "READ,ADD,DELETE"},
                {"PcDevicesMacSchedulesId", "/API/Services/ParentalCtrl/Devices/{mac}/Schedules/{id}", "DELETE"},
        };
        List<Object> list = new ArrayList<>();
        for (String[] feature : features) {
            list.add(Json.map("Id", feature[0], "Ops", List.of(feature[2].split(",")), "Uri", feature[1]));
        }
        return list;
    }

    private Map<String, Object> generalInfo() {
        return Json.map("Manufacturer", "Maker", "ProductClass", "Router", "ModelName", "Fiber Router",
                "SerialNumber", "SN" + state.wanMac.replace(":", ""), "HardwareVersion", "HW-FIBER-1.0",
                "SoftwareVersion", "4.2.10", "NumberOfReboots", state.reboots, "ResetOccurred", false,
                "RestoreOccurred", false, "UpgradeOccurred", false, "ApiVersion", "2.2.7");
    }

    private Map<String, Object> wlanInterface(String band) {
        List<Object> aps = new ArrayList<>();
        for (State.AccessPoint ap : state.accessPoints) {
            if (ap.band.equals(band)) {
                aps.add(Json.map("Idx", ap.idx, "BSSID", ap.bssid, "SSID", ap.ssid, "Status", upDown(state.isUp(ap)),
                        "RemainingDuration", ap.remainingMinutes()));
            }
        }
        return Json.map("Id", band, "Frequency", frequency(band), "Status", upDown(state.bandUp(band)),
                "AccessPoints", aps);
    }

    private Map<String, Object> wlanAccessPoint(State.AccessPoint ap) {
        return Json.map("BSSID", ap.bssid, "SSID", ap.ssid, "SSIDAdvertisementEnabled", ap.broadcast, "idx", ap.idx,
                "Status", upDown(state.isUp(ap)), "Password", ap.password, "ChannelConf", ap.channelConf,
                "Channel", ap.channel, "BandwithConf", ap.bandwidth, "Bandwith", ap.bandwidth.equals("auto")
                        ? supportedBandwidths(ap.band)[1] : ap.bandwidth,
                "SchedulingAllowed", !ap.guest, "Mode", ap.mode, "Type", ap.guest ? "Guest" : "Home",
                "Manner", "Split");
    }

    private Map<String, Object> supported(String band) {
        List<String> channels = new ArrayList<>();
        channels.add("auto");
        for (int channel : channels(band)) {
            channels.add(String.valueOf(channel));
        }
        return Json.map("Channel", channels, "Bandwith", List.of(supportedBandwidths(band)),
                "Mode", band.equals(State.BAND_5) ? List.of("11a,11n,11ac", "11n,11ac", "11ac")
                        : List.of("11b,11g,11n", "11g,11n", "11n"));
    }

    private static String[] supportedBandwidths(String band) {
        return band.equals(State.BAND_5) ? new String[]{"auto", "80MHz", "40MHz", "20MHz"}
                : new String[]{"auto", "40MHz", "20MHz"};
    }

    private static int[] channels(String band) {
        return band.equals(State.BAND_5) ? new int[]{36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112}
                : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
    }

    /** A channel scan moves the band to the next channel of its list. */
    private static int nextChannel(String band, int current) {
        int[] channels = channels(band);
        for (int i = 0; i < channels.length; i++) {
            if (channels[i] == current) {
                return channels[(i + 1) % channels.length];
            }
        }
        return channels[0];
    }

    private Map<String, Object> deviceInfo(State.Device device) {
        return Json.map("physAddress", device.mac, "alias", device.alias, "active", state.online(device),
                "hostName", device.hostName, "ipAddress", device.ip, "ipV6Address", device.ipV6(),
                "interfaceType", device.type.equals("Wifi") ? (device.band.equals(State.BAND_5) ? "Wifi50" : "Wifi24")
                        : device.type, "lastConnection", device.lastConnection.replace('/', '-') + "T00:00:00Z");
    }

    private Map<String, Object> station(State.Device device) {
        boolean online = state.online(device);
        State.AccessPoint ap = state.home(device.band);
        String lastConnection = device.lastConnection.replace('/', '-') + "T00:00:00Z";
        boolean five = device.band.equals(State.BAND_5);
        return Json.map("physAddress", device.mac, "connected", online, "hostName", device.hostName,
                "currentBand", frequency(device.band), "currentRSSI", online ? -52 : 0, "maxRSSI", -40,
                "minRSSI", -70, "lastCon24G", five ? null : lastConnection, "lastCon5G", five ? lastConnection : null,
                "lastWifiMode", ap == null ? "" : ap.mode, "currentBitrate", online ? 300 : 0, "maxBitrate", 866,
                "StatusAsREP", false, "BSSID", ap == null ? "" : ap.bssid);
    }

    /** The device named in the path, or for the registering POST in the body's MAC. */
    private State.Device parentalDevice(RouterStandIn.Call call, String mac) {
        if (mac == null) {
            Object bodyMac = Json.object(call.body).get("MAC");
            mac = bodyMac == null ? "" : bodyMac.toString();
        }
        return state.device(mac);
    }

    private static Map<String, Object> blocked(State.Device device) {
        return Json.map("MAC", device.mac, "Status", device.controlStatus);
    }

    private List<State.Drive> drives(String port) {
        List<State.Drive> drives = new ArrayList<>();
        for (State.Drive drive : state.drives) {
            if (drive.port.equals(port) && drive.present) {
                drives.add(drive);
            }
        }
        return drives;
    }

    /** The ids of a [{"Id":"n"},...] body, or null when one is not a slot 1..168. */
    private static TreeSet<Integer> ruleIds(String body) {
        TreeSet<Integer> ids = new TreeSet<>();
        for (Object item : Json.array(body)) {
            Object id = item instanceof Map ? ((Map<?, ?>) item).get("Id") : null;
            String text = id instanceof Number ? String.valueOf(((Number) id).longValue()) : String.valueOf(id);
            if (!text.matches("\\d+") || Integer.parseInt(text) < 1 || Integer.parseInt(text) > State.WEEK_SLOTS) {
                return null;
            }
            ids.add(Integer.parseInt(text));
        }
        return ids;
    }

    private static List<Object> ruleIdList(Collection<Integer> ids) {
        List<Object> list = new ArrayList<>();
        for (int id : ids) {
            list.add(Json.map("Id", String.valueOf(id)));
        }
        return list;
    }

    private static String frequency(String band) {
        return band.equals(State.BAND_5) ? "5GHz" : "2.4GHz";
    }

    private static String upDown(boolean up) {
        return up ? "Up" : "Down";
    }

    private static String toggle(boolean on) {
        return on ? "Enabled" : "Disabled";
    }
}
