/*
 * Fills the three injected fields of a DiagnosisRepository that already exists. injectMembers
 * pulls one value from each provider and hands it to the matching static setter.
 * DiagnosisRepository_Factory calls those same setters directly after construction, so new and
 * existing instances get the same fields in the same order.
 */
package com.orange.liveboxlib.data.nativescreen.repository;

import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisFactory;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.util.network.WifiConnect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosisRepository_MembersInjector implements MembersInjector<DiagnosisRepository>{

	private final Provider<DiagnosisFactory> factoryProvider;
	private final Provider<RouterCache> cacheProvider;
	private final Provider<WifiConnect> wifiConnectProvider;

	public DiagnosisRepository_MembersInjector(
		Provider<DiagnosisFactory> factoryProvider, 
		Provider<RouterCache> cacheProvider, 
		Provider<WifiConnect> wifiConnectProvider
	) {		this.factoryProvider = factoryProvider;
		this.cacheProvider = cacheProvider;
		this.wifiConnectProvider = wifiConnectProvider;
	}
	public static MembersInjector<DiagnosisRepository> create(
		Provider<DiagnosisFactory> factoryProvider, 
		Provider<RouterCache> cacheProvider, 
		Provider<WifiConnect> wifiConnectProvider
	) {	
		return new DiagnosisRepository_MembersInjector(factoryProvider, cacheProvider, wifiConnectProvider);
	}
	
	@Override
	public void injectMembers(DiagnosisRepository instance) {
		// Running injectMembers again on the same instance asks each provider afresh and
		// overwrites the earlier values. If one provider throws, only the fields before it have
		// changed.
		injectFactory(instance, factoryProvider.get());
		injectCache(instance, cacheProvider.get());
		injectWifiConnect(instance, wifiConnectProvider.get());
	}
	
	/**
	 * Writes the field directly with no null check, so a null from the caller is stored as is.
	 */
	public static void injectFactory(DiagnosisRepository instance, DiagnosisFactory factory) {
		instance.factory = factory;
	}
	public static void injectCache(DiagnosisRepository instance, RouterCache cache) {
		instance.cache = cache;
	}
	public static void injectWifiConnect(DiagnosisRepository instance, WifiConnect wifiConnect) {
		instance.wifiConnect = wifiConnect;
	}
}
