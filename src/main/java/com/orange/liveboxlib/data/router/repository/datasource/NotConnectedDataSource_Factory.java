/*
 * Supplies NotConnectedDataSource objects, which need nothing injected; each get constructs a new
 * one.
 */
package com.orange.liveboxlib.data.router.repository.datasource;

import dagger.internal.Factory;

public final class NotConnectedDataSource_Factory
    implements Factory<NotConnectedDataSource> {
  @Override
  public NotConnectedDataSource get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, since the factory holds no state and one copy serves every caller.
   */
  public static NotConnectedDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotConnectedDataSource newInstance() {
    return new NotConnectedDataSource();
  }

  /**
   * Class loading creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final NotConnectedDataSource_Factory INSTANCE = new NotConnectedDataSource_Factory();
  }
}
