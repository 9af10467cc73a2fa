/*
 * Supplies HalApiService objects for injection: create returns one shared factory, and each get
 * call builds a new HalApiService.
 */
package com.orange.liveboxlib.data.hal.api;

import dagger.internal.Factory;

public final class HalApiService_Factory implements Factory<HalApiService> {
  @Override
  public HalApiService get() {
    return newInstance();
  }

  public static HalApiService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HalApiService newInstance() {
    return new HalApiService();
  }

  /**
   * Holds the shared factory, which is created the first time create is called.
   */
  private static final class InstanceHolder {
    private static final HalApiService_Factory INSTANCE = new HalApiService_Factory();
  }
}
