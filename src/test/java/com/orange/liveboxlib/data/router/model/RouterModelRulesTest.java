/*
 * Exercises pieces of the router model through their public entry points: DaysObject to day list
 * and WifiRule JSON, status exceptions read back by VersionRouterUtil, RouterCache identity,
 * NotificationMapper and PhoneMapper output, the Build96RequestParams guest form, and
 * Resource.obtain. The RouterCache test works on the process-wide singleton, so it clears it
 * before and after use. Every other test builds its own objects.
 */
package com.orange.liveboxlib.data.router.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.router.model.legacy.EmailSettings;
import com.orange.liveboxlib.data.router.model.legacy.Resource;
import com.orange.liveboxlib.data.router.model.legacy.VoIp;
import com.orange.liveboxlib.data.router.model.legacy.WifiGuest;
import com.orange.liveboxlib.data.router.model.mapper.NotificationMapper;
import com.orange.liveboxlib.data.router.model.mapper.PhoneMapper;
import com.orange.liveboxlib.data.util.version.VersionRouterUtil;
import com.orange.liveboxlib.domain.router.model.DaysObject;
import com.orange.liveboxlib.domain.router.model.Line;
import com.orange.liveboxlib.domain.router.model.LineStatus;
import com.orange.liveboxlib.domain.router.model.ManagedType;
import com.orange.liveboxlib.domain.router.model.NotificationConfig;
import com.orange.liveboxlib.domain.router.model.PhoneStatus;
import com.orange.liveboxlib.domain.router.model.RouterIdentity;
import com.orange.liveboxlib.domain.router.model.WifiRule;
import com.orange.liveboxlib.router.util.ExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The router model's forms that the schedule checks, the error mappers and the page read. */
@RunWith(RobolectricTestRunner.class)
public class RouterModelRulesTest {

    /** The schedule use cases accept a day list only when each day's JSON holds its short name. */
    @Test
    public void scheduleDaysGoOutInShortNamesMondayFirst() {
        // The first constructor argument is Sunday. With the first, second and fourth set, the
        // result is Sunday, Monday and Wednesday, yet the JSON lists them Mon, Wed, Sun.
        DaysObject days = new DaysObject(true, true, false, true, false, false, false);

        // The day list must pass the three-letter format check that the schedule use cases apply.
        assertTrue(ExtensionsKt.isValidDayObjectFormatDDD(days.toDayList()));
        assertEquals("{\"id\":\"1\",\"start\":\"08:00\",\"end\":\"09:00\",\"days\":[\"Mon\",\"Wed\",\"Sun\"]}",
                new WifiRule("1", "08:00", "09:00", days.toDayList()).serialize());
    }

    /** The services read messages again after mapping; RouterFactory knows the API router by its 401. */
    @Test
    public void statusErrorsReadBackAsTheirOwnStatus() {
        // Each exception's message must be recognised by the reader for its own status.
        assertTrue(VersionRouterUtil.isApiCredentialsError(new UnauthorizedException().getMessage()));
        assertTrue(VersionRouterUtil.isNotFoundError(new ResourceNotFoundException().getMessage()));
        assertTrue(VersionRouterUtil.isInsufficientStorage(new WifiRuleLimitException().getMessage()));
        // A lost admin connection is not read as a credentials error, so it is not taken for a
        // 401.
        assertFalse(VersionRouterUtil.isApiCredentialsError(new AdminConnectionLostException().getMessage()));
    }

    @Test
    public void routerIdentityIsManagedByTypeAndDropsAnEmptyBssid() {
        // The cache is a shared singleton; clearing it first removes state left by other tests.
        RouterCache cache = RouterCache.Companion.getInstance();
        cache.clear();
        cache.setRouterType(RouterType.LIVEBOX_2_2);
        cache.setLogged(true);
        cache.setConnectedSsid("Livebox-1234");

        // The identity is taken before the second clear, which resets the singleton for later
        // tests.
        RouterIdentity identity = cache.getRouterIdentity();
        cache.clear();

        // LIVEBOX_2_2 is reported as GUI_MANAGED.
        assertEquals(ManagedType.GUI_MANAGED, identity.getManagedType());
        assertEquals(RouterType.LIVEBOX_2_2, identity.getRouterType());
        assertTrue(identity.getLogged());
        // No BSSID was set after the clear, so the identity holds null.
        assertNull(identity.getBssid());
        assertEquals("Livebox-1234", identity.getSsid());
    }

    @Test
    public void guiEmailEventsAreOnOnlyForTrue() {
        EmailSettings settings = new EmailSettings();
        settings.setMail_addr("user@example.org");
        settings.setEvent_missed_call("true");
        // Only the string "true" turns an event on, so "1" reads as false.
        settings.setEvent_new_ip("1");
        settings.setEvent_new_device("true");

        NotificationConfig config = NotificationMapper.INSTANCE.toNotificationConfig(settings);

        assertTrue(config.getLostCalls());
        assertFalse(config.getIpChanged());
        assertTrue(config.getNewLanDevice());
        // An event that was never set maps to null, not to false.
        assertNull(config.getNewLoginGui());
        assertEquals("user@example.org", config.getEmail());
    }

    @Test
    public void phoneLinesKeepTheirNameOnlyWhileUp() {
        VoIp voIp = new VoIp();
        voIp.status = PhoneStatus.ENABLED;
        voIp.voIpLines.add(new Line("912345678", LineStatus.UP));
        // A line in ERROR comes out with an empty name; the UP line keeps its number.
        voIp.voIpLines.add(new Line("918765432", LineStatus.ERROR));

        // Statuses serialize as their display words, such as "Enabled", "Up" and "Error".
        assertEquals("{\"status\":\"Enabled\",\"lines\":[{\"name\":\"912345678\",\"status\":\"Up\"},{\"name\":\"\",\"status\":\"Error\"}]}",
                PhoneMapper.INSTANCE.toPhones(voIp).serialize());
    }

    /** When the guest page can't be read the service falls back to a bare WifiGuest; turning it on sends the default key. */
    @Test
    public void guestWithoutAReadPasswordTurnsOnWithTheDefaultKey() {
        // The guest carries no password, only the enabled flag.
        WifiGuest guest = new WifiGuest();
        guest.setGuestEnabled(true);

        Map<String, String> params = Build96RequestParams.INSTANCE.getEditGuestAccessPointParams(guest);

        // An enabled guest network is sent as guest_en "1".
        assertEquals("1", params.get("guest_en"));
        // The same default key fills both key and key_a.
        assertEquals("invitado", params.get("key"));
        assertEquals("invitado", params.get("key_a"));
    }

    /** An id with a '#' suffix is the resource before it. */
    @Test
    public void resourceIdWithAHashSuffixIsItsResource() {
        // The "#2" suffix is dropped before the resource lookup.
        assertEquals(Resource.LAN_CONNECTED_DEVICE, Resource.obtain("/API/LAN/DHCP/Connected#2"));
    }
}
