/*
 * Dagger factory that creates SendRequestServer instances, pulling a Context from the injected
 * provider on each get(), so every call yields a new instance.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.request;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRequestServer_Factory implements Factory<SendRequestServer> {
  private final Provider<Context> contextProvider;

  public SendRequestServer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SendRequestServer get() {
    return newInstance(contextProvider.get());
  }

  public static SendRequestServer_Factory create(Provider<Context> contextProvider) {
    return new SendRequestServer_Factory(contextProvider);
  }

  /**
   * Builds an instance from a context directly; get() goes through this same path.
   */
  public static SendRequestServer newInstance(Context mContext) {
    return new SendRequestServer(mContext);
  }
}
