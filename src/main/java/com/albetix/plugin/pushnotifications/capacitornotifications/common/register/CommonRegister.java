package com.albetix.plugin.pushnotifications.capacitornotifications.common.register;

import com.albetix.plugin.pushnotifications.capacitornotifications.NotificationsPlugin;

/**
 * Registers and unregisters the device with the push service of the device (Firebase or HMS).
 * Each result comes back through the given callback.
 */
public abstract class CommonRegister {

    public abstract void register(NotificationsPlugin plugin, ICallbackRegister callback);

    public abstract void unregister(NotificationsPlugin plugin, ICallbackUnregister callback);

    public interface ICallbackRegister {
        void onTokenGenerated(String value);

        void onTokenError(String error);
    }

    public interface ICallbackUnregister {
        void onDeleteTokenDone();

        void onDeleteTokenError(String error);
    }

}
