/*
 * Supplies ShowScreenCase instances for Dagger. create returns one shared factory kept in a lazily
 * loaded holder class, and each get builds a new ShowScreenCase.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action;

import dagger.internal.Factory;

public final class ShowScreenCase_Factory implements Factory<ShowScreenCase> {
  @Override
  public ShowScreenCase get() {
    return newInstance();
  }

  public static ShowScreenCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowScreenCase newInstance() {
    return new ShowScreenCase();
  }

  private static final class InstanceHolder {
    private static final ShowScreenCase_Factory INSTANCE = new ShowScreenCase_Factory();
  }
}
