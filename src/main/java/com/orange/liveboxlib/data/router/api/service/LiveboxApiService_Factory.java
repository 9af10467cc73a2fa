/*
 * Creates LiveboxApiService objects by running the no-argument constructor and then filling three
 * fields, a FiberCapabilitiesManager, a UtilNetworkManager and a RouterCache, through the static
 * setters of LiveboxApiService_MembersInjector. The three providers are stored once and queried on
 * every get(), so each call returns a new service wired with whatever instances those providers
 * hand out.
 */
package com.orange.liveboxlib.data.router.api.service;

import com.orange.liveboxlib.data.router.api.communication.FiberCapabilitiesManager;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveboxApiService_Factory implements Factory<LiveboxApiService> {
  private final Provider<FiberCapabilitiesManager> capabilitiesManagerProvider;

  private final Provider<UtilNetworkManager> utilNetworkManagerProvider;

  private final Provider<RouterCache> routerCacheProvider;

  public LiveboxApiService_Factory(
      Provider<FiberCapabilitiesManager> capabilitiesManagerProvider,
      Provider<UtilNetworkManager> utilNetworkManagerProvider,
      Provider<RouterCache> routerCacheProvider) {
    this.capabilitiesManagerProvider = capabilitiesManagerProvider;
    this.utilNetworkManagerProvider = utilNetworkManagerProvider;
    this.routerCacheProvider = routerCacheProvider;
  }

  @Override
  public LiveboxApiService get() {
    // The service is built empty and injected afterwards, so its constructor runs before this code
    // assigns capabilitiesManager, utilNetworkManager and routerCache.
    LiveboxApiService instance = newInstance();
    LiveboxApiService_MembersInjector.injectCapabilitiesManager(
        instance, capabilitiesManagerProvider.get());
    LiveboxApiService_MembersInjector.injectUtilNetworkManager(
        instance, utilNetworkManagerProvider.get());
    LiveboxApiService_MembersInjector.injectRouterCache(instance, routerCacheProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; none of them is queried until get() is
   * called.
   */
  public static LiveboxApiService_Factory create(
      Provider<FiberCapabilitiesManager> capabilitiesManagerProvider,
      Provider<UtilNetworkManager> utilNetworkManagerProvider,
      Provider<RouterCache> routerCacheProvider) {
    return new LiveboxApiService_Factory(
        capabilitiesManagerProvider, utilNetworkManagerProvider, routerCacheProvider);
  }

  /** Proxies {@link LiveboxApiService#LiveboxApiService()}. */
  public static LiveboxApiService newInstance() {
    return new LiveboxApiService();
  }
}
