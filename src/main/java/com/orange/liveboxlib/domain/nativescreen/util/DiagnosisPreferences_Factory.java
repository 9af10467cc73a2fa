/*
 * Supplies DiagnosisPreferences objects to Dagger: get asks the held provider for a Context and
 * passes it to newInstance, which calls the injected constructor, so each get call builds a new
 * object.
 */
package com.orange.liveboxlib.domain.nativescreen.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisPreferences_Factory implements Factory<DiagnosisPreferences> {
  private final Provider<Context> contextProvider;

  public DiagnosisPreferences_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override public DiagnosisPreferences get() {  
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is requested until get runs.
   */
  public static DiagnosisPreferences_Factory create(Provider<Context> contextProvider) {  
    return new DiagnosisPreferences_Factory(contextProvider);
  }

  public static DiagnosisPreferences newInstance(Context context) {  
    return new DiagnosisPreferences(context);
  }
}
