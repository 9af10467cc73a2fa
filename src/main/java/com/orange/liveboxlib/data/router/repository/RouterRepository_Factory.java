/*
 * Builds RouterRepository instances for Dagger's Factory interface. The repository is created
 * through its no-argument constructor, and then the static setters of
 * RouterRepository_MembersInjector fill five of its fields from the held providers. create and the
 * constructor only store the providers, so no dependency is resolved until get is called.
 */
package com.orange.liveboxlib.data.router.repository;

import com.orange.liveboxlib.data.nativescreen.repository.DiagnosisRepository;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.router.repository.datasource.RouterFactory;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.data.util.network.WifiConnect;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterRepository_Factory implements Factory<RouterRepository> {
  private final Provider<RouterFactory> factoryProvider;

  private final Provider<DiagnosisRepository> diagnosisRepositoryProvider;

  private final Provider<RouterCache> cacheProvider;

  private final Provider<UtilNetworkManager> networkManagerProvider;

  private final Provider<WifiConnect> wifiConnectProvider;

  public RouterRepository_Factory(Provider<RouterFactory> factoryProvider,
      Provider<DiagnosisRepository> diagnosisRepositoryProvider, Provider<RouterCache> cacheProvider,
      Provider<UtilNetworkManager> networkManagerProvider,
      Provider<WifiConnect> wifiConnectProvider) {
    this.factoryProvider = factoryProvider;
    this.diagnosisRepositoryProvider = diagnosisRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.wifiConnectProvider = wifiConnectProvider;
  }

  @Override
  public RouterRepository get() {
    // newInstance on its own returns a repository whose factory, diagnosis repository, cache,
    // network manager and Wi-Fi connection fields are still unset; get fills them before
    // returning.
    RouterRepository instance = newInstance();
    // Each provider is queried once per get call, in this order. Whether repeated calls receive
    // the same dependency objects depends on how those providers are bound.
    RouterRepository_MembersInjector.injectFactory(instance, factoryProvider.get());
    RouterRepository_MembersInjector.injectDiagnosisRepository(instance, diagnosisRepositoryProvider.get());
    RouterRepository_MembersInjector.injectCache(instance, cacheProvider.get());
    RouterRepository_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    RouterRepository_MembersInjector.injectWifiConnect(instance, wifiConnectProvider.get());
    return instance;
  }

  public static RouterRepository_Factory create(Provider<RouterFactory> factoryProvider,
      Provider<DiagnosisRepository> diagnosisRepositoryProvider, Provider<RouterCache> cacheProvider,
      Provider<UtilNetworkManager> networkManagerProvider,
      Provider<WifiConnect> wifiConnectProvider) {
    return new RouterRepository_Factory(factoryProvider, diagnosisRepositoryProvider, cacheProvider, networkManagerProvider, wifiConnectProvider);
  }

  public static RouterRepository newInstance() {
    return new RouterRepository();
  }
}
