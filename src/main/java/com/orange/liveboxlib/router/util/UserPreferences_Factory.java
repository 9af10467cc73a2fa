/*
 * Dagger factory for UserPreferences. get builds a plain instance through newInstance and then
 * sets its prefs field from the provider. Each get therefore yields a new object holding whatever
 * SharedPreferences the provider returns at that moment.
 */
package com.orange.liveboxlib.router.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates UserPreferences with its no-argument constructor, then sets prefs through the members
 * injector.
 */
public final class UserPreferences_Factory implements Factory<UserPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  public UserPreferences_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserPreferences get() {
    UserPreferences instance = newInstance();
    UserPreferences_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static UserPreferences_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new UserPreferences_Factory(prefsProvider);
  }

  public static UserPreferences newInstance() {
    return new UserPreferences();
  }
}
