/*
 * Builds HttpCommunication objects for Dagger by passing a UtilNetworkManager into the
 * constructor. The provider is stored once and queried again on every get() call, so each call
 * returns a new HttpCommunication holding whatever manager the provider hands out at that moment.
 */
package com.orange.liveboxlib.data.router.api.communication.gui;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpCommunication_Factory implements Factory<HttpCommunication> {
  private final Provider<UtilNetworkManager> networkManagerProvider;

  public HttpCommunication_Factory(Provider<UtilNetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public HttpCommunication get() {
    return newInstance(networkManagerProvider.get());
  }

  public static HttpCommunication_Factory create(
      Provider<UtilNetworkManager> networkManagerProvider) {
    return new HttpCommunication_Factory(networkManagerProvider);
  }

  public static HttpCommunication newInstance(UtilNetworkManager networkManager) {
    return new HttpCommunication(networkManager);
  }
}
