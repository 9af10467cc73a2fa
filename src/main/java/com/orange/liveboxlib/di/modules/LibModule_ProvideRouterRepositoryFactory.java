/*
 * Supplies the router repository interface to Dagger by asking LibModule to turn a concrete
 * RouterRepository into an IRouterRepository. get() pulls the concrete repository from its
 * provider and passes it, with the module, to the static provideRouterRepository, which rejects a
 * null result.
 */
package com.orange.liveboxlib.di.modules;

import com.orange.liveboxlib.data.router.repository.RouterRepository;
import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideRouterRepositoryFactory implements Factory<IRouterRepository> {
  private final LibModule module;

  /**
   * Queried again on every get(); whether that yields a fresh RouterRepository depends on how the
   * provider is scoped.
   */
  private final Provider<RouterRepository> routerRepositoryProvider;

  public LibModule_ProvideRouterRepositoryFactory(
      LibModule module, Provider<RouterRepository> routerRepositoryProvider) {
    this.module = module;
    this.routerRepositoryProvider = routerRepositoryProvider;
  }

  @Override
  public IRouterRepository get() {
    return provideRouterRepository(module, routerRepositoryProvider.get());
  }

  public static LibModule_ProvideRouterRepositoryFactory create(
      LibModule module, Provider<RouterRepository> routerRepositoryProvider) {
    return new LibModule_ProvideRouterRepositoryFactory(module, routerRepositoryProvider);
  }

  /**
   * Being static, it lets callers that hold the module and a repository get the binding without a
   * factory; checkNotNullFromProvides throws NullPointerException if the module method returns
   * null.
   */
  public static IRouterRepository provideRouterRepository(
      LibModule instance, RouterRepository routerRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRouterRepository(routerRepository));
  }
}
