/*
 * Dagger factory for HttpCommunication. get() fetches a UtilNetworkManager from its provider and
 * passes it to the module's provideHttpComunication, which builds the communication object around
 * it. checkNotNullFromProvides fails if the module returns null.
 */
package com.orange.liveboxlib.di.modules;

import com.orange.liveboxlib.data.router.api.communication.gui.HttpCommunication;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideHttpComunicationFactory implements Factory<HttpCommunication> {
  private final LibModule module;

  private final Provider<UtilNetworkManager> utilNetworkManagerProvider;

  public LibModule_ProvideHttpComunicationFactory(
      LibModule module, Provider<UtilNetworkManager> utilNetworkManagerProvider) {
    this.module = module;
    this.utilNetworkManagerProvider = utilNetworkManagerProvider;
  }

  @Override
  public HttpCommunication get() {
    // Each get() fetches the network manager again from the provider. Whether every
    // HttpCommunication shares one manager therefore depends on that provider's scope.
    return provideHttpComunication(module, utilNetworkManagerProvider.get());
  }

  public static LibModule_ProvideHttpComunicationFactory create(
      LibModule module, Provider<UtilNetworkManager> utilNetworkManagerProvider) {
    return new LibModule_ProvideHttpComunicationFactory(module, utilNetworkManagerProvider);
  }

  public static HttpCommunication provideHttpComunication(
      LibModule instance, UtilNetworkManager utilNetworkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpComunication(utilNetworkManager));
  }
}
