/*
 * Sets the one injectable field of an existing DynamicHelpPresenter. injectMembers asks the stored
 * provider for a GetSessionIdCase and hands it to the static injectMGetSessionId, which the
 * factory also calls directly after it constructs a presenter.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.domain.hal.usecase.GetSessionIdCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicHelpPresenter_MembersInjector implements MembersInjector<DynamicHelpPresenter> {
  private final Provider<GetSessionIdCase> mGetSessionIdProvider;

  public DynamicHelpPresenter_MembersInjector(Provider<GetSessionIdCase> mGetSessionIdProvider) {
    this.mGetSessionIdProvider = mGetSessionIdProvider;
  }

  public static MembersInjector<DynamicHelpPresenter> create(
      Provider<GetSessionIdCase> mGetSessionIdProvider) {
    return new DynamicHelpPresenter_MembersInjector(mGetSessionIdProvider);
  }

  @Override
  public void injectMembers(DynamicHelpPresenter instance) {
    injectMGetSessionId(instance, mGetSessionIdProvider.get());
  }

  public static void injectMGetSessionId(DynamicHelpPresenter instance,
      GetSessionIdCase mGetSessionId) {
    // Plain field assignment, so the field must be non-private for this class to reach it;
    // whatever is passed, null included, is stored unchanged.
    instance.mGetSessionId = mGetSessionId;
  }
}
