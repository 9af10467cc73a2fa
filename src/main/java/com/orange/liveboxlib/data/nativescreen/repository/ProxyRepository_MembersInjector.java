/*
 * Injects the router cache and network manager into an existing ProxyRepository. injectMembers
 * reads each provider once and passes the value to a static setter. ProxyRepository_Factory uses
 * those same setters after constructing an instance, so field assignment lives in one place.
 */
package com.orange.liveboxlib.data.nativescreen.repository;

import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProxyRepository_MembersInjector implements MembersInjector<ProxyRepository>{

	private final Provider<RouterCache> routerCacheProvider;
	private final Provider<UtilNetworkManager> utilNetworkManagerProvider;

	public ProxyRepository_MembersInjector(
		Provider<RouterCache> routerCacheProvider, 
		Provider<UtilNetworkManager> utilNetworkManagerProvider
	) {		this.routerCacheProvider = routerCacheProvider;
		this.utilNetworkManagerProvider = utilNetworkManagerProvider;
	}
	public static MembersInjector<ProxyRepository> create(
		Provider<RouterCache> routerCacheProvider, 
		Provider<UtilNetworkManager> utilNetworkManagerProvider
	) {	
		return new ProxyRepository_MembersInjector(routerCacheProvider, utilNetworkManagerProvider);
	}
	
	@Override
	public void injectMembers(ProxyRepository instance) {
		// The order is routerCache, then utilNetworkManager. If the first provider throws, neither
		// field changes.
		injectRouterCache(instance, routerCacheProvider.get());
		injectUtilNetworkManager(instance, utilNetworkManagerProvider.get());
	}
	
	/**
	 * Plain field write, with no null check and no guard against overwriting a value set earlier.
	 */
	public static void injectRouterCache(ProxyRepository instance, RouterCache routerCache) {
		instance.routerCache = routerCache;
	}
	public static void injectUtilNetworkManager(ProxyRepository instance, UtilNetworkManager utilNetworkManager) {
		instance.utilNetworkManager = utilNetworkManager;
	}
}
