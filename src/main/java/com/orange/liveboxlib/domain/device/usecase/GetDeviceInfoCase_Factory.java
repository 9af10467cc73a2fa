/*
 * Builds GetDeviceInfoCase objects for Dagger in two steps: the no-argument constructor runs, then
 * the device repository is set as a field through GetDeviceInfoCase_MembersInjector.
 */
package com.orange.liveboxlib.domain.device.usecase;

import com.orange.liveboxlib.domain.device.repository.IDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceInfoCase_Factory implements Factory<GetDeviceInfoCase> {
  private final Provider<IDeviceRepository> deviceRepositoryProvider;

  public GetDeviceInfoCase_Factory(Provider<IDeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GetDeviceInfoCase get() {
    // The repository is set after construction, so the GetDeviceInfoCase constructor runs while
    // deviceRepository is still unset and cannot rely on it.
    GetDeviceInfoCase instance = newInstance();
    GetDeviceInfoCase_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    return instance;
  }

  public static GetDeviceInfoCase_Factory create(
      Provider<IDeviceRepository> deviceRepositoryProvider) {
    return new GetDeviceInfoCase_Factory(deviceRepositoryProvider);
  }

  /**
   * Creates only the bare object, so anyone calling this directly must inject the repository
   * themselves.
   */
  public static GetDeviceInfoCase newInstance() {
    return new GetDeviceInfoCase();
  }
}
