/*
 * Provides LibComponent's singleton bindings. It maps repository interfaces to their concrete
 * classes and exposes system services taken from the application context. It also builds a Gson
 * and a preconfigured Retrofit.Builder. WifiManager and ConnectivityManager feed
 * UtilNetworkManager, which in turn feeds HttpCommunication. The constructor arguments are fixed
 * for the component's life, so logEnabled only takes effect when Injection first builds the
 * component.
 */
package com.orange.liveboxlib.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.orange.liveboxlib.data.device.repository.DeviceRepository
import com.orange.liveboxlib.data.hal.repository.HalRepository
import com.orange.liveboxlib.data.nativescreen.repository.DiagnosisRepository
import com.orange.liveboxlib.data.nativescreen.repository.ProxyRepository
import com.orange.liveboxlib.data.router.api.communication.gui.HttpCommunication
import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.repository.RouterRepository
import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.domain.device.repository.IDeviceRepository
import com.orange.liveboxlib.domain.hal.repository.IHalRepository
import com.orange.liveboxlib.domain.nativescreen.repository.IDiagnosisRepository
import com.orange.liveboxlib.domain.nativescreen.repository.IProxyRepository
import com.orange.liveboxlib.domain.router.repository.IRouterRepository

import dagger.Module
import dagger.Provides

import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class LibModule(private val context: Context,  private val logEnabled: Boolean) {



    @Provides
    @Singleton
    fun provideContext(): Context {
        return context
    }

    /*
      * ROUTER
      */
    @Provides
    @Singleton
    fun provideRouterRepository(routerRepository: RouterRepository): IRouterRepository {
        return routerRepository
    }

    /*
 * DIAGNOSIS
 */
    @Provides
    @Singleton
    fun provideDiagnosisRepository(diagnosisRepository: DiagnosisRepository): IDiagnosisRepository {
        return diagnosisRepository
    }

    /*
   * PROXY
   */
    @Provides
    @Singleton
    fun provideProxyRepository(proxyRepository: ProxyRepository): IProxyRepository {
        return proxyRepository
    }

    /*
 * DEVICE
 */
    @Provides
    @Singleton
    fun provideDeviceRepository(deviceRepository: DeviceRepository): IDeviceRepository {
        return deviceRepository
    }

    /*
  * HAL
  */
    @Provides
    @Singleton
    fun provideHalRepository(halRepository: HalRepository): IHalRepository {
        return halRepository
    }

    @Provides
    @Singleton
    fun provideRouterCache(): RouterCache {
        return RouterCache.getInstance()
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences {
        // Uses the application context so that no Activity is retained; MODE_PRIVATE keeps the
        // file readable only by this app.
        return context.getApplicationContext().getSharedPreferences(
                "com.orange.liveboxlib",
                Context.MODE_PRIVATE
        )
    }

    @Provides
    @Singleton
    fun provideWifiManager(context: Context): WifiManager {
        // If getSystemService returns null, the non-null cast throws instead of providing null.
        return context.applicationContext.getSystemService(
                Context.WIFI_SERVICE
        ) as WifiManager
    }

    @Provides
    @Singleton
    fun provideConnectivityManager(context: Context): ConnectivityManager {
        return context.applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
    }

    @Provides
    @Singleton
    fun provideUtilNetworkManager(wifiManager: WifiManager, connectivityManager: ConnectivityManager):
            UtilNetworkManager {
        // The argument order is connectivity first, then wifi, the reverse of this method's
        // parameters.
        return UtilNetworkManager(connectivityManager, wifiManager)
    }

    @Provides
    @Singleton
    fun provideHttpComunication(utilNetworkManager: UtilNetworkManager): HttpCommunication{
        return HttpCommunication(utilNetworkManager)

    }

    //region Gson
    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Fields that are final, transient or static are skipped in both directions, so a Kotlin
        // val field is never read or written. serializeNulls writes null fields out: a var name
        // that is null becomes "name": null rather than being omitted.
        return GsonBuilder()
                .excludeFieldsWithModifiers(
                        Modifier.FINAL,
                        Modifier.TRANSIENT,
                        Modifier.STATIC
                )
                .serializeNulls()
                .create()
    }

    //endregion

    //region Retrofit
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson): Retrofit.Builder {

        val logging = HttpLoggingInterceptor()
        // set your desired log level
        when (logEnabled) {
            true -> logging.level = HttpLoggingInterceptor.Level.BODY
            else -> logging.level = HttpLoggingInterceptor.Level.NONE
        }


        // Ten-second connect and read limits; retryOnConnectionFailure lets OkHttp silently retry
        // on connectivity failures.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS) // connect timeout
            .readTimeout(10, TimeUnit.SECONDS) // socket timeout
            .retryOnConnectionFailure(true)
            .addInterceptor(logging) // add logging as last interceptor
            .build()


        // Because this Builder is a singleton, configuration such as baseUrl that one caller
        // applies to it stays in place for every later caller.
        val builder = Retrofit.Builder().client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))


        return builder
    }
    //endregion
}
