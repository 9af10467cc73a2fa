/*
 * Fills the repository field of an existing GetWifiScheduleActivationRule from a Provider of
 * IRouterRepository, implementing Dagger's MembersInjector.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWifiScheduleActivationRule_MembersInjector implements MembersInjector<GetWifiScheduleActivationRule> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiScheduleActivationRule_MembersInjector(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetWifiScheduleActivationRule> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiScheduleActivationRule_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetWifiScheduleActivationRule instance) {
    // Takes a new value from the provider on each call, so repeated injection of one instance may
    // swap its repository, depending on the provider's binding.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GetWifiScheduleActivationRule instance,
      IRouterRepository repository) {
    // A null argument is stored unchanged.
    instance.repository = repository;
  }
}
