/*
 * Supplies the hosting Activity, its Resources and an RxPermissions bound to it, each created once
 * per ActivityComponent; the module keeps a strong reference to the Activity.
 */
package com.orange.liveboxlib.di.modules

import android.app.Activity
import android.content.res.Resources

import com.orange.liveboxlib.di.PerActivity
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val mContext: Activity) {

    @PerActivity
    @Provides
    fun activity(): Activity = mContext

    @PerActivity
    @Provides
    fun resources(): Resources = mContext.resources

    @PerActivity
    @Provides
    fun rxPermissions():RxPermissions = RxPermissions(mContext)

}
