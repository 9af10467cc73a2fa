/*
 * Cordova plugin that matches caller-supplied line objects against the phone numbers in the device
 * address book and adds the matching contact's name and photo URI. execute stores the arguments
 * and callback in fields, then either answers permission queries directly or, when READ_CONTACTS
 * is granted, runs the match on Cordova's thread pool. Permission requests go through
 * cordova.requestPermissions, and onRequestPermissionResult uses the stored callback and the
 * request code to either report the status or run the match. The match loads all contacts into a
 * map keyed by normalized number, then edits the input array in place and returns it.
 */
package com.albetix.plugin.getcontacts;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetContactsPlugin extends CordovaPlugin {
    /**
     * Taken from the web view in initialize; retrieveAddressBookContacts needs it for the content
     * resolver, so no match can run before initialize.
     */
    private Context mContext;
    /**
     * Each execute call overwrites these fields, so a later call changes which arguments and
     * callback a pending permission result will use.
     */
    private CallbackContext currentCallbackContext;
    /**
     * Line objects to match, or a new empty array when no arguments came in.
     */
    private JSONArray currentInputUserLineModels;

    // Request code for permission
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 3241;
    /**
     * Separates requests from requestPermissionAndMatch, whose result runs the match, from plain
     * requestPermission, whose result only reports the status.
     */
    private final int REQUEST_CODE_PERMISSIONS_AND_DO_ACTION = 3421;
    private final String logTag = "GetContactsPlugin";

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        this.mContext = webView.getContext();
        System.out.println("GetContactsPlugin initialized");
    }

    @Override
    public boolean execute(String action, JSONArray inputArgs, CallbackContext callbackContext) {
        System.out.println("GetContactsPlugin executed");
        // Runs before the switch, so even an unknown action replaces the stored callback and
        // arguments.
        setPluginConfigurations(inputArgs, callbackContext);

        switch (action) {
            case "match":
                // match never asks for permission; it only reports an error when the permission is
                // missing.
                if (checkPermissionStatusForPlugin()) {
                    executePluginAction();
                } else {
                    callbackContext.error("has permission contacts KO");
                }
                break;
            case "hasPermission":
                if (checkPermissionStatusForPlugin()) {
                    callbackContext.success("has permission contacts OK");
                } else {
                    callbackContext.error("has permission contacts KO");
                }
                break;
            // This action reports the permission status to the callback, after the user answers
            // when a request is made.
            case "requestPermission":
                if (!checkPermissionStatusForPlugin()) {
                    requestAndroidPermission(false);
                } else {
                    callbackContext.success("has permission contacts OK");
                }
                break;
            case "requestPermissionAndMatch":
                if (!checkPermissionStatusForPlugin()) {
                    requestAndroidPermission(true);
                } else {
                    executePluginAction();
                }
                break;
            // Returning false lets Cordova report the action as not found.
            default:
                return false;
        }
        return true;
    }

    /**
     * A null or zero-length argument array leaves an empty array, so the match loop later runs
     * zero times instead of failing.
     */
    private void setPluginConfigurations(JSONArray inputData, CallbackContext callbackContext) {
        this.currentCallbackContext = callbackContext;
        // Default empty array
        this.currentInputUserLineModels = new JSONArray();
        if (inputData != null && inputData.length() > 0) {
            this.currentInputUserLineModels = inputData;
        }
    }

    /**
     * Copies the fields into final locals before moving to the thread pool, so a later execute
     * that overwrites them cannot change the arguments or callback of this run. Without permission
     * it sends an ERROR result with no message.
     */
    private void executePluginAction() {
        if (checkPermissionStatusForPlugin()) {
            final JSONArray userLineModels = currentInputUserLineModels;
            final CallbackContext callbackContext = currentCallbackContext;
            cordova.getThreadPool().execute(new Runnable() {
                public void run() {
                    getContactsInfoFromAddressBook(userLineModels, callbackContext);
                }
            });
        } else {
            Log.d(logTag, "No hay permiso de acceso a los contactos");
            currentCallbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
        }
    }

    /**
     * Picks the request code from the flag so onRequestPermissionResult knows whether to run the
     * match. Below Android 6.0 nothing is requested and no result arrives, but execute only calls
     * this after the permission check fails, which cannot happen there.
     */
    private void requestAndroidPermission(boolean exexcuteAfter) {
        String[] permissions;
        int requestCode;

        if (exexcuteAfter) {
            requestCode = REQUEST_CODE_PERMISSIONS_AND_DO_ACTION;
        } else {
            requestCode = REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermissionStatusForPlugin()) {
                permissions = new String[]{Manifest.permission.READ_CONTACTS};
                cordova.requestPermissions(this, requestCode, permissions);
            }
        }
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        // The request code from "requestPermissionAndMatch" leads on to the match, which itself
        // reports a denial; the status is checked again, so grantResults are not read here.
        super.onRequestPermissionResult(requestCode, permissions, grantResults);
        // Android >= 23
        if (requestCode == REQUEST_CODE_PERMISSIONS_AND_DO_ACTION) {
            executePluginAction();
        } else if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            // Answers with the same texts as the hasPermission action.
            if (checkPermissionStatusForPlugin()) {
                currentCallbackContext.success("has permission contacts OK");
            } else {
                currentCallbackContext.error("has permission contacts KO");
            }
        }
    }

    // Check Android >= 23 for permissions
    private boolean checkPermissionStatusForPlugin() {
        // Runtime permissions exist from API 23 (M); below it the install-time grant is assumed,
        // so this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Verificar si el permiso READ_CONTACTS está concedido
            return ContextCompat.checkSelfPermission(cordova.getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        }
        // Versiones anteriores no necesitan permisos explícitos
        return true;
    }

    /**
     * Runs on a pool thread; reads the whole address book first, then merges it into the lines and
     * answers the callback.
     */
    private void getContactsInfoFromAddressBook(JSONArray userLineModels, CallbackContext callbackContext) {
        // Get all contacts info from address book
        HashMap<String, JSONObject> contacts = retrieveAddressBookContacts();
        // Customize user lines models
        customizeUserLineModelsArray(userLineModels, callbackContext, contacts);
    }

    /**
     * Walks the lines in order and only touches those whose msisdn equals a key of the contact map
     * exactly; only contact numbers are normalized, not msisdn values. The input array itself is
     * edited and sent back. An empty map returns the lines untouched, and any exception, such as
     * an element that is not an object, sends an error carrying an empty JSON object.
     */
    private void customizeUserLineModelsArray(
            JSONArray userLineModels, CallbackContext callbackContext, HashMap<String, JSONObject> contacts) {

        try {

            if(contacts.size() > 0) {
                Log.d(logTag,"Customize user lines models with address book contacts");
                JSONObject userLineModel, contactFromAddressBook;

                for (int i = 0 ; i < userLineModels.length(); i++) {
                    userLineModel = userLineModels.getJSONObject(i);

                    // has is checked first because getString throws when the key is absent.
                    if (userLineModel.has("msisdn") && contacts.containsKey(userLineModel.getString("msisdn"))) {
                        contactFromAddressBook = contacts.get(userLineModel.getString("msisdn"));
                        customizeUserLineModel(userLineModels, i, userLineModel, contactFromAddressBook);
                    }
                }
                Log.d(logTag,"Customize user lines models finish OK!");
                callbackContext.success(userLineModels);
            } else {
                Log.d(logTag,"Not customized user lines models no address book data");
                callbackContext.success(userLineModels);
            }
        } catch (Exception exception) {
            Log.d(logTag,"Exception in customize user line models");
            callbackContext.error(new JSONObject());
        }
    }


    /**
     * Builds a map from normalized phone number to a contact object with name, phone and image;
     * when two entries share a number, the later one replaces the earlier. Any exception stops the
     * scan and returns what was collected so far, and an empty or missing cursor returns an empty
     * map.
     */
    private HashMap<String, JSONObject> retrieveAddressBookContacts() {
        HashMap<String, JSONObject> contactsMap = new HashMap<>();

        System.out.println("Strating to retrieve address book contacts...");

        Cursor cursor = null;

        try {
            ContentResolver contentResolver = mContext.getContentResolver();

            cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String hasPhoneValue = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                    // HAS_PHONE_NUMBER is read as text and parsed; only contacts with at least one
                    // number get the per-contact phone query.
                    if (Integer.parseInt(hasPhoneValue) > 0) {
                        // Obtenemos los números de teléfono del contacto usando el ID del contacto
                        Cursor phoneCursor = contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[]{contactId},
                                null);

                        try {
                            if (phoneCursor != null) {
                                while (phoneCursor.moveToNext()) {
                                    String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    // Strips brackets, dashes, spaces and plus signs so numbers
                                    // can be compared with msisdn values, e.g. "+34 (600) 123-456"
                                    // becomes "34600123456"; other characters, such as dots,
                                    // remain.
                                    phoneNumber = phoneNumber.replace("(", "").replace(")", "").replace("-", "").replace(" ", "").replace("+", "");
                                    String image = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));

                                    // Crear un objeto JSON del contacto y almacenarlo en el mapa
                                    JSONObject contactModel = new JSONObject();
                                    contactModel.put("name", name);
                                    contactModel.put("phone", phoneNumber);
                                    // org.json drops a key whose put value is null, so a missing
                                    // photo URI leaves no image key and customizeUserLineModel
                                    // writes an empty img. A missing display name likewise leaves
                                    // no name key, so getString there throws and the whole match
                                    // reports an error.
                                    contactModel.put("image", image);

                                    contactsMap.put(phoneNumber, contactModel);
                                }
                            }
                        } finally {
                            // Closed per contact in finally, so an exception while reading numbers
                            // does not leave this cursor open when the outer catch takes over.
                            if (phoneCursor != null && !phoneCursor.isClosed()) {
                                phoneCursor.close();
                            }
                        }
                    }
                }
                Log.d(logTag, "Ok contacts retrieved. Android number of address book contacts:  " + contactsMap.size());
            } else {
                Log.d(logTag, "Error processing address book contacts");
            }
        } catch (Exception exception) {
            System.out.println("Exception retrieving conctacts from address book");
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return contactsMap;
    }


    /**
     * Applies a contact only when one number contains the other and the contact number has at
     * least 9 characters or both have equal length. Example: msisdn 34600123456 with phone
     * 600123456 passes by containment and length 9, while phone 123 against msisdn 0123 fails both
     * length tests. On a match it sets name and img on the array element, which is the same object
     * the caller read.
     */
    private void customizeUserLineModel(JSONArray userLineModels,
                                        int index,
                                        JSONObject userLineModel,
                                        JSONObject contactFromAddressBook
    ) throws JSONException {

        if ((userLineModel.getString("msisdn").contains(contactFromAddressBook.getString("phone")) ||
                contactFromAddressBook.getString("phone").contains(userLineModel.getString("msisdn"))) &&
                (contactFromAddressBook.getString("phone").length() >= 9 ||
                        contactFromAddressBook.getString("phone").length() == userLineModel.getString("msisdn").length())) {

            userLineModels.getJSONObject(index).put("name", contactFromAddressBook.getString("name"));
            userLineModels.getJSONObject(index).put("img",
                    contactFromAddressBook.has("image") ? contactFromAddressBook.getString("image") : "");
        }
    }
}
