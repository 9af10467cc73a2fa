/*
 * Supplies Diagnosis20DataSource objects. get() constructs one with its no-argument constructor
 * and sets its service field from the single Livebox20Service provider, using the injector's
 * static setter.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource;

import com.orange.liveboxlib.data.router.api.service.Livebox20Service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Diagnosis20DataSource_Factory implements Factory<Diagnosis20DataSource>{

	private final Provider<Livebox20Service> serviceProvider;

	public Diagnosis20DataSource_Factory(
		Provider<Livebox20Service> serviceProvider
	) {		this.serviceProvider = serviceProvider;
	}
	@Override
	public Diagnosis20DataSource get() {
		// A new data source is built on each call, and the provider is queried each time too.
		Diagnosis20DataSource instance = newInstance();		Diagnosis20DataSource_MembersInjector.injectService(instance, serviceProvider.get());
		return instance;
	}
	
	public static Diagnosis20DataSource_Factory create(
		Provider<Livebox20Service> serviceProvider
	) {		return new Diagnosis20DataSource_Factory(serviceProvider);
	}
	
	public static Diagnosis20DataSource newInstance() {

		return new Diagnosis20DataSource();
	}
}
