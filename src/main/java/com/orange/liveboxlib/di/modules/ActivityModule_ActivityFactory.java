/*
 * Dagger factory that yields the Activity held by an ActivityModule. get() forwards to the static
 * activity method, which calls the module's activity() and fails through checkNotNullFromProvides
 * if that returns null.
 */
package com.orange.liveboxlib.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  public static Activity activity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activity());
  }
}
