/*
 * Dagger members injector that sets the prefs field of an already created UserPreferences.
 * injectMembers takes a SharedPreferences from the provider on each call and passes it to the
 * static injectPrefs, which assigns the field directly.
 */
package com.orange.liveboxlib.router.util;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPreferences_MembersInjector implements MembersInjector<UserPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  public UserPreferences_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<UserPreferences> create(Provider<SharedPreferences> prefsProvider) {
    return new UserPreferences_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(UserPreferences instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(UserPreferences instance, SharedPreferences prefs) {
    // This is a plain field write, so prefs must stay visible to this package.
    instance.prefs = prefs;
  }
}
