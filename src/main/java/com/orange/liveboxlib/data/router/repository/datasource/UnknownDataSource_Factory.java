/*
 * Supplies UnknownDataSource objects, which need nothing injected; each get constructs a new one.
 */
package com.orange.liveboxlib.data.router.repository.datasource;

import dagger.internal.Factory;

public final class UnknownDataSource_Factory
    implements Factory<UnknownDataSource> {
  @Override
  public UnknownDataSource get() {
    return newInstance();
  }

  /**
   * Hands out one shared factory, since it holds no state.
   */
  public static UnknownDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnknownDataSource newInstance() {
    return new UnknownDataSource();
  }

  /**
   * Class loading creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final UnknownDataSource_Factory INSTANCE = new UnknownDataSource_Factory();
  }
}
