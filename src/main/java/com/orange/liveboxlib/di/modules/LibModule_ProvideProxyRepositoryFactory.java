/*
 * Dagger factory for IProxyRepository. get() pulls a ProxyRepository from its provider and passes
 * it to the module's provideProxyRepository, which exposes it through the interface.
 * checkNotNullFromProvides throws when the module returns null.
 */
package com.orange.liveboxlib.di.modules;

import com.orange.liveboxlib.data.nativescreen.repository.ProxyRepository;
import com.orange.liveboxlib.domain.nativescreen.repository.IProxyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideProxyRepositoryFactory implements Factory<IProxyRepository> {
  private final LibModule module;

  private final Provider<ProxyRepository> proxyRepositoryProvider;

  public LibModule_ProvideProxyRepositoryFactory(
      LibModule module, Provider<ProxyRepository> proxyRepositoryProvider) {
    this.module = module;
    this.proxyRepositoryProvider = proxyRepositoryProvider;
  }

  @Override
  public IProxyRepository get() {
    // The provider is queried on every get(), so whether one ProxyRepository is reused depends on
    // the provider's scope.
    return provideProxyRepository(module, proxyRepositoryProvider.get());
  }

  public static LibModule_ProvideProxyRepositoryFactory create(
      LibModule module, Provider<ProxyRepository> proxyRepositoryProvider) {
    return new LibModule_ProvideProxyRepositoryFactory(module, proxyRepositoryProvider);
  }

  public static IProxyRepository provideProxyRepository(
      LibModule instance, ProxyRepository proxyRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProxyRepository(proxyRepository));
  }
}
