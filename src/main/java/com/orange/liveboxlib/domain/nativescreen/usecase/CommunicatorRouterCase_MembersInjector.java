/*
 * Writes the four dependencies of an existing CommunicatorRouterCase: a RouterCache, a router
 * repository, a diagnosis repository and a proxy repository. The constructor, or the equivalent
 * static create, keeps the providers. injectMembers then takes one value from each provider per
 * call and hands it to the matching static setter. The factory calls the same setters, so both
 * paths fill the same fields in the same order.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.domain.nativescreen.repository.IDiagnosisRepository;
import com.orange.liveboxlib.domain.nativescreen.repository.IProxyRepository;
import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each injection receives whatever objects the providers
 * return at that moment.
 */
public final class CommunicatorRouterCase_MembersInjector implements MembersInjector<CommunicatorRouterCase> {
  private final Provider<RouterCache> cacheProvider;

  private final Provider<IRouterRepository> routerRepositoryProvider;

  private final Provider<IDiagnosisRepository> diagnosisRepositoryProvider;

  private final Provider<IProxyRepository> proxyRepositoryProvider;

  public CommunicatorRouterCase_MembersInjector(
      Provider<RouterCache> cacheProvider,
      Provider<IRouterRepository> routerRepositoryProvider,
      Provider<IDiagnosisRepository> diagnosisRepositoryProvider,
      Provider<IProxyRepository> proxyRepositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.diagnosisRepositoryProvider = diagnosisRepositoryProvider;
    this.proxyRepositoryProvider = proxyRepositoryProvider;
  }

  public static MembersInjector<CommunicatorRouterCase> create(
      Provider<RouterCache> cacheProvider, Provider<IRouterRepository> routerRepositoryProvider, Provider<IDiagnosisRepository> diagnosisRepositoryProvider, Provider<IProxyRepository> proxyRepositoryProvider) {
    return new CommunicatorRouterCase_MembersInjector(cacheProvider, routerRepositoryProvider, diagnosisRepositoryProvider, proxyRepositoryProvider);
  }

  /**
   * If a provider throws partway through, the fields set before it keep their new values and the
   * rest are left untouched.
   */
  @Override
  public void injectMembers(CommunicatorRouterCase instance) {
    injectCache(instance, cacheProvider.get());
    injectRouterRepository(instance, routerRepositoryProvider.get());
    injectDiagnosisRepository(instance, diagnosisRepositoryProvider.get());
    injectProxyRepository(instance, proxyRepositoryProvider.get());
  }

  /**
   * The setters assign the field directly, which needs CommunicatorRouterCase to stay in this
   * package with non-private fields. There is no null check, so a null value is stored as it is.
   */
  public static void injectCache(CommunicatorRouterCase instance, RouterCache cache) {
    instance.cache = cache;
  }

  public static void injectRouterRepository(CommunicatorRouterCase instance, IRouterRepository routerRepository) {
    instance.routerRepository = routerRepository;
  }

  public static void injectDiagnosisRepository(CommunicatorRouterCase instance, IDiagnosisRepository diagnosisRepository) {
    instance.diagnosisRepository = diagnosisRepository;
  }

  public static void injectProxyRepository(CommunicatorRouterCase instance, IProxyRepository proxyRepository) {
    instance.proxyRepository = proxyRepository;
  }
}
