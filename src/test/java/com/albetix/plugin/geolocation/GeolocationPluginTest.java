/*
 * Robolectric tests for the getLocation action of GeolocationPlugin. GeocoderBackend, active in
 * every test, plays the geocoding service: it answers a static list of addresses or throws
 * IOException, and records whether it was called on the main thread. LocationService, active in
 * one test only, adds a provider check to the shadow LocationManager. deviceIsAt simulates a fix
 * and queues the matching address. assertAddressJson checks how the plugin maps Address fields to
 * JSON keys. The static shadow state and the mobile services property are reset after each test.
 */
package com.albetix.plugin.geolocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.SystemClock;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * getLocation answers the device's fix with its address, through Google's fused location or
 * Huawei's as the device has them; without a fix it answers "not location".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeolocationPluginTest.GeocoderBackend.class)
public class GeolocationPluginTest {

    /** The device's geocoding backend: the addresses it knows, reached over the network. */
    @Implements(Geocoder.class)
    public static class GeocoderBackend {
        /**
         * Static, so every Geocoder shadow shares it, and restoreDevice empties it after each
         * test. maxResults is ignored: the whole list is returned.
         */
        static final List<Address> addresses = new ArrayList<>();
        static boolean unreachable;
        static boolean askedOnTheMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            // The |= keeps the flag true once any call came on the main thread, so a later
            // background call cannot clear it.
            askedOnTheMainThread |= Looper.getMainLooper().isCurrentThread();
            if (unreachable) {
                throw new IOException("geocoding service unavailable");
            }
            return addresses;
        }
    }

    /** The device's location service as Android's: a fix asked of a provider the device lacks is refused. */
    @Implements(LocationManager.class)
    public static class LocationService extends ShadowLocationManager {
        @Implementation
        @Override
        protected void getCurrentLocation(String provider, CancellationSignal cancellationSignal, Executor executor,
                Consumer<Location> consumer) {
            // The provider check runs before the base shadow sees the request, so the request
            // fails with IllegalArgumentException; the plugin must still send an answer.
            if (!hasProvider(provider)) {
                throw new IllegalArgumentException("provider \"" + provider + "\" does not exist");
            }
            super.getCurrentLocation(provider, cancellationSignal, executor, consumer);
        }
    }

    @After
    public void restoreDevice() {
        System.clearProperty("device.mobileServices");
        GeocoderBackend.addresses.clear();
        GeocoderBackend.unreachable = false;
        GeocoderBackend.askedOnTheMainThread = false;
    }

    /**
     * Grants fine and coarse location after start; the no-permission test calls AppHost.start
     * directly instead.
     */
    private static MainActivity startWithLocationPermission() {
        MainActivity activity = AppHost.start();
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return activity;
    }

    private static void deviceIsAt(MainActivity activity, String provider, double latitude, double longitude) {
        Location fix = new Location(provider);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(8);
        // The fix carries the current wall-clock and elapsed-realtime times, so it reads as just
        // taken.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The provider is the one the tested path uses: GPS for the Google device, network for the
        // Huawei device.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        Address address = new Address(new Locale("es", "ES"));
        address.setAddressLine(0, "Calle de Alcalá 45, 28014 Madrid, España");
        address.setThoroughfare("Calle de Alcalá");
        address.setSubThoroughfare("45");
        address.setPostalCode("28014");
        address.setLocality("Madrid");
        address.setAdminArea("Comunidad de Madrid");
        address.setCountryName("España");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        // The address shares the fix's coordinates, and each deviceIsAt call appends one more
        // address to the shared list.
        GeocoderBackend.addresses.add(address);
    }

    private static PluginResult getLocation(MainActivity activity) throws Exception {
        AppHost.Callback callback = new AppHost.Callback(activity);
        AppHost.execute(AppHost.plugin(activity, "GeolocationPlugin"), "getLocation", new JSONArray(), callback);
        return callback.await(1);
    }

    private static void assertAddressJson(String json, double latitude, double longitude) throws Exception {
        JSONObject location = new JSONObject(json);
        assertEquals("Calle de Alcalá 45, 28014 Madrid, España", location.getString("formattedAddress"));
        JSONObject address = location.getJSONObject("address");
        assertEquals("Calle de Alcalá", address.getString("streetAddress"));
        assertEquals("45", address.getString("streetNumber"));
        assertEquals("28014", address.getString("postalCode"));
        assertEquals("Madrid", address.getString("locality"));
        assertEquals("Comunidad de Madrid", address.getString("administrativeArea"));
        assertEquals("España", address.getString("country"));
        assertEquals(latitude, location.getJSONObject("coordinates").getDouble("latitude"), 1e-9);
        assertEquals(longitude, location.getJSONObject("coordinates").getDouble("longitude"), 1e-9);
    }

    @Test
    public void googleDeviceAnswersItsFixWithTheAddress() throws Exception {
        MainActivity activity = startWithLocationPermission();
        deviceIsAt(activity, LocationManager.GPS_PROVIDER, 40.4193, -3.6937);

        PluginResult result = getLocation(activity);

        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        assertAddressJson(result.getStrMessage(), 40.4193, -3.6937);
        // GeocoderBackend flags any main-thread call, so the plugin must look up the address off
        // the main thread and still answer.
        assertFalse("the address was looked up on the main thread", GeocoderBackend.askedOnTheMainThread);
    }

    @Test
    public void withoutTheGeocodingServiceItAnswersTheFixWithoutAddress() throws Exception {
        MainActivity activity = startWithLocationPermission();
        deviceIsAt(activity, LocationManager.GPS_PROVIDER, 40.4193, -3.6937);
        GeocoderBackend.unreachable = true;

        PluginResult result = getLocation(activity);

        assertNotNull("no answer came", result);
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        JSONObject location = new JSONObject(result.getStrMessage());
        // The geocoding IOException does not fail the call: formattedAddress is the empty string
        // and the fix's coordinates still come through.
        assertEquals("", location.getString("formattedAddress"));
        assertEquals(40.4193, location.getJSONObject("coordinates").getDouble("latitude"), 1e-9);
    }

    @Test
    public void withoutLocationPermissionItAnswersNotLocation() throws Exception {
        // AppHost.start alone grants no location permission.
        PluginResult result = getLocation(AppHost.start());

        assertNotNull("no answer came", result);
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        assertEquals("not location", result.getStrMessage());
    }

    @Test
    public void huaweiDeviceAnswersItsLastFixWithTheAddress() throws Exception {
        // Set before the app starts, and the fix below goes on the network provider rather than
        // GPS.
        System.setProperty("device.mobileServices", "HMS");
        MainActivity activity = startWithLocationPermission();
        deviceIsAt(activity, LocationManager.NETWORK_PROVIDER, 41.3874, 2.1686);

        PluginResult result = getLocation(activity);

        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        assertAddressJson(result.getStrMessage(), 41.3874, 2.1686);
    }

    @Test
    public void withoutAFixItAnswersNotLocation() throws Exception {
        MainActivity activity = startWithLocationPermission();
        AppHost.Callback callback = new AppHost.Callback(activity);
        // Sent without awaiting, because the answer only comes after the main looper has been
        // idled.
        AppHost.execute(AppHost.plugin(activity, "GeolocationPlugin"), "getLocation", new JSONArray(), callback);

        // no fix comes before the location request times out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // After 60 seconds of looper time with no fix, await(1) must find the ERROR answer.
        PluginResult result = callback.await(1);

        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        assertEquals("not location", result.getStrMessage());
    }

    @Test
    @Config(shadows = LocationService.class)
    public void googleDeviceWithoutGpsAnswersNotLocation() throws Exception {
        MainActivity activity = startWithLocationPermission();
        // With GPS removed, LocationService makes the fix request throw, and the plugin must turn
        // that into the not-location error rather than give no answer.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).removeProvider(LocationManager.GPS_PROVIDER);

        PluginResult result = getLocation(activity);

        assertNotNull("no answer came", result);
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        assertEquals("not location", result.getStrMessage());
    }
}
