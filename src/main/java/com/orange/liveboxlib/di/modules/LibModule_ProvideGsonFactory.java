/*
 * Dagger factory that yields the Gson instance built by a LibModule. get() delegates to
 * provideGson, which asks the module on each call and fails through checkNotNullFromProvides on
 * null.
 */
package com.orange.liveboxlib.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvideGsonFactory implements Factory<Gson> {
  private final LibModule module;

  public LibModule_ProvideGsonFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static LibModule_ProvideGsonFactory create(LibModule module) {
    return new LibModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(LibModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
