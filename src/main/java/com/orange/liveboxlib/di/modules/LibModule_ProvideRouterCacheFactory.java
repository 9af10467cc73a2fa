/*
 * Dagger factory that yields the RouterCache from a LibModule. get() delegates to the static
 * provideRouterCache, which asks the module on every call and fails through
 * checkNotNullFromProvides if the module returns null.
 */
package com.orange.liveboxlib.di.modules;

import com.orange.liveboxlib.data.router.cache.RouterCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvideRouterCacheFactory implements Factory<RouterCache> {
  private final LibModule module;

  public LibModule_ProvideRouterCacheFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public RouterCache get() {
    return provideRouterCache(module);
  }

  public static LibModule_ProvideRouterCacheFactory create(LibModule module) {
    return new LibModule_ProvideRouterCacheFactory(module);
  }

  public static RouterCache provideRouterCache(LibModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterCache());
  }
}
