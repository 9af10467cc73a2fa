/*
 * Builds GetSessionIdCase objects for Dagger. The no-argument constructor runs first, then the HAL
 * repository and the diagnosis preferences are set as fields through
 * GetSessionIdCase_MembersInjector. Each get() returns a new case and queries both providers
 * again.
 */
package com.orange.liveboxlib.domain.hal.usecase;

import com.orange.liveboxlib.data.hal.repository.HalRepository;
import com.orange.liveboxlib.domain.nativescreen.util.DiagnosisPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionIdCase_Factory implements Factory<GetSessionIdCase> {
  private final Provider<HalRepository> repositoryProvider;

  private final Provider<DiagnosisPreferences> diagPrefsProvider;

  public GetSessionIdCase_Factory(Provider<HalRepository> repositoryProvider,
      Provider<DiagnosisPreferences> diagPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.diagPrefsProvider = diagPrefsProvider;
  }

  @Override
  public GetSessionIdCase get() {
    // Because injection follows construction, neither repository nor diagPrefs is available inside
    // the GetSessionIdCase constructor.
    GetSessionIdCase instance = newInstance();
    // The repository is set before diagPrefs; if the preferences provider throws, the half-built
    // object is dropped and get() passes the exception on.
    GetSessionIdCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    GetSessionIdCase_MembersInjector.injectDiagPrefs(instance, diagPrefsProvider.get());
    return instance;
  }

  public static GetSessionIdCase_Factory create(Provider<HalRepository> repositoryProvider,
      Provider<DiagnosisPreferences> diagPrefsProvider) {
    return new GetSessionIdCase_Factory(repositoryProvider, diagPrefsProvider);
  }

  public static GetSessionIdCase newInstance() {
    return new GetSessionIdCase();
  }
}
