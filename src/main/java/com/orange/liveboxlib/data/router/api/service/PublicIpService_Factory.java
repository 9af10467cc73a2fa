/*
 * Creates PublicIpService objects by calling the no-argument constructor and then setting the
 * retrofitBuilder field through PublicIpService_MembersInjector. Every get() builds a new service
 * and asks the provider for a Retrofit.Builder, so whether services share one builder depends on
 * that provider.
 */
package com.orange.liveboxlib.data.router.api.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PublicIpService_Factory implements Factory<PublicIpService> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public PublicIpService_Factory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public PublicIpService get() {
    PublicIpService instance = newInstance();
    PublicIpService_MembersInjector.injectRetrofitBuilder(instance, retrofitBuilderProvider.get());
    return instance;
  }

  public static PublicIpService_Factory create(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new PublicIpService_Factory(retrofitBuilderProvider);
  }

  /** Proxies {@link PublicIpService#PublicIpService()}. */
  public static PublicIpService newInstance() {
    return new PublicIpService();
  }
}
