/*
 * Injects the repository dependency into an existing GetDeviceScheduleStatusCase, taking the value
 * from a Provider of IRouterRepository kept in a final field.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDeviceScheduleStatusCase_MembersInjector implements MembersInjector<GetDeviceScheduleStatusCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetDeviceScheduleStatusCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetDeviceScheduleStatusCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetDeviceScheduleStatusCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetDeviceScheduleStatusCase instance) {
    // Delegates to the static method, so this path and the factory's get share one assignment.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GetDeviceScheduleStatusCase instance,
      IRouterRepository repository) {
    // Direct field write, so the field must not be private.
    instance.repository = repository;
  }
}
