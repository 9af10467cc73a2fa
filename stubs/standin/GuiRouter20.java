// Part of the router stand-in (a plain stand-in for the home router, see RouterStandIn): the LIVEBOX_2_0 web GUI pages.
package standin;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the router stand-in (see RouterStandIn): the LIVEBOX_2_0 type, the index.cgi web GUI in the
 * exact markup the 2.0 parser reads. Each GET index.cgi without a known session hands out a session
 * id and key on the login page; POST index.cgi logs that session in when authmd5passwd is
 * md5(md5(password) + key). Pages are index.cgi?page=..[&action=..]&sessionid=..; the Wi-Fi form
 * carries the session as sessionId.
 */
final class GuiRouter20 implements RouterStandIn.Handler {

    private static final long SESSION_MILLIS = 10 * 60_000;
    private static final String FIRMWARE = "FAST3yyy-2.0.14";

    private final State state;
    private final SecureRandom random = new SecureRandom();
    /** Session id to its key; logged-in sessions to the time of their last use. */
    private final Map<String, String> keys = new HashMap<>();
    private final Map<String, Long> loggedIn = new HashMap<>();

    GuiRouter20(State state) {
        this.state = state;
    }

    @Override
    public void handle(RouterStandIn.Call call) throws IOException {
        if (!call.path.equals("/index.cgi")) {
            call.html(404, "<html><body>404 Not Found</body></html>");
            return;
        }
        loggedIn.values().removeIf(last -> System.currentTimeMillis() - last > SESSION_MILLIS);
        if (keys.size() > 200) {
            keys.keySet().removeIf(session -> !loggedIn.containsKey(session));
        }
        if (call.param("authaction").equals("login")) {
            String session = call.param("sessionid");
            String key = keys.get(session);
            if (key != null && key.equals(call.param("authkey")) && call.param("authlogin").equals(state.user)
                    && call.param("authmd5passwd").equals(md5(md5(state.password) + key))) {
                loggedIn.put(session, System.currentTimeMillis());
                call.html(200, page(session, home()));
            } else {
                call.html(200, loginPage("<div class=\"info_statusnok\">Usuario o contrase&ntilde;a incorrectos</div>"));
            }
            return;
        }
        String session = call.params.containsKey("sessionId") ? call.param("sessionId") : call.param("sessionid");
        if (!loggedIn.containsKey(session)) {
            call.html(200, loginPage(""));
            return;
        }
        loggedIn.put(session, System.currentTimeMillis());
        String page = call.param("page");
        String action = call.param("action");
        switch (page + "/" + action) {
            case "home/":
                call.html(200, page(session, home()));
                return;
            case "reboot/reboot":
                state.reboots++;
                loggedIn.clear();
                call.html(200, page(session, "<p>Por favor, espera durante el proceso de reinicio.</p>"));
                return;
            case "infosys_main/":
                call.html(200, page(session, table(new String[][]{{"1.1", "Fabricante", "Maker"},
                        {"1.2", "Modelo", "Router 2.0"}, {"1.3", "Numero de serie", "SN" + state.wanMac.replace(":", "")},
                        {"1.4", "Version de software", FIRMWARE}, {"1.7", "Linea ADSL", state.wanConnected ? "Activo" : "Inactivo"},
                        {"1.14", "Atenuacion subida", "20"}, {"1.15", "Atenuacion bajada", "35"},
                        {"1.16", "Margen de ruido subida", "6"}, {"1.17", "Margen de ruido bajada", "7"},
                        {"1.18", "Velocidad subida", state.wanConnected ? "1024" : "0"},
                        {"1.19", "Velocidad bajada", state.wanConnected ? "20480" : "0"},
                        {"1.20", "Potencia subida", "12"}, {"1.21", "Potencia bajada", "18"}})));
                return;
            case "internet/":
                call.html(200, page(session, "<input type=\"radio\" name=\"wanmode\" value=\"1\" checked>ADSL\n"
                        + "<input type=\"radio\" name=\"wanmode\" value=\"2\">FTTH"));
                return;
            case "infosys_adsl/":
                call.html(200, page(session, table(new String[][]{
                        {"2.6", "Estado", state.wanConnected ? "Conectado" : "No conectado"},
                        {"2.12", "Protocolo", "PPPoE"}, {"2.20", "IP", state.wanIp},
                        {"2.22", "DNS primario", state.dns1}, {"2.23", "DNS secundario", state.dns2}})));
                return;
            case "infosys_wifi/":
                State.AccessPoint ap = state.home(State.BAND_24);
                call.html(200, page(session, table(new String[][]{
                        {"3.1", "Estado", state.isUp(ap) ? "Habilitado" : "Deshabilitado"},
                        {"3.3", "Direccion MAC", ap.bssid}, {"3.4", "SSID", ap.ssid}, {"3.7", "Ancho de banda", ap.bandwidth}})));
                return;
            case "wireless/":
                call.html(200, page(session, wireless(session)));
                return;
            case "wireless/submit":
                editWifi(call);
                call.html(200, page(session, wireless(session)));
                return;
            case "voip/test":
                call.html(200, page(session, "<p>Llamada de prueba en curso</p>"));
                return;
            case "hwview/refresh":
                call.html(200, page(session, deviceList()));
                return;
            case "hwdevice/":
            case "hwdevice/submit":
                int num = call.param("num").matches("\\d+") ? Integer.parseInt(call.param("num")) : 0;
                if (num < 1 || num > state.devices.size()) {
                    call.html(404, "<html><body>404 Not Found</body></html>");
                    return;
                }
                State.Device device = state.devices.get(num - 1);
                if (action.equals("submit")) {
                    device.block(call.param("flagblacklist").equals("1"));
                }
                call.html(200, page(session, deviceDetail(device)));
                return;
            case "hwdevice/eject":
                int row = call.param("num").matches("\\d+") ? Integer.parseInt(call.param("num")) : 0;
                int drive = row - state.devices.size() - 1;
                if (drive < 0 || drive >= state.drives.size() || !state.drives.get(drive).present) {
                    call.html(404, "<html><body>404 Not Found</body></html>");
                    return;
                }
                state.drives.get(drive).present = false;
                call.html(200, page(session, "<table class=\"devicesettings\"><tr><td class=\"value\">"
                        + state.drives.get(drive).product + "</td><td class=\"value\"><span class=\"boldred\">"
                        + "Desconectado</span></td></tr></table>"));
                return;
            case "infosys_usb/":
                boolean anyDrive = state.drives.stream().anyMatch(d -> d.present);
                call.html(200, page(session, table(new String[][]{{"6.0", "USB", anyDrive ? "Habilitado" : "Deshabilitado"}})));
                return;
            default:
                call.html(404, "<html><body>404 Not Found</body></html>");
        }
    }

