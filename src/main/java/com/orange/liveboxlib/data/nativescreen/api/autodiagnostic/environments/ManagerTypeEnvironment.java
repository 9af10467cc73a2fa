/*
 * Decides which server environment the autodiagnostic requests use; the context is accepted but
 * not read, so production is always chosen.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.environments;

import android.content.Context;

public class ManagerTypeEnvironment {

    public enum TypeEnvironment {
        DEV, PRO
    }

    public static TypeEnvironment getTypeEnvironment(Context context) {
        return TypeEnvironment.PRO;
    }

}
