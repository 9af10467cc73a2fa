/*
 * Dagger factory for a Retrofit.Builder. get() takes a Gson from its provider and passes it to the
 * module's provideRetrofit. The result is a builder rather than a finished Retrofit, and
 * checkNotNullFromProvides rejects null.
 */
package com.orange.liveboxlib.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LibModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  private final LibModule module;

  private final Provider<Gson> gsonProvider;

  public LibModule_ProvideRetrofitFactory(LibModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Gson is fetched from the provider each time a builder is requested.
    return provideRetrofit(module, gsonProvider.get());
  }

  public static LibModule_ProvideRetrofitFactory create(
      LibModule module, Provider<Gson> gsonProvider) {
    return new LibModule_ProvideRetrofitFactory(module, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofit(LibModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson));
  }
}
