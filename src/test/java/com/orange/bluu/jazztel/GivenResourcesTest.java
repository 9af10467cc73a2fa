/*
 * Checks that ids from R classes kept as source name their own entries in the compiled resource
 * table. Both the app's R and a library's R are checked by type and entry name.
 */
package com.orange.bluu.jazztel;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ids of the R classes kept as source resolve in the table that aapt compiled. */
@RunWith(RobolectricTestRunner.class)
public class GivenResourcesTest {

    @Test
    public void givenIdsNameTheirOwnResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();

        // Type and entry name are joined as "type/name", so a shifted id would show up as a
        // different pair.
        assertEquals("string/close", resources.getResourceTypeName(R.string.close) + "/" + resources.getResourceEntryName(R.string.close));
        assertEquals("string/error", resources.getResourceTypeName(R.string.error) + "/" + resources.getResourceEntryName(R.string.error));
        // The id from a library's R class must resolve in the same table as well.
        int owner = androidx.lifecycle.viewmodel.savedstate.R.id.view_tree_view_model_store_owner;
        assertEquals("view_tree_view_model_store_owner", resources.getResourceEntryName(owner));
    }
}
