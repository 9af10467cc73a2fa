/*
 * Injects five dependencies into an already constructed RouterRepository by writing its fields
 * directly, so those fields must be visible within this package. injectMembers takes one value
 * from each held provider and passes it through the matching static setter.
 * RouterRepository_Factory calls the same static setters after construction, so both paths assign
 * the fields in the same way.
 */
package com.orange.liveboxlib.data.router.repository;

import com.orange.liveboxlib.data.nativescreen.repository.DiagnosisRepository;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.router.repository.datasource.RouterFactory;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.data.util.network.WifiConnect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouterRepository_MembersInjector implements MembersInjector<RouterRepository> {
  private final Provider<RouterFactory> factoryProvider;

  private final Provider<DiagnosisRepository> diagnosisRepositoryProvider;

  private final Provider<RouterCache> cacheProvider;

  private final Provider<UtilNetworkManager> networkManagerProvider;

  private final Provider<WifiConnect> wifiConnectProvider;

  public RouterRepository_MembersInjector(Provider<RouterFactory> factoryProvider,
      Provider<DiagnosisRepository> diagnosisRepositoryProvider, Provider<RouterCache> cacheProvider,
      Provider<UtilNetworkManager> networkManagerProvider,
      Provider<WifiConnect> wifiConnectProvider) {
    this.factoryProvider = factoryProvider;
    this.diagnosisRepositoryProvider = diagnosisRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.wifiConnectProvider = wifiConnectProvider;
  }

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<RouterRepository> create(
      Provider<RouterFactory> factoryProvider, Provider<DiagnosisRepository> diagnosisRepositoryProvider, Provider<RouterCache> cacheProvider,
      Provider<UtilNetworkManager> networkManagerProvider, Provider<WifiConnect> wifiConnectProvider) {
    return new RouterRepository_MembersInjector(factoryProvider, diagnosisRepositoryProvider, cacheProvider, networkManagerProvider, wifiConnectProvider);
  }

  @Override
  public void injectMembers(RouterRepository instance) {
    // The order is factory, diagnosis repository, cache, network manager, then Wi-Fi connection.
    // Each provider's get runs on every call, so injecting the same instance twice assigns all
    // five fields again.
    injectFactory(instance, factoryProvider.get());
    injectDiagnosisRepository(instance, diagnosisRepositoryProvider.get());
    injectCache(instance, cacheProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectWifiConnect(instance, wifiConnectProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no checks, so a null argument is stored as
   * given and any earlier value is overwritten.
   */
  public static void injectFactory(RouterRepository instance, RouterFactory factory) {
    instance.factory = factory;
  }

  public static void injectDiagnosisRepository(RouterRepository instance, DiagnosisRepository diagnosisRepository) {
    instance.diagnosisRepository = diagnosisRepository;
  }

  public static void injectCache(RouterRepository instance, RouterCache cache) {
    instance.cache = cache;
  }

  public static void injectNetworkManager(RouterRepository instance,
      UtilNetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectWifiConnect(RouterRepository instance, WifiConnect wifiConnect) {
    instance.wifiConnect = wifiConnect;
  }
}
