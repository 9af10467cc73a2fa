/*
 * Dagger factory for FiberCapabilitiesManager: get() and newInstance() build a new manager on
 * every call, while create() returns one shared factory held in a lazily loaded holder class.
 */
package com.orange.liveboxlib.data.router.api.communication;

import dagger.internal.Factory;

public final class FiberCapabilitiesManager_Factory implements Factory<FiberCapabilitiesManager> {
  @Override
  public FiberCapabilitiesManager get() {
    return newInstance();
  }

  public static FiberCapabilitiesManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiberCapabilitiesManager newInstance() {
    return new FiberCapabilitiesManager();
  }

  private static final class InstanceHolder {
    private static final FiberCapabilitiesManager_Factory INSTANCE = new FiberCapabilitiesManager_Factory();
  }
}
