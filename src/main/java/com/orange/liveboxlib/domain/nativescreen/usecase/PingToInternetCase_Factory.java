/*
 * Builds PingToInternetCase objects. get makes one through newInstance, then sets its public IP
 * service from the provider via the members injector's static setter. newInstance on its own
 * returns an object whose service field is still unset.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.data.router.api.service.PublicIpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PingToInternetCase_Factory implements Factory<PingToInternetCase> {
  private final Provider<PublicIpService> ipServiceProvider;

  public PingToInternetCase_Factory(Provider<PublicIpService> ipServiceProvider) {
    this.ipServiceProvider = ipServiceProvider;
  }

  @Override
  public PingToInternetCase get() {
    PingToInternetCase instance = newInstance();
    // This runs after the constructor has returned, so the constructor cannot see the service.
    PingToInternetCase_MembersInjector.injectIpService(instance, ipServiceProvider.get());
    return instance;
  }

  public static PingToInternetCase_Factory create(Provider<PublicIpService> ipServiceProvider) {
    return new PingToInternetCase_Factory(ipServiceProvider);
  }

  public static PingToInternetCase newInstance() {
    return new PingToInternetCase();
  }
}
