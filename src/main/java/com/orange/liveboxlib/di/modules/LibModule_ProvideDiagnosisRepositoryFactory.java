/*
 * Dagger factory for IDiagnosisRepository. get() takes a DiagnosisRepository from its provider and
 * hands it to the module's provideDiagnosisRepository. The static method can also be called
 * directly with an existing repository, and checkNotNullFromProvides throws if the module returns
 * null.
 */
package com.orange.liveboxlib.di.modules;

import com.orange.liveboxlib.data.nativescreen.repository.DiagnosisRepository;
import com.orange.liveboxlib.domain.nativescreen.repository.IDiagnosisRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideDiagnosisRepositoryFactory implements Factory<IDiagnosisRepository> {
  private final LibModule module;

  private final Provider<DiagnosisRepository> diagnosisRepositoryProvider;

  public LibModule_ProvideDiagnosisRepositoryFactory(
      LibModule module,
      Provider<DiagnosisRepository> diagnosisRepositoryProvider) {
    this.module = module;
    this.diagnosisRepositoryProvider = diagnosisRepositoryProvider;
  }

  @Override
  public IDiagnosisRepository get() {
    // A fresh provider lookup happens on each get(), so sharing of the DiagnosisRepository depends
    // on that provider's scope.
    return provideDiagnosisRepository(module, diagnosisRepositoryProvider.get());
  }

  public static LibModule_ProvideDiagnosisRepositoryFactory create(
      LibModule module, Provider<DiagnosisRepository> diagnosisRepositoryProvider) {
    return new LibModule_ProvideDiagnosisRepositoryFactory(module, diagnosisRepositoryProvider);
  }

  public static IDiagnosisRepository provideDiagnosisRepository(
      LibModule instance, DiagnosisRepository diagnosisRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiagnosisRepository(diagnosisRepository));
  }
}
