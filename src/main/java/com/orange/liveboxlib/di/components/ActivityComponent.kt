/*
 * Dagger component, scoped per activity, that fills the fields of the listed fragments. It depends
 * on LibComponent, so a fragment can receive only what LibComponent exposes through its provision
 * methods, plus what ActivityModule provides: the Activity, its Resources and RxPermissions.
 */
package com.orange.liveboxlib.di.components

import com.orange.liveboxlib.di.PerActivity
import com.orange.liveboxlib.di.modules.ActivityModule
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.DynamicHelpFragment
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.LoginRouterFragment
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.LoginRouterWithQrFragment
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.QRScannerFragment
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.StartDiagnosticFragment
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WelcomeFragment
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WifiConnectFragment
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WpsFragment

import dagger.Component

/**
 * PerActivity bindings are memoized per component instance, so each component that Injection
 * builds holds its own copies.
 */
@PerActivity
@Component(dependencies = [LibComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {

    /**
     * Dagger picks the overload from the fragment's static type, so a new fragment needs its own
     * inject method here.
     */
    fun inject(fragment: WelcomeFragment)

    fun inject(fragment: WifiConnectFragment)

    fun inject(fragment: LoginRouterFragment)
    fun inject(fragment: LoginRouterWithQrFragment)

    fun inject(fragment: StartDiagnosticFragment)
    fun inject(fragment: QRScannerFragment)

    fun inject(fragment: WpsFragment)
    fun inject(fragment: DynamicHelpFragment)
}
