// Part of the router stand-in (a plain stand-in for the home router, see RouterStandIn): the LIVEBOX_API JSON API.
package standin;

import static standin.RouterStandIn.map;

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
        String[] segments = RouterStandIn.segments(call.path);
        if (segments.length < 2 || !segments[0].equals("API")) {
            call.status(404);
            return;
        }
        String route = call.method + " " + String.join("/", java.util.Arrays.copyOfRange(segments, 1, segments.length));
        if (!authorized(call, route)) {
            call.exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"router\"");
            call.status(401);
            return;
        }
        switch (route) {
            case "GET Capabilities":
                call.json(200, map("Features", capabilities()));
                return;
            case "GET GeneralInfo":
                call.json(200, generalInfo());
                return;
            case "PUT GeneralInfo/Reboot":
                state.reboots++;
                call.status(200);
                return;
            case "GET WAN":
                call.json(200, map("IPAddress", state.wanIp, "MACAddress", state.wanMac,
                        "ConnectionState", state.wanConnected ? "Connected" : "Disconnected", "Technology", "FTTH",
                        "TechnologyConf", "FTTH", "Protocol", "DHCP", "ProtocolConf", "DHCP", "DnsPrimary", state.dns1,
                        "DnsSecondary", state.dns2, "RemoteGateway", state.gateway,
                        "LinkState", state.wanConnected ? "Up" : "Down"));
                return;
            case "PUT WAN/ONT":
                Object ontPassword = call.jsonObject().get("Password");
                if (ontPassword != null) {
                    state.ontPassword = ontPassword.toString();
                }
                // fall through: the answer is the ONT as it now stands
            case "GET WAN/ONT":
                call.json(200, map("LinkStatus", state.wanConnected ? "Up" : "Down", "ONUState", "O5",
                        "BiasCurrent", 11.5, "RXPower", -18.2, "TXPower", 2.1, "Temperature", 45.0,
                        "Password", state.ontPassword, "LinkUpTransitions", state.reboots, "ONUID", 1, "Alarms", false));
                return;
            case "GET VoIP/SIP":
                List<Object> lines = new ArrayList<>();
                for (State.Line line : state.lines) {
                    lines.add(map("name", line.number, "status", line.status));
                }
                call.json(200, map("Status", state.lines.isEmpty() ? "Disabled" : "Enabled", "Lines", lines));
                return;
            case "PUT VoIP/Ring":
                Object phone = call.jsonObject().get("Phone");
                for (State.Line line : state.lines) {
                    if (line.number.equals(phone)) {
                        call.status(200);
                        return;
                    }
                }
                call.status(404);
                return;
            case "PUT Services/Notifications":
                Map<String, Object> flags = call.jsonObject();
                state.lostCalls = "Enabled".equals(flags.get("LostCalls"));
                state.ipChanged = "Enabled".equals(flags.get("IpChanged"));
                state.newLanDevice = "Enabled".equals(flags.get("NewLanDevice"));
                if (flags.containsKey("NewLoginGUI")) {
                    state.newLoginGui = "Enabled".equals(flags.get("NewLoginGUI"));
                }
                // fall through
            case "GET Services/Notifications":
                call.json(200, map("LostCalls", toggle(state.lostCalls), "IpChanged", toggle(state.ipChanged),
                        "NewLanDevice", toggle(state.newLanDevice), "NewLoginGUI", toggle(state.newLoginGui),
                        "NotificationEmail", map("Address", state.email)));
                return;
            case "PUT Services/Notifications/NotificationEmail":
                Object address = call.jsonObject().get("Address");
                if (address == null) {
                    call.status(400);
                    return;
                }
                state.email = address.toString();
                // fall through
            case "GET Services/Notifications/NotificationEmail":
                call.json(200, map("Address", state.email));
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
                        bands.add(map("Id", band, "Status", state.bandUp(band) ? "Up" : "Down",
                                "Frequency", frequency(band)));
                    }
                }
                call.json(200, bands);
                return;
            case "PUT LAN/WIFI/SmartWifi":
                Map<String, Object> smart = call.jsonObject();
                state.smartWifi = Boolean.TRUE.equals(smart.get("SmartWifiGuiEnable"));
                state.steering = smart.get("SteeringStatus") instanceof Number
                        ? ((Number) smart.get("SteeringStatus")).intValue() : state.steering;
                // fall through
            case "GET LAN/WIFI/SmartWifi":
                call.json(200, map("SmartWifiGuiEnable", state.smartWifi, "SteeringStatus", state.steering));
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
                    ports.add(map("Connected", !drives(port).isEmpty(), "Id", port, "Version", "2.0",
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
                wifiOrIndexed(call, segments);
        }
    }

    /** The routes with a band, access point, port, device or rule id in their path. */
    private void wifiOrIndexed(RouterStandIn.Call call, String[] segments) throws IOException {
        String method = call.method;
        if (segments.length >= 4 && segments[1].equals("LAN") && segments[2].equals("WIFI")) {
            String band = segments[3];
            if (state.home(band) == null) {
                call.status(404);
                return;
            }
            if (segments.length == 4 && method.equals("GET")) {
                call.json(200, wlanInterface(band));
            } else if (segments.length == 4 && method.equals("PUT")) {
                Object status = call.jsonObject().get("Status");
                if (status != null) {
                    state.setBandUp(band, "Up".equals(status));
                }
                call.json(200, wlanInterface(band));
            } else if (segments.length == 5 && segments[4].equals("Supported") && method.equals("GET")) {
                call.json(200, supported(band));
            } else if (segments.length == 5 && segments[4].equals("ScanChannel") && method.equals("PUT")) {
                for (State.AccessPoint accessPoint : state.accessPoints) {
                    if (accessPoint.band.equals(band)) {
                        accessPoint.channel = nextChannel(band, accessPoint.channel);
                    }
                }
                call.json(200, wlanInterface(band));
            } else {
                accessPoint(call, segments, state.accessPoint(band, segments[4]));
            }
            return;
        }
        if (segments.length == 5 && segments[1].equals("LAN") && segments[2].equals("DHCP")
                && segments[3].equals("Connected") && method.equals("PUT")) {
            State.Device device = state.device(segments[4]);
            Object alias = call.jsonObject().get("alias");
            if (device == null || alias == null) {
                call.status(404);
                return;
            }
            device.alias = alias.toString();
            call.json(200, deviceInfo(device));
            return;
        }
        if (segments.length >= 4 && segments[1].equals("Connectivity") && segments[2].equals("UsbPort")) {
            List<State.Drive> drives = drives(segments[3]);
            if (segments.length == 4 && method.equals("GET") && (segments[3].equals("1") || segments[3].equals("2"))) {
                List<Object> answer = new ArrayList<>();
                for (State.Drive drive : drives) {
                    answer.add(map("Port", drive.port, "UsbDev", drive.hid, "Product", drive.product));
                }
                call.json(200, answer);
                return;
            }
            State.Drive drive = segments.length == 6 ? state.drive(segments[4]) : null;
            if (drive != null && drives.contains(drive) && segments[5].equals("Eject") && method.equals("PUT")) {
                drive.present = false;
                call.json(200, map("Port", drive.port, "UsbDev", drive.hid, "Product", drive.product));
                return;
            }
            call.status(404);
            return;
        }
        if (segments.length >= 5 && segments[1].equals("Services") && segments[2].equals("ParentalCtrl")
                && segments[3].equals("Devices")) {
            parentalControl(call, segments, parentalDevice(call, segments[4]));
            return;
        }
        call.status(404);
    }

    private void accessPoint(RouterStandIn.Call call, String[] segments, State.AccessPoint accessPoint)
            throws IOException {
        String method = call.method;
        if (accessPoint == null) {
            call.status(404);
        } else if (segments.length == 5 && method.equals("GET")) {
            call.json(200, wlanAccessPoint(accessPoint));
        } else if (segments.length == 5 && method.equals("PUT")) {
            Map<String, Object> change = call.jsonObject();
            if (change.get("Status") != null) {
                accessPoint.up = "Up".equals(change.get("Status"));
                accessPoint.offAt = 0;
                if (accessPoint.up) {
                    state.setBandUp(accessPoint.band, true);
                }
            }
            if (change.get("SSID") != null) {
                accessPoint.ssid = change.get("SSID").toString();
            }
            if (change.get("Password") != null) {
                accessPoint.password = change.get("Password").toString();
            }
            if (change.get("ChannelConf") != null) {
                accessPoint.setChannel(change.get("ChannelConf").toString());
            }
            if (change.get("BandwithConf") != null) {
                accessPoint.bandwidth = change.get("BandwithConf").toString();
            }
            if (change.get("Mode") != null) {
                accessPoint.mode = change.get("Mode").toString();
            }
            call.json(200, wlanAccessPoint(accessPoint));
        } else if (segments.length >= 6 && segments[5].equals("Schedule")) {
            schedule(call, segments, accessPoint);
        } else {
            call.status(404);
        }
    }

    private void schedule(RouterStandIn.Call call, String[] segments, State.AccessPoint accessPoint)
            throws IOException {
        String method = call.method;
        String tail = segments.length == 7 ? segments[6] : "";
        if (tail.isEmpty() && method.equals("GET")) {
            List<Object> rules = new ArrayList<>();
            for (int slot : accessPoint.rules) {
                int day = (slot - 1) / 24;
                int hour = (slot - 1) % 24;
                rules.add(map("Id", String.valueOf(slot), "Start", String.format("%02d:00", hour),
                        "End", String.format("%02d:00", hour + 1), "Enabled", accessPoint.scheduleEnabled,
                        "Days", List.of(DAYS[day])));
            }
            call.json(200, rules);
        } else if (tail.isEmpty() && method.equals("POST")) {
            TreeSet<Integer> ids = ruleIds(call.jsonArray());
            if (ids == null) {
                call.status(400);
                return;
            }
            accessPoint.rules.addAll(ids);
            call.json(200, ruleIdList(accessPoint.rules));
        } else if (tail.isEmpty() && method.equals("DELETE")) {
            TreeSet<Integer> ids = ruleIds(call.jsonArray());
            if (ids == null) {
                call.status(400);
                return;
            }
            accessPoint.rules.removeAll(ids);
            call.status(200);
        } else if (tail.equals("Enable") && (method.equals("GET") || method.equals("PUT"))) {
            if (method.equals("PUT")) {
                accessPoint.scheduleEnabled = Boolean.TRUE.equals(call.jsonObject().get("Enabled"));
            }
            call.json(200, map("Enabled", accessPoint.scheduleEnabled));
        } else if (tail.equals("TempSwitchOn") && method.equals("PUT")) {
            String minutes = String.valueOf(call.jsonObject().get("Duration"));
            if (!minutes.matches("\\d+") || Integer.parseInt(minutes) == 0) {
                call.status(400);
                return;
            }
            accessPoint.up = true;
            state.setBandUp(accessPoint.band, true);
            accessPoint.offAt = System.currentTimeMillis() + Long.parseLong(minutes) * 60_000;
            call.json(200, wlanAccessPoint(accessPoint));
        } else if (tail.matches("\\d+") && method.equals("DELETE")) {
            call.status(accessPoint.rules.remove(Integer.parseInt(tail)) ? 200 : 404);
        } else {
            call.status(404);
        }
    }

    private void parentalControl(RouterStandIn.Call call, String[] segments, State.Device device) throws IOException {
        String method = call.method;
        if (device == null || !device.registered) {
            call.status(404);
        } else if (segments.length == 5 && method.equals("PUT")) {
            Object status = call.jsonObject().get("Status");
            device.controlStatus = status == null ? device.controlStatus : status.toString();
            call.json(200, blocked(device));
        } else if (segments.length == 6 && segments[5].equals("Schedules") && method.equals("GET")) {
            call.json(200, ruleIdList(device.rules));
        } else if (segments.length == 6 && segments[5].equals("Schedules")
                && (method.equals("POST") || method.equals("DELETE"))) {
            TreeSet<Integer> ids = ruleIds(call.jsonArray());
            if (ids == null) {
                call.status(400);
            } else if (method.equals("POST")) {
                device.rules.addAll(ids);
                call.json(200, ruleIdList(device.rules));
            } else {
                device.rules.removeAll(ids);
                call.status(200);
            }
        } else if (segments.length == 7 && segments[5].equals("Schedules") && segments[6].matches("\\d+")
                && method.equals("DELETE")) {
            call.status(device.rules.remove(Integer.parseInt(segments[6])) ? 200 : 404);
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
            list.add(map("Id", feature[0], "Ops", List.of(feature[2].split(",")), "Uri", feature[1]));
        }
        return list;
    }

    private Map<String, Object> generalInfo() {
        return map("Manufacturer", "Maker", "ProductClass", "Router", "ModelName", "Fiber Router",
                "SerialNumber", "SN" + state.wanMac.replace(":", ""), "HardwareVersion", "HW-FIBER-1.0",
                "SoftwareVersion", "4.2.10", "NumberOfReboots", state.reboots, "ResetOccurred", false,
                "RestoreOccurred", false, "UpgradeOccurred", false, "ApiVersion", "2.2.7");
    }

    private Map<String, Object> wlanInterface(String band) {
        List<Object> accessPoints = new ArrayList<>();
        for (State.AccessPoint accessPoint : state.accessPoints) {
            if (accessPoint.band.equals(band)) {
                accessPoints.add(map("Idx", accessPoint.idx, "BSSID", accessPoint.bssid, "SSID", accessPoint.ssid,
                        "Status", upDown(state.isUp(accessPoint)),
                        "RemainingDuration", accessPoint.remainingMinutes()));
            }
        }
        return map("Id", band, "Frequency", frequency(band), "Status", upDown(state.bandUp(band)),
                "AccessPoints", accessPoints);
    }

    private Map<String, Object> wlanAccessPoint(State.AccessPoint accessPoint) {
        return map("BSSID", accessPoint.bssid, "SSID", accessPoint.ssid,
                "SSIDAdvertisementEnabled", accessPoint.broadcast, "idx", accessPoint.idx,
                "Status", upDown(state.isUp(accessPoint)), "Password", accessPoint.password,
                "ChannelConf", accessPoint.channelConf, "Channel", accessPoint.channel,
                "BandwithConf", accessPoint.bandwidth, "Bandwith", accessPoint.bandwidth.equals("auto")
                        ? supportedBandwidths(accessPoint.band)[1] : accessPoint.bandwidth,
                "SchedulingAllowed", !accessPoint.guest, "Mode", accessPoint.mode,
                "Type", accessPoint.guest ? "Guest" : "Home", "Manner", "Split");
    }

    private Map<String, Object> supported(String band) {
        List<String> channels = new ArrayList<>();
        channels.add("auto");
        for (int channel : channels(band)) {
            channels.add(String.valueOf(channel));
        }
        return map("Channel", channels, "Bandwith", List.of(supportedBandwidths(band)),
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
        return map("physAddress", device.mac, "alias", device.alias, "active", state.online(device),
                "hostName", device.hostName, "ipAddress", device.ip, "ipV6Address", device.ipV6(),
                "interfaceType", device.type.equals("Wifi") ? (device.band.equals(State.BAND_5) ? "Wifi50" : "Wifi24")
                        : device.type, "lastConnection", device.lastConnection.replace('/', '-') + "T00:00:00Z");
    }

    private Map<String, Object> station(State.Device device) {
        boolean online = state.online(device);
        State.AccessPoint accessPoint = state.home(device.band);
        String lastConnection = device.lastConnection.replace('/', '-') + "T00:00:00Z";
        boolean five = device.band.equals(State.BAND_5);
        return map("physAddress", device.mac, "connected", online, "hostName", device.hostName,
                "currentBand", frequency(device.band), "currentRSSI", online ? -52 : 0, "maxRSSI", -40,
                "minRSSI", -70, "lastCon24G", five ? null : lastConnection, "lastCon5G", five ? lastConnection : null,
                "lastWifiMode", accessPoint == null ? "" : accessPoint.mode, "currentBitrate", online ? 300 : 0,
                "maxBitrate", 866, "StatusAsREP", false, "BSSID", accessPoint == null ? "" : accessPoint.bssid);
    }

    /** The device named in the path, or for the registering POST in the body's MAC. */
    private State.Device parentalDevice(RouterStandIn.Call call, String mac) {
        if (mac == null) {
            Object bodyMac = call.jsonObject().get("MAC");
            mac = bodyMac == null ? "" : bodyMac.toString();
        }
        return state.device(mac);
    }

    private static Map<String, Object> blocked(State.Device device) {
        return map("MAC", device.mac, "Status", device.controlStatus);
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
    private static TreeSet<Integer> ruleIds(List<Object> items) {
        TreeSet<Integer> ids = new TreeSet<>();
        for (Object item : items) {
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
            list.add(map("Id", String.valueOf(id)));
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
