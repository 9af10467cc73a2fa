/*
 * Writes a LiveboxApiService into the service field of an existing DiagnosisApiDataSource.
 * injectMembers takes the value from its provider and delegates to the static injectService, which
 * DiagnosisApiDataSource_Factory also calls.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource;

import com.orange.liveboxlib.data.router.api.service.LiveboxApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosisApiDataSource_MembersInjector implements MembersInjector<DiagnosisApiDataSource>{

	private final Provider<LiveboxApiService> serviceProvider;

	public DiagnosisApiDataSource_MembersInjector(
		Provider<LiveboxApiService> serviceProvider
	) {		this.serviceProvider = serviceProvider;
	}
	public static MembersInjector<DiagnosisApiDataSource> create(
		Provider<LiveboxApiService> serviceProvider
	) {	
		return new DiagnosisApiDataSource_MembersInjector(serviceProvider);
	}
	
	@Override
	public void injectMembers(DiagnosisApiDataSource instance) {
		injectService(instance, serviceProvider.get());
	}
	
	/**
	 * Direct field assignment with no check, so whatever is passed, null included, replaces any
	 * earlier value.
	 */
	public static void injectService(DiagnosisApiDataSource instance, LiveboxApiService service) {
		instance.service = service;
	}
}
