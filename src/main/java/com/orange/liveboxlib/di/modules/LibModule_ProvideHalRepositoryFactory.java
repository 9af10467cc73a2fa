/*
 * Dagger factory for IHalRepository. get() obtains a HalRepository from its provider and passes it
 * to the module's provideHalRepository. The static method accepts an existing repository, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.orange.liveboxlib.di.modules;

import com.orange.liveboxlib.data.hal.repository.HalRepository;
import com.orange.liveboxlib.domain.hal.repository.IHalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideHalRepositoryFactory implements Factory<IHalRepository> {
  private final LibModule module;

  private final Provider<HalRepository> halRepositoryProvider;

  public LibModule_ProvideHalRepositoryFactory(
      LibModule module, Provider<HalRepository> halRepositoryProvider) {
    this.module = module;
    this.halRepositoryProvider = halRepositoryProvider;
  }

  @Override
  public IHalRepository get() {
    // The provider is asked again on each get(), so instance sharing follows the provider's scope.
    return provideHalRepository(module, halRepositoryProvider.get());
  }

  public static LibModule_ProvideHalRepositoryFactory create(
      LibModule module, Provider<HalRepository> halRepositoryProvider) {
    return new LibModule_ProvideHalRepositoryFactory(module, halRepositoryProvider);
  }

  public static IHalRepository provideHalRepository(
      LibModule instance, HalRepository halRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideHalRepository(halRepository));
  }
}
