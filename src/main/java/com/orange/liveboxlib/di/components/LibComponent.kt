/*
 * Singleton-scoped root component built from LibModule. Its provision methods are the only
 * bindings that dependent components such as ActivityComponent can see. A type that LibModule
 * provides but that is not listed here, such as SharedPreferences, IHalRepository or
 * IDiagnosisRepository, cannot be injected through ActivityComponent.
 */
package com.orange.liveboxlib.di.components

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

import com.google.gson.Gson
import com.orange.liveboxlib.Router
import com.orange.liveboxlib.data.device.repository.DeviceRepository
import com.orange.liveboxlib.data.nativescreen.repository.DiagnosisRepository
import com.orange.liveboxlib.data.nativescreen.repository.ProxyRepository
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisFactory
import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.repository.RouterRepository
import com.orange.liveboxlib.data.router.repository.datasource.RouterFactory
import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.di.modules.LibModule
import com.orange.liveboxlib.domain.device.repository.IDeviceRepository
import com.orange.liveboxlib.domain.nativescreen.usecase.CommunicatorRouterCase
import com.orange.liveboxlib.domain.router.repository.IRouterRepository

import dagger.Component

import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
@Component(modules = [LibModule::class])
interface LibComponent {

    /**
     * Returns the shared, unbuilt builder from LibModule; a base URL must be set on it before
     * build(), since the module sets none.
     */
    fun retrofit(): Retrofit.Builder

    fun gson(): Gson

    fun context(): Context

    fun wifiManager(): WifiManager

    fun connectivityManager(): ConnectivityManager

    fun utilNetworkManager(): UtilNetworkManager

    fun getCommunicator(): CommunicatorRouterCase

    /**
     * Backed by LibModule's provider, which returns RouterCache.getInstance().
     */
    fun getRouterCahce(): RouterCache

    /*
  * DEVICE
  */
    fun deviceIRepository(): IDeviceRepository

    /*
   * ROUTER
   */
    fun routerIRepository(): IRouterRepository

    /*
   * LIB
   */
    fun inject(router: Router)

    /*
    PROXY
    */



    fun proxyRepository(): ProxyRepository

    /*
    DEVICE
    */
    fun deviceRepository(): DeviceRepository

    /*
    DIAGNOSIS
    */
    fun diagnosisFactory(): DiagnosisFactory


    fun diagnosisRepository(): DiagnosisRepository


    fun routerFactory(): RouterFactory


    fun routerRepository(): RouterRepository


}
