/*
 * Builds DiagnosisNotConnectedDataSource objects whose only dependency is a RouterCache. get()
 * constructs one with the no-argument constructor and sets its cache field through the injector's
 * static setter, making a new instance per call.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource;

import com.orange.liveboxlib.data.router.cache.RouterCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisNotConnectedDataSource_Factory implements Factory<DiagnosisNotConnectedDataSource>{

	private final Provider<RouterCache> cacheProvider;

	public DiagnosisNotConnectedDataSource_Factory(
		Provider<RouterCache> cacheProvider
	) {		this.cacheProvider = cacheProvider;
	}
	@Override
	public DiagnosisNotConnectedDataSource get() {
		// The cache provider is asked once per call; if it throws, no data source is returned.
		DiagnosisNotConnectedDataSource instance = newInstance();		DiagnosisNotConnectedDataSource_MembersInjector.injectCache(instance, cacheProvider.get());
		return instance;
	}
	
	public static DiagnosisNotConnectedDataSource_Factory create(
		Provider<RouterCache> cacheProvider
	) {		return new DiagnosisNotConnectedDataSource_Factory(cacheProvider);
	}
	
	public static DiagnosisNotConnectedDataSource newInstance() {

		return new DiagnosisNotConnectedDataSource();
	}
}
