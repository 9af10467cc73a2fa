/*
 * Produces CommunicatorRouterCase objects wired to a router cache and three repositories. get
 * first builds a bare instance with the no-argument constructor. It then sets the four fields one
 * by one through the static setters of CommunicatorRouterCase_MembersInjector, drawing one value
 * from each provider in the order cache, router, diagnosis, proxy. The instance is returned only
 * after all four fields are set.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.domain.nativescreen.repository.IDiagnosisRepository;
import com.orange.liveboxlib.domain.nativescreen.repository.IProxyRepository;
import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicatorRouterCase_Factory implements Factory<CommunicatorRouterCase> {
  private final Provider<RouterCache> cacheProvider;

  private final Provider<IRouterRepository> routerRepositoryProvider;

  private final Provider<IDiagnosisRepository> diagnosisRepositoryProvider;

  private final Provider<IProxyRepository> proxyRepositoryProvider;

  public CommunicatorRouterCase_Factory(
      Provider<RouterCache> cacheProvider, Provider<IRouterRepository> routerRepositoryProvider, Provider<IDiagnosisRepository> diagnosisRepositoryProvider, Provider<IProxyRepository> proxyRepositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.diagnosisRepositoryProvider = diagnosisRepositoryProvider;
    this.proxyRepositoryProvider = proxyRepositoryProvider;
  }

  /**
   * If any provider throws, the exception leaves get before the return statement and the partly
   * filled instance is dropped.
   */
  @Override
  public CommunicatorRouterCase get() {
    CommunicatorRouterCase instance = newInstance();
    CommunicatorRouterCase_MembersInjector.injectCache(instance, cacheProvider.get());
    CommunicatorRouterCase_MembersInjector.injectRouterRepository(instance, routerRepositoryProvider.get());
    CommunicatorRouterCase_MembersInjector.injectDiagnosisRepository(instance, diagnosisRepositoryProvider.get());
    CommunicatorRouterCase_MembersInjector.injectProxyRepository(instance, proxyRepositoryProvider.get());
    return instance;
  }

  public static CommunicatorRouterCase_Factory create(
      Provider<RouterCache> cacheProvider, Provider<IRouterRepository> routerRepositoryProvider, Provider<IDiagnosisRepository> diagnosisRepositoryProvider, Provider<IProxyRepository> proxyRepositoryProvider) {
    return new CommunicatorRouterCase_Factory(cacheProvider, routerRepositoryProvider, diagnosisRepositoryProvider, proxyRepositoryProvider);
  }

  /**
   * Returns an object with none of the four dependency fields set; get fills them in afterwards.
   */
  public static CommunicatorRouterCase newInstance() {
    return new CommunicatorRouterCase();
  }
}
