/*
 * Sets the public IP service field of a PingToInternetCase that already exists. injectMembers
 * takes one service from the provider on each call and passes it to injectIpService.
 * PingToInternetCase_Factory also calls that static setter right after constructing an instance.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.data.router.api.service.PublicIpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PingToInternetCase_MembersInjector implements MembersInjector<PingToInternetCase> {
  private final Provider<PublicIpService> ipServiceProvider;

  public PingToInternetCase_MembersInjector(Provider<PublicIpService> ipServiceProvider) {
    this.ipServiceProvider = ipServiceProvider;
  }

  public static MembersInjector<PingToInternetCase> create(
      Provider<PublicIpService> ipServiceProvider) {
    return new PingToInternetCase_MembersInjector(ipServiceProvider);
  }

  @Override
  public void injectMembers(PingToInternetCase instance) {
    injectIpService(instance, ipServiceProvider.get());
  }

  public static void injectIpService(PingToInternetCase instance,
      PublicIpService ipService) {
    // The field is written with no null check, and any value it held before is replaced.
    instance.ipService = ipService;
  }
}
