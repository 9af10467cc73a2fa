/*
 * Keeps one process-wide LibComponent, built lazily with double-checked locking, and an optional
 * ActivityComponent slot that callers set and clear. The Activity-based getActivityComponent
 * returns that slot when it is set, and otherwise builds a new ActivityComponent on top of the
 * shared LibComponent.
 */
package com.orange.liveboxlib.di

import android.app.Activity
import android.content.Context

import com.orange.liveboxlib.di.components.ActivityComponent
import com.orange.liveboxlib.di.components.DaggerActivityComponent
import com.orange.liveboxlib.di.components.DaggerLibComponent
import com.orange.liveboxlib.di.components.LibComponent
import com.orange.liveboxlib.di.modules.ActivityModule
import com.orange.liveboxlib.di.modules.LibModule

class Injection private constructor(context: Context) {

    companion object {

        /**
         * Volatile so that the write made inside the synchronized block is seen by the unlocked
         * first null check in other threads.
         */
        @Volatile
        private var INSTANCE: LibComponent? = null

        /**
         * When non-null, both getActivityComponent overloads return this instead of building one.
         */
        private var activityComponent: ActivityComponent? = null

        fun getActivityComponent(): ActivityComponent? {
            return activityComponent
        }

        fun setActivityComponent(component: ActivityComponent?) {
            activityComponent = component
        }

        private fun createInstance(context: Context, logEnabled: Boolean): LibComponent {
            return DaggerLibComponent.builder()
                .libModule(LibModule(context, logEnabled))
                .build()
        }

        /**
         * Only the first call's context and logEnabled are used; later calls return the cached
         * component whatever arguments they pass.
         */
        fun getLibComponent(context: Context, logEnabled: Boolean): LibComponent {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = createInstance(context, logEnabled)
                    }
                }
            }
            return INSTANCE!!
        }

        // Builds a fresh component when none has been set; the result is not stored.
        fun getActivityComponent(activity: Activity, logEnabled: Boolean): ActivityComponent {
            return activityComponent ?: DaggerActivityComponent.builder()
                .libComponent(getLibComponent(activity, logEnabled))
                .activityModule(ActivityModule(activity))
                .build()
        }
    }
}
