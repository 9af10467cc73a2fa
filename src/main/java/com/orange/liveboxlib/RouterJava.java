package com.orange.liveboxlib;

import android.content.Context;

/**
 * Java access point to the Router singleton held in its Kotlin companion object.
 */

public class RouterJava {

    /**
     * Forwards to Router.Companion so Java callers get the same singleton.
     */
    public static Router getInstance(Context context) {
        return Router.Companion.getInstance(context);
    }
}
