/*
 * Sets the two injected fields of an existing DeviceRepository. injectMembers sets both at once
 * from the stored providers, and the static helpers set one field at a time;
 * DeviceRepository_Factory calls those helpers. The helpers write the fields directly, so those
 * fields must stay visible to this package.
 */
package com.orange.liveboxlib.data.device.repository;

import android.content.Context;

import com.orange.liveboxlib.domain.device.usecase.GetWifiDeviceCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRepository_MembersInjector implements MembersInjector<DeviceRepository> {
  private final Provider<GetWifiDeviceCase> getWifiDeviceCaseProvider;

  private final Provider<Context> contextProvider;

  public DeviceRepository_MembersInjector(Provider<GetWifiDeviceCase> getWifiDeviceCaseProvider,
      Provider<Context> contextProvider) {
    this.getWifiDeviceCaseProvider = getWifiDeviceCaseProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DeviceRepository> create(
      Provider<GetWifiDeviceCase> getWifiDeviceCaseProvider, Provider<Context> contextProvider) {
    return new DeviceRepository_MembersInjector(getWifiDeviceCaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(DeviceRepository instance) {
    injectGetWifiDeviceCase(instance, getWifiDeviceCaseProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectGetWifiDeviceCase(DeviceRepository instance,
      GetWifiDeviceCase getWifiDeviceCase) {
    instance.getWifiDeviceCase = getWifiDeviceCase;
  }

  public static void injectContext(DeviceRepository instance, Context context) {
    instance.context = context;
  }
}
