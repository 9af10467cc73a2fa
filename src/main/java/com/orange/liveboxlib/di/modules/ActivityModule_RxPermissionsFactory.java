/*
 * Dagger factory that yields an RxPermissions instance from an ActivityModule. get() forwards to
 * the static rxPermissions method, which asks the module on each call and fails through
 * checkNotNullFromProvides when the module returns null.
 */
package com.orange.liveboxlib.di.modules;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_RxPermissionsFactory implements Factory<RxPermissions> {
  private final ActivityModule module;

  public ActivityModule_RxPermissionsFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return rxPermissions(module);
  }

  public static ActivityModule_RxPermissionsFactory create(ActivityModule module) {
    return new ActivityModule_RxPermissionsFactory(module);
  }

  public static RxPermissions rxPermissions(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxPermissions());
  }
}
