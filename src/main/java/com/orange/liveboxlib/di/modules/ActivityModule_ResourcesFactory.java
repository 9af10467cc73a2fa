/*
 * Dagger factory that yields Resources from an ActivityModule. get() forwards to the static
 * resources method, which calls the module's resources() on every request and fails through
 * checkNotNullFromProvides if it returns null.
 */
package com.orange.liveboxlib.di.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ResourcesFactory implements Factory<Resources> {
  private final ActivityModule module;

  public ActivityModule_ResourcesFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return resources(module);
  }

  public static ActivityModule_ResourcesFactory create(ActivityModule module) {
    return new ActivityModule_ResourcesFactory(module);
  }

  public static Resources resources(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.resources());
  }
}
