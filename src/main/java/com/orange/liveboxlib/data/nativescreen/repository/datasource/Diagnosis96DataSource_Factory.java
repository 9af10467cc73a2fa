/*
 * Produces Diagnosis96DataSource objects wired with a Livebox96Service and a RouterCache. get()
 * calls the no-argument constructor, then fills service and cache in that order through
 * Diagnosis96DataSource_MembersInjector's static setters. It draws one value from each provider
 * per call.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource;

import com.orange.liveboxlib.data.router.api.service.Livebox96Service;
import com.orange.liveboxlib.data.router.cache.RouterCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Diagnosis96DataSource_Factory implements Factory<Diagnosis96DataSource>{

	private final Provider<Livebox96Service> serviceProvider;
	private final Provider<RouterCache> cacheProvider;

	public Diagnosis96DataSource_Factory(
		Provider<Livebox96Service> serviceProvider, 
		Provider<RouterCache> cacheProvider
	) {		this.serviceProvider = serviceProvider;
		this.cacheProvider = cacheProvider;
	}
	@Override
	public Diagnosis96DataSource get() {
		// If the service provider throws, the cache provider is never asked and no instance is
		// returned.
		Diagnosis96DataSource instance = newInstance();		Diagnosis96DataSource_MembersInjector.injectService(instance, serviceProvider.get());
		Diagnosis96DataSource_MembersInjector.injectCache(instance, cacheProvider.get());
		return instance;
	}
	
	public static Diagnosis96DataSource_Factory create(
		Provider<Livebox96Service> serviceProvider, 
		Provider<RouterCache> cacheProvider
	) {		return new Diagnosis96DataSource_Factory(serviceProvider, cacheProvider);
	}
	
	/**
	 * Leaves service and cache unset; only get() or the injector fills them.
	 */
	public static Diagnosis96DataSource newInstance() {

		return new Diagnosis96DataSource();
	}
}
