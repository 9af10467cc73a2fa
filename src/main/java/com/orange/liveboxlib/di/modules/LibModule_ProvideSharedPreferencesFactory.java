/*
 * Supplies SharedPreferences to Dagger from LibModule.provideSharedPreferences, which takes no
 * inputs, so the factory holds only the module and delegates to it on each get().
 */
package com.orange.liveboxlib.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final LibModule module;

  public LibModule_ProvideSharedPreferencesFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static LibModule_ProvideSharedPreferencesFactory create(LibModule module) {
    return new LibModule_ProvideSharedPreferencesFactory(module);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw NullPointerException
   * instead of injecting null.
   */
  public static SharedPreferences provideSharedPreferences(LibModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