    /** The login page with a fresh session id and key. */
    private String loginPage(String message) {
        String session = String.format("%08x", random.nextInt());
        String key = String.format("%08x", random.nextInt());
        keys.put(session, key);
        return "<html><head><title>Router</title></head><body>\n" + message + "\n"
                + "<table><tr><td class=\"libelle\">Firmware :</td><td class=\"value\">" + FIRMWARE + "</td></tr></table>\n"
                + "<form method=\"post\" action=\"index.cgi\">\n"
                + "<input type=\"hidden\" name=\"sessionid\" value=\"" + session + "\">\n"
                + "<input type=\"hidden\" name=\"authkey\" value=\"" + key + "\">\n"
                + "Nombre de usuario: <input type=\"text\" name=\"authlogin\">\n"
                + "<input type=\"password\" name=\"authpasswd\">\n</form>\n</body></html>";
    }

    private static String page(String session, String content) {
        return "<html><head><title>Router</title></head><body>\n"
                + "<input type=\"hidden\" name=\"sessionid\" value=\"" + session + "\">\n" + content + "\n</body></html>";
    }

    private String home() {
        State.Line line = state.lines.get(0);
        boolean voip = line.status.equals("Up");
        return table(new String[][]{{"1.1", "Modelo", "Router 2.0"}, {"1.2", "Firmware", FIRMWARE},
                {"1.3", "IP", state.wanConnected ? state.wanIp : ""}, {"1.4", "Telefono", line.number},
                {"1.10", "MAC", state.wanMac}})
                + "<table><tr><td class=\"id\">3.3</td><td class=\"libelle\">Telefonia</td><td class=\"status"
                + (voip ? "enable\">Habilitado" : "disable\">Deshabilitado") + "</td></tr></table>";
    }

    private static String table(String[][] rows) {
        StringBuilder table = new StringBuilder("<table>\n");
        for (String[] row : rows) {
            table.append("<tr><td class=\"id\">").append(row[0]).append("</td><td class=\"libelle\">").append(row[1])
                    .append("</td><td class=\"value\">").append(row[2]).append("</td></tr>\n");
        }
        return table.append("</table>").toString();
    }

