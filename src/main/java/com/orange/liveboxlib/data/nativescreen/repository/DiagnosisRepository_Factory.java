/*
 * Builds DiagnosisRepository objects. get() creates a bare instance with the no-argument
 * constructor, then fills its factory, cache and wifiConnect fields through the static setters of
 * DiagnosisRepository_MembersInjector, so creation and later injection share one assignment
 * routine.
 */
package com.orange.liveboxlib.data.nativescreen.repository;

import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisFactory;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.util.network.WifiConnect;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisRepository_Factory implements Factory<DiagnosisRepository>{

	/**
	 * Each of the three providers is asked once per get() call, and none of their results is kept
	 * in this class.
	 */
	private final Provider<DiagnosisFactory> factoryProvider;
	private final Provider<RouterCache> cacheProvider;
	private final Provider<WifiConnect> wifiConnectProvider;

	public DiagnosisRepository_Factory(
		Provider<DiagnosisFactory> factoryProvider, 
		Provider<RouterCache> cacheProvider, 
		Provider<WifiConnect> wifiConnectProvider
	) {		this.factoryProvider = factoryProvider;
		this.cacheProvider = cacheProvider;
		this.wifiConnectProvider = wifiConnectProvider;
	}
	@Override
	public DiagnosisRepository get() {
		// Fields are set in the order factory, cache, wifiConnect, and the instance is returned
		// only after all three are written. If any provider throws, no instance escapes.
		DiagnosisRepository instance = newInstance();		DiagnosisRepository_MembersInjector.injectFactory(instance, factoryProvider.get());
		DiagnosisRepository_MembersInjector.injectCache(instance, cacheProvider.get());
		DiagnosisRepository_MembersInjector.injectWifiConnect(instance, wifiConnectProvider.get());
		return instance;
	}
	
	public static DiagnosisRepository_Factory create(
		Provider<DiagnosisFactory> factoryProvider, 
		Provider<RouterCache> cacheProvider, 
		Provider<WifiConnect> wifiConnectProvider
	) {		return new DiagnosisRepository_Factory(factoryProvider, cacheProvider, wifiConnectProvider);
	}
	
	/**
	 * The returned object has its injected fields unset until get() or the injector fills them.
	 */
	public static DiagnosisRepository newInstance() {

		return new DiagnosisRepository();
	}
}
