/*
 * Dagger factory for IDeviceRepository. get() pulls a DeviceRepository from its provider and
 * passes it to the module's provideDeviceRepository, so the module decides what is exposed through
 * the interface. checkNotNullFromProvides rejects a null result.
 */
package com.orange.liveboxlib.di.modules;

import com.orange.liveboxlib.data.device.repository.DeviceRepository;
import com.orange.liveboxlib.domain.device.repository.IDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideDeviceRepositoryFactory implements Factory<IDeviceRepository> {
  private final LibModule module;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public LibModule_ProvideDeviceRepositoryFactory(
      LibModule module, Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public IDeviceRepository get() {
    // The provider is queried on every get(), so whether calls share one DeviceRepository depends
    // on how that provider is scoped.
    return provideDeviceRepository(module, deviceRepositoryProvider.get());
  }

  public static LibModule_ProvideDeviceRepositoryFactory create(
      LibModule module, Provider<DeviceRepository> deviceRepositoryProvider) {
    return new LibModule_ProvideDeviceRepositoryFactory(module, deviceRepositoryProvider);
  }

  public static IDeviceRepository provideDeviceRepository(
      LibModule instance, DeviceRepository deviceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(deviceRepository));
  }
}
