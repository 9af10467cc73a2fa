/*
 * Builds DynamicHelpPresenter objects for Dagger. get() constructs a bare presenter with the
 * no-argument constructor, then fills its mGetSessionId field from the stored provider through the
 * members injector's static setter. The provider is asked again on every call to get().
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.domain.hal.usecase.GetSessionIdCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicHelpPresenter_Factory implements Factory<DynamicHelpPresenter> {
  private final Provider<GetSessionIdCase> mGetSessionIdProvider;

  public DynamicHelpPresenter_Factory(Provider<GetSessionIdCase> mGetSessionIdProvider) {
    this.mGetSessionIdProvider = mGetSessionIdProvider;
  }

  @Override
  public DynamicHelpPresenter get() {
    DynamicHelpPresenter instance = newInstance();
    DynamicHelpPresenter_MembersInjector.injectMGetSessionId(instance, mGetSessionIdProvider.get());
    return instance;
  }

  public static DynamicHelpPresenter_Factory create(
      Provider<GetSessionIdCase> mGetSessionIdProvider) {
    return new DynamicHelpPresenter_Factory(mGetSessionIdProvider);
  }

  /**
   * Sets no fields, so a presenter taken from here keeps mGetSessionId unset until something
   * injects it.
   */
  public static DynamicHelpPresenter newInstance() {
    return new DynamicHelpPresenter();
  }
}
