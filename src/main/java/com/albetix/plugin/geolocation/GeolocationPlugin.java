/*
 * Serves the single Cordova action "getLocation" by taking a position fix from Huawei or Google
 * location services and replying to JavaScript with a reverse-geocoded address as JSON. execute
 * passes a CallBackGeolocation to getLastLocation, which picks a location manager through
 * MobileServices. When a fix arrives, getAddressFromLocation runs on Cordova's thread pool, the
 * coordinates are attached to the resulting AddressModel, and Gson serializes it as the success
 * payload. A null fix ends the call with an error string. The context stored by initialize is used
 * for the service check, the managers and the Geocoder, so initialize must run before execute.
 */
package com.albetix.plugin.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.albetix.plugin.geolocation.gms.GeolocationManagerGms;
import com.albetix.plugin.geolocation.hms.GeolocationManagerHms;
import com.albetix.plugin.geolocation.mobileservices.MobileServices;
import com.albetix.plugin.geolocation.models.AddressComponents;
import com.albetix.plugin.geolocation.models.AddressModel;
import com.albetix.plugin.geolocation.models.CallBackGeolocation;

import java.io.IOException;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;

public class GeolocationPlugin extends CordovaPlugin {
    private final String logTag = "GeolocationPlugin";
    /**
     * Holds the web view's context, which is needed for the services check, the permission checks
     * in both managers and the Geocoder.
     */
    private Context mContext;
    private CallbackContext currentCallbackContext;
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        mContext = webView.getContext();
        System.out.println("GeolocationPlugin initialized");
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {

        System.out.println("GeolocationPlugin executed");

        // Only "getLocation" is handled. Any other action returns false, which Cordova reports to
        // JavaScript as an invalid action.
        switch (action) {
            case "getLocation":
                getLastLocation(new CallBackGeolocation() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            // The address lookup blocks on the network, so it runs on Cordova's
                            // thread pool; JavaScript receives a reply only after both the fix and
                            // the address lookup finish.
                            cordova.getThreadPool().execute(() -> {
                                AddressModel address = getAddressFromLocation(location.getLatitude(), location.getLongitude());
                                // Coordinates are set after geocoding, so they reach JavaScript
                                // even when the lookup finds no address or throws an IOException.
                                address.setCoordinates(location.getLatitude(), location.getLongitude());
                                Gson gson = new GsonBuilder().create();
                                // The JSON is sent as a string message, so the JavaScript side
                                // receives JSON text and must parse it itself.
                                callbackContext.success(gson.toJson(address));
                            });
                        } else {
                            // Reached when the manager returns null, whether there was no fix, the
                            // task failed or an exception was caught in getLastLocation.
                            callbackContext.error("not location");
                        }
                    }
                });
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Huawei services are checked before Google here, the reverse of
     * getFirstAvailableMobileServices. An exception from either manager, such as a missing
     * location permission, is logged and reported to the callback as a missing fix.
     */
    public void getLastLocation(CallBackGeolocation callBackGeolocation){
        Log.d(logTag, "getLastLocation: init");

        try {
            if(MobileServices.isHuaweiMobileServicesAvailable(mContext)){
                GeolocationManagerHms.getInstance().getLastLocation(mContext, callBackGeolocation);
            }else{
                GeolocationManagerGms.getInstance().getLastLocation(mContext, callBackGeolocation);
            }
        }catch (Exception e){
            Log.e(logTag, "getLastLocation: " + e.getMessage() );
            callBackGeolocation.onSuccess(null);
        }
    }

    private AddressModel getAddressFromLocation(double latitude, double longitude){
        AddressModel addressModel = new AddressModel();
        String TAG = "GeolocationPlugin";
        Geocoder geocoder;
        geocoder = new Geocoder(mContext);
        try {
            // Asking for at most one result means only the geocoder's best match is used.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // If the list is empty, addressComponents and formattedAddress stay unset, and the
            // JSON carries only the coordinates.
            if (addresses.size()>0) {
                Address address = addresses.get(0);
                String streetAddress = address.getAddressLine(0);
                String thoroughfare = address.getThoroughfare();
                String region = address.getAdminArea();
                String postalCode = address.getPostalCode();
                String houseNumber = address.getSubThoroughfare();
                String city = address.getLocality();
                String country = address.getCountryName();

                Log.i(TAG, "getAddressFromLocation: done streetAddress=" + thoroughfare);
                Log.i(TAG, "getAddressFromLocation: done postalCode=" + postalCode);
                Log.i(TAG, "getAddressFromLocation: done country=" + country);

                // Arguments are positional Strings in the order region, country, city, postal
                // code, thoroughfare, house number. Swapping two of them would still compile, but
                // the values would move to other fields in the JSON.
                AddressComponents addressComponents = new AddressComponents(region,
                        country,
                        city,
                        postalCode,
                        thoroughfare,
                        houseNumber);

                addressModel.addressComponents = addressComponents;

                // Takes the first full address line, which is a single formatted string, unlike
                // the separate components above.
                addressModel.formattedAddress = address.getAddressLine(0);

                Log.i(TAG, "getAddressFromLocation: result="+addressModel.toString());

            }
        } catch (IOException e) {
            // Without the geocoding service the model keeps no address, as when none was found.
            Log.e(TAG, "getAddressFromLocation: " + e.getMessage());
        }
        return  addressModel;
    }
}
