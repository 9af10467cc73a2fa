/*
 * Sets the cache field of an existing DiagnosisNotConnectedDataSource from a RouterCache provider.
 * injectMembers delegates to the static injectCache, which DiagnosisNotConnectedDataSource_Factory
 * also uses.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource;

import com.orange.liveboxlib.data.router.cache.RouterCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosisNotConnectedDataSource_MembersInjector implements MembersInjector<DiagnosisNotConnectedDataSource>{

	private final Provider<RouterCache> cacheProvider;

	public DiagnosisNotConnectedDataSource_MembersInjector(
		Provider<RouterCache> cacheProvider
	) {		this.cacheProvider = cacheProvider;
	}
	public static MembersInjector<DiagnosisNotConnectedDataSource> create(
		Provider<RouterCache> cacheProvider
	) {	
		return new DiagnosisNotConnectedDataSource_MembersInjector(cacheProvider);
	}
	
	@Override
	public void injectMembers(DiagnosisNotConnectedDataSource instance) {
		injectCache(instance, cacheProvider.get());
	}
	
	/**
	 * Assigns directly, replacing any earlier cache; null is accepted.
	 */
	public static void injectCache(DiagnosisNotConnectedDataSource instance, RouterCache cache) {
		instance.cache = cache;
	}
}
