/*
 * Builds and posts a system notification for one CommonNotificationMessage. prepareNotification
 * creates the channel, builds a group summary and the main notification with a tap intent and
 * optional action buttons. When an image URL is given, it loads the image with Glide before
 * choosing the style and calling ready. launchNotification must run only after ready: it sets the
 * priority, then posts the summary under a fixed id followed by the notification under the
 * message's id. A static foreground flag, set by activityResumed and activityPaused, changes the
 * channel used for default importance.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orange.bluu.jazztel.R;
import com.albetix.plugin.pushnotifications.NotificationTrampolineActivity;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.action.CommonActionRemoteMessage;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.message.CommonNotificationMessage;

import java.lang.reflect.Type;
import java.util.List;

public class CommonNotificationManager {

    public static final String JAZZTEL_SCHEMA = "jazztel://";
    public static final String JAZZTEL_DEEPLINK_URL = JAZZTEL_SCHEMA + "?page=";
    private static String TAG = CommonNotificationManager.class.getSimpleName();
    /**
     * Static, so every instance sees the same value; for default importance it picks
     * canal_customizado in the foreground and channel_default otherwise.
     */
    private static boolean isAppInForeground = false;
    Context context;
    CommonNotificationMessage commonNotificationMessage;
    /**
     * Created in prepareNotification and read by launchNotification, so it is null until prepare
     * has run.
     */
    NotificationCompat.Builder notificationBuilder;
    NotificationCompat.Builder summaryNotification;
    NotificationChannel channel;
    /**
     * Set only by a successful Glide load, so it stays null when there is no image or the load
     * fails.
     */
    Bitmap imageNotificationBitmap;


    public CommonNotificationManager(Context aContext, CommonNotificationMessage aCommonNotificationMessage) {
        context = aContext;
        commonNotificationMessage = aCommonNotificationMessage;
    }

    public static void activityResumed() {
        isAppInForeground = true;
    }

    public static void activityPaused() {
        isAppInForeground = false;
    }

    public void prepareNotification(@NonNull PrepareResult aCallback) {
        // Creates the channel whose id getChannelId returns, so both builders below point at an
        // existing channel by the time they are posted.
        createNotificationChannel();

        String mChannelId = getChannelId();
        // Shares the group key with the main notification, and GROUP_ALERT_CHILDREN lets only the
        // child notification sound or vibrate.
        summaryNotification = new NotificationCompat.Builder(context, mChannelId)
                .setSmallIcon(R.drawable.push_notification_icon)
                .setStyle(new NotificationCompat.InboxStyle())
                .setAutoCancel(true)
                .setGroup("com.orange.bluu.jazztel.capacitornotifications.NOTIFY_GROUP")
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                .setGroupSummary(true);

        Intent mNotificationTapIntent;
        String mURL = "";
        // A missing data map or URL key leaves mURL empty, which selects the implicit
        // NOTIFICATION_CLICK intent below.
        if (commonNotificationMessage.data != null && commonNotificationMessage.data.containsKey("URL"))
            mURL = commonNotificationMessage.data.get("URL");

        if (mURL != null && !mURL.isEmpty()) {
            mNotificationTapIntent = getNotificationTapIntent(mURL);
        } else {
            mNotificationTapIntent = new Intent("com.ibm.MFPApplication.NOTIFICATION_CLICK");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // An identifier makes intents for different notification ids distinct when pending
                // intents are matched, so request code 0 with FLAG_UPDATE_CURRENT does not
                // overwrite another notification's extras. setIdentifier exists only from Android
                // Q.
                mNotificationTapIntent.setIdentifier(String.valueOf(commonNotificationMessage.pushNotificationId));
            }
            mNotificationTapIntent.putExtras(commonNotificationMessage.bundle);
        }
        // The content text is the subtitle, not the body copied from the push notification.
        notificationBuilder = new NotificationCompat.Builder(context, mChannelId)
                .setContentTitle(commonNotificationMessage.title)
                .setContentText(commonNotificationMessage.subtitle)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, mNotificationTapIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setGroup("com.orange.bluu.jazztel.capacitornotifications.NOTIFY_GROUP")
                .setSmallIcon(R.drawable.push_notification_icon);

        final int pushIconColor = ContextCompat.getColor(context, R.color.pushIconColor);
        notificationBuilder.setColor(pushIconColor);
        notificationBuilder.setColorized(true);
        summaryNotification.setColor(pushIconColor);
        summaryNotification.setColorized(true);

        // Actions go on before the style is chosen, and are parsed only when the action string is
        // non-empty.
        if (!checkActionsNullOrEmpty())
            setActionsList();

        // With an image URL, style selection and ready run when Glide reports success or failure,
        // after this method may already have returned; without one, both run before it returns.
        if (!checkImageNullOrEmpty()) {
            loadImageAsync(() -> {
                setNotificationType();
                aCallback.ready();
            });
        } else {
            setNotificationType();
            aCallback.ready();
        }
    }

    public void launchNotification() {
        // Priority follows importance here because on versions without channels the channel
        // importance does not apply.
        setNotificationPriority();
        Notification notification = notificationBuilder.build();
        Notification summarynotification = summaryNotification.build();

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Stays empty below Android M, where getActiveNotifications is not available, so the loop
        // then does nothing.
        StatusBarNotification[] notificationList = {};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationList = nm.getActiveNotifications();
        }

        // The loop only logs each active notification's id and priority and changes nothing.
        for (StatusBarNotification notificationItem : notificationList) {
            final int id = notificationItem.getId();
            final Notification notificationListItem = notificationItem.getNotification();

            Log.d(TAG, "notificationList: [id: " + id + ", priority: " + notificationListItem.priority + "]");
        }

        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The summary always uses id 100, so each new message replaces the previous summary; a
        // message whose pushNotificationId is 100 is posted under that same id.
        notificationManager.notify(100, summarynotification);
        Log.d(TAG, "Notification ID accepted to launch notification => " + commonNotificationMessage.pushNotificationId);
        // Posted after the summary; messages with the same pushNotificationId replace each other.
        notificationManager.notify(commonNotificationMessage.pushNotificationId, notification);
    }


    private void loadImageAsync(@NonNull ImageLoaderResult aCallback) {
        // submit starts the load without a view target, and the listener alone drives the
        // callback.
        Glide.with(context)
                .asBitmap()
                .load(commonNotificationMessage.getImage())
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Log.e("CustomNotificationMan", "onLoadFailed", e);
                        aCallback.done();
                        // Returning true marks the failure as handled; done is still called so
                        // preparation continues without a bitmap.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Log.e("CustomNotificationMan", "onResourceReady");
                        imageNotificationBitmap = resource;
                        aCallback.done();
                        // The bitmap is stored before done, so setNotificationType sees it when
                        // the callback runs.
                        return true;
                    }
                })
                .submit();
    }

    private void setActionsList() {
        Type type = new TypeToken<List<CommonActionRemoteMessage>>() {
        }.getType();

        // The actions string is JSON for a list of objects, and each element supplies a URL and a
        // title through its getters.
        List<CommonActionRemoteMessage> actions = new Gson().fromJson(commonNotificationMessage.getActions(), type);
        for (CommonActionRemoteMessage action : actions) {
            Intent mNotificationTapIntent = getNotificationTapIntent(action.getUrl());
            // Every action uses request code 0 and the same flags; actions with different URLs
            // differ in intent data and so get separate pending intents.
            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0, mNotificationTapIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.addAction(R.drawable.push_notification_icon, getActionText(context, action.getTitle()), pendingNotificationIntent);
        }
    }

    /**
     * Builds an ACTION_VIEW intent for NotificationTrampolineActivity, with the message bundle
     * attached as extras on every path.
     */
    private Intent getNotificationTapIntent(@Nullable String aUrl) {
        Intent mResult;

        mResult = new Intent(context, NotificationTrampolineActivity.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mResult.setIdentifier(String.valueOf(commonNotificationMessage.pushNotificationId));
        }

        mResult.setAction(Intent.ACTION_VIEW);
        if (aUrl != null && !aUrl.isEmpty()) {
            Uri uri = Uri.parse(aUrl);
            if (uri.isAbsolute()) {
                mResult.setData(uri);
            } else {
                String pageURL = uri.getPath();
                mResult.setData(Uri.parse(JAZZTEL_DEEPLINK_URL + pageURL +
                        "&notificationId=" + commonNotificationMessage.idMessage));
            }
        } else {
            // A null or empty URL opens the bare scheme with no page.
            mResult.setData(Uri.parse(JAZZTEL_SCHEMA));
        }
        mResult.putExtras(commonNotificationMessage.bundle);
        return mResult;
    }

    private void setNotificationType() {
        // The check looks at the image URL, not at whether the bitmap loaded, so after a failed
        // load these styles get a null bitmap. Image and big text together use the custom layouts;
        // otherwise at most one of the two styles below is applied.
        if (!checkImageNullOrEmpty() && !checkBigTextNullOrEmpty()) {
            setCustomViewNotification();
        } else {
            if (!checkImageNullOrEmpty()) {
                setBigPictureNotification();
            }
            if (!checkBigTextNullOrEmpty()) {
                setBigTextNotification();
            }
        }
    }

    private void setBigTextNotification() {
        // From Android N the expanded text is the subtitle, then two newlines from the parsed
        // "<br><br>", then the big text; earlier versions show only the big text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(commonNotificationMessage.getSubtitle() + HtmlCompat.fromHtml("<br><br>", HtmlCompat.FROM_HTML_MODE_LEGACY) + commonNotificationMessage.getBigText()));
        } else {
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(commonNotificationMessage.getBigText()));
        }
    }

    private void setBigPictureNotification() {
        notificationBuilder.setLargeIcon(imageNotificationBitmap);
        // bigLargeIcon(null) hides the large icon while the notification is expanded, so the
        // picture is not shown twice.
        notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                .bigPicture(imageNotificationBitmap)
                .bigLargeIcon(null));
    }

    private void setCustomViewNotification() {
        final RemoteViews collapsedView = new RemoteViews(context.getPackageName(),
                R.layout.custom_notification_layout_small);
        final RemoteViews expandedView = new RemoteViews(context.getPackageName(),
                R.layout.custom_notification_layout_large);

        // The collapsed layout shows the image as a thumbnail, and the expanded layout shows it
        // full size with the same title and subtitle.
        collapsedView.setImageViewBitmap(R.id.notification_thumbnail, imageNotificationBitmap);
        collapsedView.setCharSequence(R.id.notification_title, "setText", commonNotificationMessage.getTitle());
        collapsedView.setCharSequence(R.id.notification_subtitle, "setText", commonNotificationMessage.getSubtitle());
        collapsedView.setCharSequence(R.id.notification_text, "setText", commonNotificationMessage.getBigText());

        expandedView.setImageViewBitmap(R.id.notification_image, imageNotificationBitmap);
        expandedView.setCharSequence(R.id.notification_title, "setText", commonNotificationMessage.getTitle());
        expandedView.setCharSequence(R.id.notification_subtitle, "setText", commonNotificationMessage.getSubtitle());
        expandedView.setCharSequence(R.id.notification_body, "setText", commonNotificationMessage.getBigText());

        // DecoratedCustomViewStyle keeps the system header and action buttons around the custom
        // layouts.
        notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        notificationBuilder.setCustomContentView(collapsedView);
        notificationBuilder.setCustomBigContentView(expandedView);

    }

    private void createNotificationChannel() {
        // Channels exist only from Android O; below that nothing is created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getChannelId();
            String description = "canal notificaciones" + name;

            // getChannelId returns canal_customizado only in the foreground and channel_default
            // for default importance only in the background, so these branches give HIGH and
            // DEFAULT. Other ids use the message importance. Creating a channel that already
            // exists does not change its importance.
            if (name.equals("canal_customizado") && isAppInForeground) {
                channel = new NotificationChannel(name, name, NotificationManager.IMPORTANCE_HIGH);
            } else if (name.equals("channel_default") && !isAppInForeground) {
                channel = new NotificationChannel("channel_default", "channel_default", NotificationManager.IMPORTANCE_DEFAULT);
            } else {
                channel = new NotificationChannel(name, name, commonNotificationMessage.getImportance());
            }
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private String getChannelId() {
        // Example: IMPORTANCE_HIGH gives channel_high. Default importance depends on the
        // foreground flag, and any unlisted value falls back to channel_default.
        switch (commonNotificationMessage.getImportance()) {
            case NotificationManager.IMPORTANCE_MIN:
                return "channel_min";
            case NotificationManager.IMPORTANCE_LOW:
                return "channel_low";
            case NotificationManager.IMPORTANCE_DEFAULT:
                if (!isAppInForeground) {
                    return "channel_default";
                } else {
                    return "canal_customizado";
                }
            case NotificationManager.IMPORTANCE_HIGH:
                return "channel_high";
            case NotificationManager.IMPORTANCE_MAX:
                return "channel_max";
            default:
                return "channel_default";
        }
    }

    private Spanned getActionText(Context aContext, String aActionText) {
        final String color = aContext.getString(R.string.pushButtonColor);
        // The title is wrapped in a font tag colored from the pushButtonColor string resource and
        // then parsed as HTML, so markup inside the title is interpreted too.
        return HtmlCompat.fromHtml("<font color=\"" + color + "\">" + aActionText + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    private void setNotificationPriority() {
        // High and maximum importance get the maximum priority, default importance the default
        // priority, everything else the minimum
        if (commonNotificationMessage.getImportance() == NotificationManager.IMPORTANCE_HIGH
                || commonNotificationMessage.getImportance() == NotificationManager.IMPORTANCE_MAX) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        } else if (commonNotificationMessage.getImportance() == NotificationManager.IMPORTANCE_DEFAULT) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        } else {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
        }
    }

    private boolean checkImageNullOrEmpty() {
        return commonNotificationMessage.getImage() == null || commonNotificationMessage.getImage().isEmpty();
    }

    private boolean checkBigTextNullOrEmpty() {
        return commonNotificationMessage.getBigText() == null || commonNotificationMessage.getBigText().isEmpty();
    }

    /**
     * Treats an empty string like null, so Gson never parses empty action input.
     */
    private boolean checkActionsNullOrEmpty() {
        return commonNotificationMessage.getActions() == null || commonNotificationMessage.getActions().isEmpty();
    }

    /**
     * Called once the image attempt has finished, whether or not the bitmap loaded.
     */
    public interface ImageLoaderResult {
        void done();
    }

    /**
     * Signals that both builders are complete and launchNotification may be called.
     */
    public interface PrepareResult {
        void ready();
    }

}
