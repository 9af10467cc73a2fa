/*
 * Sets the retrofitBuilder field of an existing PublicIpService from a stored provider.
 * injectMembers fetches a builder and passes it to the static injectRetrofitBuilder, which
 * PublicIpService_Factory also calls right after construction. The builder is stored as handed
 * over, null included, and replaces any earlier value.
 */
package com.orange.liveboxlib.data.router.api.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PublicIpService_MembersInjector implements MembersInjector<PublicIpService> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public PublicIpService_MembersInjector(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  public static MembersInjector<PublicIpService> create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new PublicIpService_MembersInjector(retrofitBuilderProvider);
  }

  @Override
  public void injectMembers(PublicIpService instance) {
    injectRetrofitBuilder(instance, retrofitBuilderProvider.get());
  }

  public static void injectRetrofitBuilder(
      PublicIpService instance, Retrofit.Builder retrofitBuilder) {
    instance.retrofitBuilder = retrofitBuilder;
  }
}
