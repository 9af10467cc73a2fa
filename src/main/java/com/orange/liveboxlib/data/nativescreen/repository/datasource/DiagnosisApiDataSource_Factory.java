/*
 * Creates DiagnosisApiDataSource objects and sets their service field from a LiveboxApiService
 * provider through the injector's static setter. A new data source is constructed on every get()
 * call.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource;

import com.orange.liveboxlib.data.router.api.service.LiveboxApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisApiDataSource_Factory implements Factory<DiagnosisApiDataSource>{

	private final Provider<LiveboxApiService> serviceProvider;

	public DiagnosisApiDataSource_Factory(
		Provider<LiveboxApiService> serviceProvider
	) {		this.serviceProvider = serviceProvider;
	}
	@Override
	public DiagnosisApiDataSource get() {
		// The provider is asked once per call, after the object exists, so the constructor itself
		// runs without a service.
		DiagnosisApiDataSource instance = newInstance();		DiagnosisApiDataSource_MembersInjector.injectService(instance, serviceProvider.get());
		return instance;
	}
	
	public static DiagnosisApiDataSource_Factory create(
		Provider<LiveboxApiService> serviceProvider
	) {		return new DiagnosisApiDataSource_Factory(serviceProvider);
	}
	
	public static DiagnosisApiDataSource newInstance() {

		return new DiagnosisApiDataSource();
	}
}
