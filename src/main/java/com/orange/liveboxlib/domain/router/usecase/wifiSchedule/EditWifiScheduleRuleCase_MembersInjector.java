/*
 * Sets the repository field of an existing EditWifiScheduleRuleCase from a held Provider of
 * IRouterRepository, for Dagger member injection.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditWifiScheduleRuleCase_MembersInjector implements MembersInjector<EditWifiScheduleRuleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public EditWifiScheduleRuleCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EditWifiScheduleRuleCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new EditWifiScheduleRuleCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EditWifiScheduleRuleCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(EditWifiScheduleRuleCase instance,
      IRouterRepository repository) {
    // Assigns the field directly, so repository must be non-private and visible in this package.
    // EditWifiScheduleRuleCase_Factory reuses this method after it constructs an instance.
    instance.repository = repository;
  }
}
