/*
 * Builds DeviceRepository objects for dependency injection. get creates an empty instance with the
 * no-argument constructor, then fills its two fields from the providers through
 * DeviceRepository_MembersInjector. Each get call makes a new instance and asks both providers
 * again, so nothing is shared unless the providers themselves share it.
 */
package com.orange.liveboxlib.data.device.repository;

import android.content.Context;

import com.orange.liveboxlib.domain.device.usecase.GetWifiDeviceCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<GetWifiDeviceCase> getWifiDeviceCaseProvider;

  private final Provider<Context> contextProvider;

  public DeviceRepository_Factory(Provider<GetWifiDeviceCase> getWifiDeviceCaseProvider,
      Provider<Context> contextProvider) {
    this.getWifiDeviceCaseProvider = getWifiDeviceCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceRepository get() {
    // Fields are assigned only after construction, so the DeviceRepository constructor cannot use
    // them.
    DeviceRepository instance = newInstance();
    DeviceRepository_MembersInjector.injectGetWifiDeviceCase(instance, getWifiDeviceCaseProvider.get());
    DeviceRepository_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static DeviceRepository_Factory create(
      Provider<GetWifiDeviceCase> getWifiDeviceCaseProvider, Provider<Context> contextProvider) {
    return new DeviceRepository_Factory(getWifiDeviceCaseProvider, contextProvider);
  }

  public static DeviceRepository newInstance() {
    return new DeviceRepository();
  }
}
