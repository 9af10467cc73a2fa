/* Stand-in for the Weplan SDK's context extension (not served): the activity behind a context. */
package com.zalrobex.utils.init.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException("No activity behind context $this")
}
