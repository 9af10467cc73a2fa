/*
 * Robolectric tests for GetContactsPlugin that register a fake contacts provider, start the app,
 * and run each action on three page lines. The tests expect lines whose msisdn matches an
 * address-book number to gain that contact's name and photo. call builds a fresh callback and runs
 * the action through AppHost without waiting. The permission-requesting actions therefore get
 * their pending dialog answered before the single result is awaited. Granting READ_CONTACTS on the
 * application shadow is what separates the OK and error answers.
 */
package com.albetix.plugin.getcontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The page's lines whose msisdn is a number of the device's address book get that contact's name and photo. */
@RunWith(RobolectricTestRunner.class)
public class GetContactsPluginTest {

    /** The device's address book, as the contacts provider gives it. */
    public static class AddressBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The contacts URI answers the contact list; any other URI, here the phone query,
            // falls through to the phone rows picked by the first selection argument.
            if (uri.equals(Contacts.CONTENT_URI)) {
                MatrixCursor contacts = new MatrixCursor(new String[]{Contacts._ID, Contacts.HAS_PHONE_NUMBER, Contacts.DISPLAY_NAME});
                // Contact 2 has HAS_PHONE_NUMBER of 0 and no phone row below, so it can never name
                // a line.
                contacts.addRow(new Object[]{"1", "1", "Ana García"});
                contacts.addRow(new Object[]{"2", "0", "Luis (no phone)"});
                contacts.addRow(new Object[]{"3", "1", "Pedro Ruiz"});
                return contacts;
            }
            MatrixCursor phones = new MatrixCursor(new String[]{Phone.NUMBER, Phone.PHOTO_URI});
            // The first selection argument is read as the contact id; an id with no row gets an
            // empty cursor.
            if ("1".equals(selectionArgs[0])) {
                phones.addRow(new Object[]{"+34 600-123 456", "content://com.android.contacts/contacts/1/photo"});
            } else if ("3".equals(selectionArgs[0])) {
                // A null photo, which assertMatched expects to come back as an empty img string.
                phones.addRow(new Object[]{"(611) 222 333", null});
            }
            return phones;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private MainActivity activity;

    @Before
    public void startWithAddressBook() {
        // Registered before the app starts so the plugin's content queries under the contacts
        // authority reach AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        activity = AppHost.start();
    }

    /**
     * Three lines: one matching Ana with a type field that must pass through, one matching Pedro's
     * "(611) 222 333" without a country prefix, and 34699000000, which matches nobody.
     */
    private static JSONArray lines() throws Exception {
        return new JSONArray()
                .put(new JSONObject().put("msisdn", "34600123456").put("type", "mobile"))
                .put(new JSONObject().put("msisdn", "611222333"))
                .put(new JSONObject().put("msisdn", "34699000000"));
    }

    /**
     * Returns the callback unawaited, so permission tests can answer the dialog before reading the
     * result.
     */
    private AppHost.Callback call(String action) throws Exception {
        AppHost.Callback callback = new AppHost.Callback(activity);
        AppHost.execute(AppHost.plugin(activity, "GetContactsPlugin"), action, lines(), callback);
        return callback;
    }

    /**
     * Results keep the input order: index 0 is Ana with her photo and original type, index 1 is
     * Pedro with an empty img, and index 2 stays without a name.
     */
    private static void assertMatched(JSONArray matched) throws Exception {
        assertEquals("Ana García", matched.getJSONObject(0).getString("name"));
        assertEquals("content://com.android.contacts/contacts/1/photo", matched.getJSONObject(0).getString("img"));
        assertEquals("mobile", matched.getJSONObject(0).getString("type"));
        assertEquals("Pedro Ruiz", matched.getJSONObject(1).getString("name"));
        assertEquals("", matched.getJSONObject(1).getString("img"));
        assertFalse(matched.getJSONObject(2).has("name"));
    }

    @Test
    public void matchNamesTheLinesOfTheAddressBook() throws Exception {
        // Granted before the call, so match can read contacts at once without a dialog.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        PluginResult result = call("match").await(1);

        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        assertMatched(new JSONArray(result.getMessage()));
    }

    @Test
    public void matchWithoutPermissionAnswersKo() throws Exception {
        // No grant: match answers an error with the KO text instead of a list.
        PluginResult result = call("match").await(1);

        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        assertEquals("has permission contacts KO", result.getStrMessage());
    }

    @Test
    public void requestPermissionAndMatchMatchesOnceGranted() throws Exception {
        AppHost.Callback callback = call("requestPermissionAndMatch");
        // Granting the pending request lets the action go on to match, giving the same list as a
        // direct match.
        AppHost.answerPermissionRequest(activity, true);

        assertMatched(new JSONArray(callback.await(1).getMessage()));
    }

    @Test
    public void requestPermissionAndMatchDeniedAnswersAnError() throws Exception {
        AppHost.Callback callback = call("requestPermissionAndMatch");
        AppHost.answerPermissionRequest(activity, false);

        assertEquals(PluginResult.Status.ERROR.ordinal(), callback.await(1).getStatus());
    }

    @Test
    public void requestPermissionAnswersWhetherContactsArePermitted() throws Exception {
        // First a denied request must still answer, with the KO error; then after a grant the
        // second call is awaited without answering any dialog, so an already granted permission
        // must answer OK at once.
        AppHost.Callback deniedCallback = call("requestPermission");
        AppHost.answerPermissionRequest(activity, false);
        PluginResult denied = deniedCallback.await(1);

        assertNotNull("no answer came", denied);
        assertEquals(PluginResult.Status.ERROR.ordinal(), denied.getStatus());
        assertEquals("has permission contacts KO", denied.getStrMessage());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PluginResult granted = call("requestPermission").await(1);

        assertNotNull("no answer came", granted);
        assertEquals(PluginResult.Status.OK.ordinal(), granted.getStatus());
        assertEquals("has permission contacts OK", granted.getStrMessage());
    }
}
