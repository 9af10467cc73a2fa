/*
 * Sets the repository and diagPrefs fields of a GetSessionIdCase that already exists, pulling one
 * value from each provider per call. The static setters are shared with GetSessionIdCase_Factory,
 * so cases built by the factory and cases injected separately end up wired the same way.
 */
package com.orange.liveboxlib.domain.hal.usecase;

import com.orange.liveboxlib.data.hal.repository.HalRepository;
import com.orange.liveboxlib.domain.nativescreen.util.DiagnosisPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetSessionIdCase_MembersInjector implements MembersInjector<GetSessionIdCase> {
  private final Provider<HalRepository> repositoryProvider;

  private final Provider<DiagnosisPreferences> diagPrefsProvider;

  public GetSessionIdCase_MembersInjector(Provider<HalRepository> repositoryProvider,
      Provider<DiagnosisPreferences> diagPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.diagPrefsProvider = diagPrefsProvider;
  }

  public static MembersInjector<GetSessionIdCase> create(
      Provider<HalRepository> repositoryProvider,
      Provider<DiagnosisPreferences> diagPrefsProvider) {
    return new GetSessionIdCase_MembersInjector(repositoryProvider, diagPrefsProvider);
  }

  @Override
  public void injectMembers(GetSessionIdCase instance) {
    // Calling this more than once replaces both fields with whatever the providers return at that
    // moment, which matters when the providers are unscoped.
    injectRepository(instance, repositoryProvider.get());
    injectDiagPrefs(instance, diagPrefsProvider.get());
  }

  /**
   * Takes the concrete HalRepository type, so the graph must bind that class itself, not an
   * interface, for this injection.
   */
  public static void injectRepository(GetSessionIdCase instance, HalRepository repository) {
    instance.repository = repository;
  }

  public static void injectDiagPrefs(GetSessionIdCase instance, DiagnosisPreferences diagPrefs) {
    // Direct field write: diagPrefs must be visible in this package, and a null passed in is
    // stored as is.
    instance.diagPrefs = diagPrefs;
  }
}
