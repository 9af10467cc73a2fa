// Part of the router stand-in (a plain stand-in for the home router, see RouterStandIn): the device state its answers come from.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Part of the router stand-in (see RouterStandIn): what the device holds. Every answer of every
 * router type is computed from these fields, and every write the library sends changes them.
 */
final class State {

    static final String BAND_24 = "24GHz";
    static final String BAND_5 = "5GHz";
    /** Schedule rules are the hour slots of the week, 1..168; all of them blocks a device. */
    static final int WEEK_SLOTS = 168;

    final String type;
    String user;
    String password = "admin";
    int reboots = 3;

    String wanIp = "203.0.113.10";
    String wanMac = "AA:BB:CC:00:00:01";
    String gateway = "203.0.113.1";
    String dns1 = "198.51.100.1";
    String dns2 = "198.51.100.2";
    boolean wanConnected = true;

    boolean band24Up = true;
    boolean band5Up = true;
    final List<AccessPoint> accessPoints = new ArrayList<>();
    final List<Device> devices = new ArrayList<>();
    final List<Drive> drives = new ArrayList<>();
    final List<Line> lines = new ArrayList<>();

    boolean lostCalls = true;
    boolean ipChanged = false;
    boolean newLanDevice = true;
    boolean newLoginGui = false;
    String email = "owner@example.com";
    String smtp = "smtp.example.com";
    String popUser = "owner";
    String popPassword = "mailpass";

    String ontPassword = "0123456789";
    boolean smartWifi = false;
    int steering = 0;

    /** Web GUI Wi-Fi schedule: planning on (Wireless_enable 2), rules active (defAct 0), rules. */
    boolean planningAct = false;
    boolean rulesAct = false;
    final List<GuiRule> guiRules = new ArrayList<>();

    State(String type) {
        this.type = type;
        boolean api = type.equals("LIVEBOX_API");
        boolean gui20 = type.equals("LIVEBOX_2_0");
        // The API router's admin account, the one its QR login screen logs in with.
        user = api ? "UsrAdmin" : "admin";
        accessPoints.add(new AccessPoint(BAND_24, "1", "aa:bb:cc:00:00:02", "HomeNet", "homepass24", false,
                api ? "11b,11g,11n" : gui20 ? "3" : "bgn", api ? "40MHz" : gui20 ? "20 MHz" : "20/40 MHz", 6));
        if (api || type.equals("LIVEBOX_2_2")) {
            accessPoints.add(new AccessPoint(BAND_5, "1", "aa:bb:cc:00:00:03", "HomeNet-5G", "homepass5", false,
                    api ? "11a,11n,11ac" : "an", api ? "80MHz" : "80 MHz", 36));
            AccessPoint guest = new AccessPoint(BAND_24, "2", "aa:bb:cc:00:00:04", "GuestNet", "guestpass", true,
                    api ? "11b,11g,11n" : "bgn", api ? "20MHz" : "20 MHz", 6);
            guest.up = false;
            accessPoints.add(guest);
        }
        devices.add(new Device("AA:BB:CC:DD:EE:01", "Laptop", "192.168.1.10", "Wifi", BAND_24, true, "2026/12/16"));
        devices.add(new Device("AA:BB:CC:DD:EE:02", "Desktop", "192.168.1.11", "Ethernet", "", true, "2026/12/16"));
        devices.add(new Device("AA:BB:CC:DD:EE:03", "Tablet", "192.168.1.12", "Wifi", BAND_5, false, "2026/12/01"));
        drives.add(new Drive("1", "01:02", "USB_DISK"));
        lines.add(new Line("912345678", "Up"));
        lines.add(new Line("912345679", api ? "Up" : "Disabled"));
        GuiRule rule = new GuiRule(1, 8, 0, 10, 0);
        for (int day = 1; day <= 5; day++) {
            rule.week[day] = true;
        }
        guiRules.add(rule);
    }

    /** Applies what time does by itself: a guest network switched on for a while goes off. */
    void tick() {
        for (AccessPoint ap : accessPoints) {
            if (ap.offAt != 0 && System.currentTimeMillis() >= ap.offAt) {
                ap.up = false;
                ap.offAt = 0;
            }
        }
    }

    boolean bandUp(String band) {
        return BAND_5.equals(band) ? band5Up : band24Up;
    }

    void setBandUp(String band, boolean up) {
        if (BAND_5.equals(band)) {
            band5Up = up;
        } else {
            band24Up = up;
        }
    }

    AccessPoint accessPoint(String band, String idx) {
        for (AccessPoint ap : accessPoints) {
            if (ap.band.equals(band) && (ap.idx.equals(idx) || ap.bssid.replace(":", "").equalsIgnoreCase(idx))) {
                return ap;
            }
        }
        return null;
    }

    /** The home (non-guest) access point of a band, or null when the device has no such band. */
    AccessPoint home(String band) {
        for (AccessPoint ap : accessPoints) {
            if (ap.band.equals(band) && !ap.guest) {
                return ap;
            }
        }
        return null;
    }

