/*
 * Converts a Huawei push RemoteMessage into the shared CommonNotificationMessage model. The
 * message id and data map are copied first. The visible notification fields are copied only when a
 * notification part with a title is present. A bundle is then built from the filled-in message so
 * later steps can attach it to intents.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.bridge.hms.message;

import com.huawei.hms.push.RemoteMessage;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.message.CommonNotificationMessage;

public class  HMSMessage {

    /**
     * Parsea el objeto REMOTEMESSAGE en un mensaje comun a huawei y firebase
     *
     * @param aRemoteMessage -> Proviene de HMS
     * @return Un CommonNotificationMessage
     */
    public static CommonNotificationMessage parse(RemoteMessage aRemoteMessage) {

        CommonNotificationMessage mCoomonMessage = new CommonNotificationMessage();

        mCoomonMessage.messageId = aRemoteMessage.getMessageId();
        mCoomonMessage.loadMessageData(aRemoteMessage.getDataOfMap());

        RemoteMessage.Notification aNotification = aRemoteMessage.getNotification();

        // A notification part without a title is skipped as a whole, so its body, link, click
        // action and icon are not copied either.
        if (aNotification != null && aNotification.getTitle() != null) {
            mCoomonMessage.body = aNotification.getBody();
            mCoomonMessage.link = aNotification.getLink();
            mCoomonMessage.clickAction = aNotification.getClickAction();
            mCoomonMessage.title = aNotification.getTitle();
            mCoomonMessage.icon = aNotification.getIcon();
        }

        // This runs after every field assignment, so toBundle works on the final state of the
        // message.
        mCoomonMessage.bundle = mCoomonMessage.toBundle("PUSH-HUAWEI-BUNDLE");

        return mCoomonMessage;
    }
}
