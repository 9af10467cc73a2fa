/*
 * Checks how CommonNotificationManager draws FCM messages, read back through
 * PushTestHost.notification by each message id's hashCode. The channel is picked from the
 * importance value and from whether the activity is resumed, and the style is picked from the text
 * and image fields. No initialize call is made, so these tests exercise only the display path.
 */
package com.albetix.plugin.pushnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How CommonNotificationManager draws a message: channel by importance and foreground, style by content. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDisplayTest extends PushTestHost {

    @Test
    public void theChannelFollowsTheImportanceAndWhetherTheAppIsInFront() {
        receiveFirebase("a", "importance", "4");
        receiveFirebase("b", "importance", "3");
        // After pause the activity is no longer resumed, so "c", with the same importance 3 as
        // "b", goes to channel_default instead of canal_customizado.
        AppHost.pause();
        receiveFirebase("c", "importance", "3");

        assertEquals("channel_high", notification("a".hashCode()).getChannelId());
        assertEquals("canal_customizado", notification("b".hashCode()).getChannelId());
        // Traced: importance 4 gives channel_high; importance 3 in front gives canal_customizado;
        // importance 3 in the background gives channel_default.
        assertEquals("channel_default", notification("c".hashCode()).getChannelId());
        // In front, a default-importance message goes to the high-importance channel.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class).getNotificationChannel("canal_customizado").getImportance());
    }

    @Test
    public void aLongTextIsShownExpanded() {
        receiveFirebase("a", "title", "Factura", "subtitle", "Ya disponible", "bigText", "Importe 20 €");

        Notification shown = notification("a".hashCode());

        // The expanded text joins subtitle and bigText with a blank line between them: "Ya
        // disponible" + "\n\n" + "Importe 20 €".
        assertEquals("Ya disponible\n\nImporte 20 €", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.drawable.push_notification_icon, shown.getSmallIcon().getResId());
    }

    @Test
    public void anImageWithALongTextUsesTheCustomLayouts() throws Exception {
        // The image URL points at the local backend, and the notification with an image appears
        // later than plain ones, so the loop below polls for it.
        receiveFirebase("a", "title", "Factura", "bigText", "Importe",
                "image", backend.basePath() + "/no-such-image.png");

        Notification shown = null;
        // The loop runs at most 500 rounds of idling the main looper and sleeping 10 ms, about 5
        // seconds. It idles so that work posted back to the main thread runs, and it stops as soon
        // as the notification is active.
        for (int i = 0; i < 500 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            shown = notification("a".hashCode());
        }

        assertNotNull(shown);
        assertEquals(R.layout.custom_notification_layout_small, shown.contentView.getLayoutId());
        assertEquals(R.layout.custom_notification_layout_large, shown.bigContentView.getLayoutId());
    }
}
