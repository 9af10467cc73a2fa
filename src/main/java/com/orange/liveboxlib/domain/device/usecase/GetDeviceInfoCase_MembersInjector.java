/*
 * Sets the deviceRepository field of a GetDeviceInfoCase that already exists, using a provider. It
 * also exposes the static setter that GetDeviceInfoCase_Factory reuses right after construction.
 */
package com.orange.liveboxlib.domain.device.usecase;

import com.orange.liveboxlib.domain.device.repository.IDeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDeviceInfoCase_MembersInjector implements MembersInjector<GetDeviceInfoCase> {
  private final Provider<IDeviceRepository> deviceRepositoryProvider;

  public GetDeviceInfoCase_MembersInjector(
      Provider<IDeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  public static MembersInjector<GetDeviceInfoCase> create(
      Provider<IDeviceRepository> deviceRepositoryProvider) {
    return new GetDeviceInfoCase_MembersInjector(deviceRepositoryProvider);
  }

  @Override
  public void injectMembers(GetDeviceInfoCase instance) {
    // Reads the provider on each injection, so two injected instances share a repository only if
    // the provider is scoped.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  public static void injectDeviceRepository(GetDeviceInfoCase instance,
      IDeviceRepository deviceRepository) {
    // Direct field assignment requires deviceRepository to be non-private and visible in this
    // package. It overwrites any value already there, null included.
    instance.deviceRepository = deviceRepository;
  }
}
