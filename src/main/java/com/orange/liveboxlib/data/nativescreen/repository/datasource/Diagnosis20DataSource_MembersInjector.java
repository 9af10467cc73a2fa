/*
 * Sets the service field of an existing Diagnosis20DataSource from a Livebox20Service provider.
 * The static injectService is shared with Diagnosis20DataSource_Factory, so creation and later
 * injection write the field the same way.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource;

import com.orange.liveboxlib.data.router.api.service.Livebox20Service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Diagnosis20DataSource_MembersInjector implements MembersInjector<Diagnosis20DataSource>{

	private final Provider<Livebox20Service> serviceProvider;

	public Diagnosis20DataSource_MembersInjector(
		Provider<Livebox20Service> serviceProvider
	) {		this.serviceProvider = serviceProvider;
	}
	public static MembersInjector<Diagnosis20DataSource> create(
		Provider<Livebox20Service> serviceProvider
	) {	
		return new Diagnosis20DataSource_MembersInjector(serviceProvider);
	}
	
	@Override
	public void injectMembers(Diagnosis20DataSource instance) {
		// Each call fetches a fresh value from the provider and replaces whatever service was
		// there.
		injectService(instance, serviceProvider.get());
	}
	
	public static void injectService(Diagnosis20DataSource instance, Livebox20Service service) {
		instance.service = service;
	}
}