    private String wireless(String session) {
        State.AccessPoint ap = state.home(State.BAND_24);
        StringBuilder channels = new StringBuilder("<select name=\"channel\">");
        for (int channel = 1; channel <= 13; channel++) {
            channels.append("<option value=\"").append(channel).append('"')
                    .append(channel == ap.channel ? " selected" : "").append('>').append(channel).append("</option>");
        }
        return "<form method=\"post\" action=\"index.cgi\">\n"
                + "<input type=\"hidden\" name=\"wifistatus\" value=\"" + (state.isUp(ap) ? 1 : 0) + "\">\n"
                + "<input type=\"text\" name=\"ssid\" value=\"" + ap.ssid.replace("\"", "&quot;") + "\">\n"
                + "<input type=\"hidden\" name=\"broadcast\" value=\"" + (ap.broadcast ? 1 : 0) + "\">\n"
                + "<select name=\"mode\"><option value=\"2\"" + (ap.mode.equals("2") ? " selected" : "")
                + ">b/g</option><option value=\"3\"" + (ap.mode.equals("2") ? "" : " selected") + ">b/g/n</option></select>\n"
                + channels + "</select>\n"
                + "<select name=\"securitymode\"><option value=\"4\" selected>WPA2</option></select>\n"
                + "<input type=\"password\" name=\"key\" value=\"" + ap.password.replace("\"", "&quot;") + "\">\n"
                + "<input type=\"hidden\" name=\"easypairing\" value=\"1\">\n"
                + "<input type=\"hidden\" name=\"wpspairing\" value=\"1\">\n"
                + "<input type=\"text\" name=\"wpspincode\" value=\"12345670\">\n"
                + "<input type=\"hidden\" name=\"macfiltering\" value=\"0\">\n</form>";
    }

    private void editWifi(RouterStandIn.Call call) {
        State.AccessPoint ap = state.home(State.BAND_24);
        ap.up = call.param("wifiStatus").equals("1");
        if (ap.up) {
            state.band24Up = true;
        }
        if (!call.param("ssid").isEmpty()) {
            ap.ssid = call.param("ssid");
        }
        if (!call.param("key").isEmpty()) {
            ap.password = call.param("key");
        }
        ap.broadcast = !call.param("broadcast").equals("0");
        if (call.param("mode").matches("\\d+")) {
            ap.mode = call.param("mode");
        }
        if (call.param("channel").matches("\\d+") && Integer.parseInt(call.param("channel")) > 0) {
            ap.setChannel(call.param("channel"));
        }
    }

    /** One row per LAN device, then one per USB drive; a row's number is its place in the list. */
    private String deviceList() {
        StringBuilder list = new StringBuilder();
        int row = 1;
        for (State.Device device : state.devices) {
            list.append(vignette(row++, state.online(device), device.alias.isEmpty() ? device.hostName : device.alias,
                    device.type.equals("Wifi") ? "wifi" : "ethernet"));
        }
        for (State.Drive drive : state.drives) {
            list.append(vignette(row++, drive.present, drive.product, "usb"));
        }
        return list.toString();
    }

    private static String vignette(int row, boolean active, String name, String link) {
        return "<div id=\"vignette\" onClick=\"showDevice(" + row + ")\"><div class=\"" + (active ? "enable" : "disable")
                + "\"></div><table><tr><td class=\"name\"><a title=\"" + name + "\">" + name + "</a></td>"
                + "<td class=\"connection\"><img src=\"img/" + link + ".png\"></td></tr></table></div>\n";
    }

    private String deviceDetail(State.Device device) {
        String name = device.alias.isEmpty() ? device.hostName : device.alias;
        return "<form method=\"post\" action=\"index.cgi?page=hwdevice&action=submit\">\n"
                + "<input type=\"text\" name=\"devicename\" value=\"" + name + "\">\n"
                + "<select name=\"devicetype\"><option value=\"1\" selected>PC</option></select>\n"
                + "<input type=\"hidden\" name=\"icon\" value=\"pc\">\n"
                + "<select name=\"room\"><option value=\"0\" selected>-</option></select>\n"
                + "<input type=\"checkbox\" name=\"flaghide\">\n"
                + "<input type=\"checkbox\" name=\"flagblacklist\"" + (device.blocked() ? " checked" : "") + ">\n"
                + "<table class=\"devicesettings\"><tr><td class=\"value\">" + name + "</td></tr>"
                + "<tr><td class=\"value\">PC</td></tr><tr><td class=\"value\">" + device.mac.toLowerCase(Locale.ROOT)
                + "</td></tr></table>\n"
                + "<table class=\"devicesettings\"><tr><td class=\"value\">" + device.type + "</td></tr>"
                + "<tr><td class=\"value\">" + (state.online(device) ? "<span class=\"boldgreen\">Conectado</span>"
                : "<span class=\"boldred\">Desconectado</span>") + "</td></tr>"
                + "<tr><td class=\"value\">" + device.ip + "</td></tr></table>\n</form>";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