    AccessPoint guest() {
        for (AccessPoint ap : accessPoints) {
            if (ap.guest) {
                return ap;
            }
        }
        return null;
    }

    /** Finds a device by MAC written with or without colons, in any case. */
    Device device(String mac) {
        String wanted = mac.replace(":", "").toUpperCase(Locale.ROOT);
        for (Device device : devices) {
            if (device.mac.replace(":", "").equals(wanted)) {
                return device;
            }
        }
        return null;
    }

    /** A device is on line while it is connected and, for Wi-Fi, its band's network is up. */
    boolean online(Device device) {
        if (!device.active) {
            return false;
        }
        if (device.type.equals("Ethernet")) {
            return true;
        }
        AccessPoint ap = home(device.band.isEmpty() ? BAND_24 : device.band);
        return ap != null && isUp(ap);
    }

    boolean isUp(AccessPoint ap) {
        return ap.up && bandUp(ap.band);
    }

    Drive drive(String hid) {
        for (Drive drive : drives) {
            if (drive.hid.replace(":", "").equalsIgnoreCase(hid.replace(":", ""))) {
                return drive;
            }
        }
        return null;
    }

    GuiRule guiRule(int id) {
        for (GuiRule rule : guiRules) {
            if (rule.id == id) {
                return rule;
            }
        }
        return null;
    }

    static final class AccessPoint {
        final String band;
        final String idx;
        final String bssid;
        final boolean guest;
        String ssid;
        String password;
        boolean up = true;
        boolean broadcast = true;
        /** "auto" or a channel number, as set; channel is the one in use. */
        String channelConf = "auto";
        int channel;
        String mode;
        String bandwidth;
        /** Time at which a network switched on for a while goes off again, 0 for none. */
        long offAt;
        /** Minutes the web GUI guest network was switched on for (0 = no limit). */
        int timeoutMinutes;
        boolean scheduleEnabled;
        final TreeSet<Integer> rules = new TreeSet<>();

        AccessPoint(String band, String idx, String bssid, String ssid, String password, boolean guest,
                    String mode, String bandwidth, int channel) {
            this.band = band;
            this.idx = idx;
            this.bssid = bssid;
            this.ssid = ssid;
            this.password = password;
            this.guest = guest;
            this.mode = mode;
            this.bandwidth = bandwidth;
            this.channel = channel;
        }

        int remainingMinutes() {
            return offAt == 0 ? -1 : (int) Math.max(1, (offAt - System.currentTimeMillis() + 59_999) / 60_000);
        }

        /** Sets the channel from a channel setting: a number fixes it, anything else is automatic. */
        void setChannel(String conf) {
            int number = conf != null && conf.matches("\\d+") ? Integer.parseInt(conf) : 0;
            if (number > 0) {
                channelConf = String.valueOf(number);
                channel = number;
            } else {
                channelConf = "auto";
            }
        }
    }

    static final class Device {
        final String mac;
        final String hostName;
        final String ip;
        final String type;
        final String band;
        final String lastConnection;
        String alias = "";
        boolean active;
        /** Parental control: registered, its status, and the blocked hour slots (1..168). */
        boolean registered;
        String controlStatus = "Disabled";
        final TreeSet<Integer> rules = new TreeSet<>();

        Device(String mac, String hostName, String ip, String type, String band, boolean active, String lastConnection) {
            this.mac = mac;
            this.hostName = hostName;
            this.ip = ip;
            this.type = type;
            this.band = band;
            this.active = active;
            this.lastConnection = lastConnection;
        }

        boolean blocked() {
            return !rules.isEmpty();
        }

        void block(boolean blocked) {
            rules.clear();
            if (blocked) {
                for (int slot = 1; slot <= WEEK_SLOTS; slot++) {
                    rules.add(slot);
                }
            }
        }

        String ipV6() {
            return "fe80::" + mac.substring(12).replace(":", "").toLowerCase(Locale.ROOT);
        }
    }

    static final class Drive {
        final String port;
        final String hid;
        final String product;
        boolean present = true;

        Drive(String port, String hid, String product) {
            this.port = port;
            this.hid = hid;
            this.product = product;
        }
    }

    static final class Line {
        final String number;
        String status;

        Line(String number, String status) {
            this.number = number;
            this.status = status;
        }
    }

    /** A web GUI Wi-Fi schedule rule; week[0] is Sunday, week[1..6] Monday..Saturday. */
    static final class GuiRule {
        final int id;
        int startHour;
        int startMinute;
        int endHour;
        int endMinute;
        final boolean[] week = new boolean[7];

        GuiRule(int id, int startHour, int startMinute, int endHour, int endMinute) {
            this.id = id;
            this.startHour = startHour;
            this.startMinute = startMinute;
            this.endHour = endHour;
            this.endMinute = endMinute;
        }
    }
}
