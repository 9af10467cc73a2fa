/*
 * Creates ProxyRepository objects. get() calls the no-argument constructor, then sets routerCache
 * and utilNetworkManager through ProxyRepository_MembersInjector's static setters, taking one
 * value from each provider per call.
 */
package com.orange.liveboxlib.data.nativescreen.repository;

import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProxyRepository_Factory implements Factory<ProxyRepository>{

	private final Provider<RouterCache> routerCacheProvider;
	private final Provider<UtilNetworkManager> utilNetworkManagerProvider;

	public ProxyRepository_Factory(
		Provider<RouterCache> routerCacheProvider, 
		Provider<UtilNetworkManager> utilNetworkManagerProvider
	) {		this.routerCacheProvider = routerCacheProvider;
		this.utilNetworkManagerProvider = utilNetworkManagerProvider;
	}
	@Override
	public ProxyRepository get() {
		// Every get() yields a new ProxyRepository. Whether two of them share dependencies depends
		// only on what the providers return.
		ProxyRepository instance = newInstance();		ProxyRepository_MembersInjector.injectRouterCache(instance, routerCacheProvider.get());
		ProxyRepository_MembersInjector.injectUtilNetworkManager(instance, utilNetworkManagerProvider.get());
		return instance;
	}
	
	/**
	 * Static equivalent of the constructor, with the same provider order: router cache first,
	 * network manager second.
	 */
	public static ProxyRepository_Factory create(
		Provider<RouterCache> routerCacheProvider, 
		Provider<UtilNetworkManager> utilNetworkManagerProvider
	) {		return new ProxyRepository_Factory(routerCacheProvider, utilNetworkManagerProvider);
	}
	
	public static ProxyRepository newInstance() {

		return new ProxyRepository();
	}
}
