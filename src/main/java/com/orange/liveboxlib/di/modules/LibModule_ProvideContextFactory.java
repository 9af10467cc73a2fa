/*
 * Dagger factory that yields the Context supplied by a LibModule. get() delegates to the static
 * provideContext method, which calls the module and fails through checkNotNullFromProvides if the
 * result is null.
 */
package com.orange.liveboxlib.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvideContextFactory implements Factory<Context> {
  private final LibModule module;

  public LibModule_ProvideContextFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static LibModule_ProvideContextFactory create(LibModule module) {
    return new LibModule_ProvideContextFactory(module);
  }

  public static Context provideContext(LibModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
