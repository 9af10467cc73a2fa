/*
 * Sets the capabilitiesManager, utilNetworkManager and routerCache fields of a LiveboxApiService
 * that already exists. injectMembers draws one value from each stored provider and passes it to
 * the matching static setter. LiveboxApiService_Factory calls the same setters after construction,
 * so both routes assign the same fields.
 */
package com.orange.liveboxlib.data.router.api.service;

import com.orange.liveboxlib.data.router.api.communication.FiberCapabilitiesManager;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveboxApiService_MembersInjector implements MembersInjector<LiveboxApiService> {
  private final Provider<FiberCapabilitiesManager> capabilitiesManagerProvider;

  private final Provider<UtilNetworkManager> utilNetworkManagerProvider;

  private final Provider<RouterCache> routerCacheProvider;

  public LiveboxApiService_MembersInjector(
      Provider<FiberCapabilitiesManager> capabilitiesManagerProvider,
      Provider<UtilNetworkManager> utilNetworkManagerProvider,
      Provider<RouterCache> routerCacheProvider) {
    this.capabilitiesManagerProvider = capabilitiesManagerProvider;
    this.utilNetworkManagerProvider = utilNetworkManagerProvider;
    this.routerCacheProvider = routerCacheProvider;
  }

  public static MembersInjector<LiveboxApiService> create(
      Provider<FiberCapabilitiesManager> capabilitiesManagerProvider,
      Provider<UtilNetworkManager> utilNetworkManagerProvider,
      Provider<RouterCache> routerCacheProvider) {
    return new LiveboxApiService_MembersInjector(
        capabilitiesManagerProvider, utilNetworkManagerProvider, routerCacheProvider);
  }

  @Override
  public void injectMembers(LiveboxApiService instance) {
    // Assignments run in a fixed order, capabilities manager first and router cache last. If a
    // provider throws partway, the fields after it keep their previous values.
    injectCapabilitiesManager(instance, capabilitiesManagerProvider.get());
    injectUtilNetworkManager(instance, utilNetworkManagerProvider.get());
    injectRouterCache(instance, routerCacheProvider.get());
  }

  /**
   * Plain field writes with no checks: a null argument is stored as is, and calling a setter again
   * replaces the earlier value.
   */
  public static void injectCapabilitiesManager(
      LiveboxApiService instance, FiberCapabilitiesManager capabilitiesManager) {
    instance.capabilitiesManager = capabilitiesManager;
  }

  public static void injectUtilNetworkManager(
      LiveboxApiService instance, UtilNetworkManager utilNetworkManager) {
    instance.utilNetworkManager = utilNetworkManager;
  }

  public static void injectRouterCache(LiveboxApiService instance, RouterCache routerCache) {
    instance.routerCache = routerCache;
  }
}
