/*
 * Fills service and cache on a Diagnosis96DataSource that already exists. injectMembers reads each
 * provider once, service first and then cache, and writes through the static setters.
 * Diagnosis96DataSource_Factory calls the same setters after construction, so both paths agree on
 * which field gets which value.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource;

import com.orange.liveboxlib.data.router.api.service.Livebox96Service;
import com.orange.liveboxlib.data.router.cache.RouterCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Diagnosis96DataSource_MembersInjector implements MembersInjector<Diagnosis96DataSource>{

	private final Provider<Livebox96Service> serviceProvider;
	private final Provider<RouterCache> cacheProvider;

	public Diagnosis96DataSource_MembersInjector(
		Provider<Livebox96Service> serviceProvider, 
		Provider<RouterCache> cacheProvider
	) {		this.serviceProvider = serviceProvider;
		this.cacheProvider = cacheProvider;
	}
	public static MembersInjector<Diagnosis96DataSource> create(
		Provider<Livebox96Service> serviceProvider, 
		Provider<RouterCache> cacheProvider
	) {	
		return new Diagnosis96DataSource_MembersInjector(serviceProvider, cacheProvider);
	}
	
	@Override
	public void injectMembers(Diagnosis96DataSource instance) {
		// Repeated calls overwrite both fields with new provider results.
		injectService(instance, serviceProvider.get());
		injectCache(instance, cacheProvider.get());
	}
	
	public static void injectService(Diagnosis96DataSource instance, Livebox96Service service) {
		instance.service = service;
	}
	/**
	 * Stores the argument as given; a null cache is not rejected here.
	 */
	public static void injectCache(Diagnosis96DataSource instance, RouterCache cache) {
		instance.cache = cache;
	}
}
