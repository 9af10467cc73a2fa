/*
 * Injects the five data source fields of an existing DiagnosisFactory. injectMembers asks each
 * provider once and passes the result to a static setter, one per field. DiagnosisFactory_Factory
 * calls the same setters right after construction, so this class is the single place where those
 * fields are written. The setters assign non-private fields of DiagnosisFactory directly, which
 * works because both classes share a package.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosisFactory_MembersInjector implements MembersInjector<DiagnosisFactory>{

	/**
	 * One provider per injected field, held for the injector's lifetime and read only inside
	 * injectMembers.
	 */
	private final Provider<Diagnosis20DataSource> diagnosis20DataSourceProvider;
	private final Provider<Diagnosis96DataSource> diagnosis96DataSourceProvider;
	private final Provider<DiagnosisNotConnectedDataSource> diagnosisNotConnectedDataSourceProvider;
	private final Provider<DiagnosisUnknownDataSource> diagnosisUnknownDataSourceProvider;
	private final Provider<DiagnosisApiDataSource> diagnosisApiDataSourceProvider;

	public DiagnosisFactory_MembersInjector(
		Provider<Diagnosis20DataSource> diagnosis20DataSourceProvider, 
		Provider<Diagnosis96DataSource> diagnosis96DataSourceProvider, 
		Provider<DiagnosisNotConnectedDataSource> diagnosisNotConnectedDataSourceProvider, 
		Provider<DiagnosisUnknownDataSource> diagnosisUnknownDataSourceProvider, 
		Provider<DiagnosisApiDataSource> diagnosisApiDataSourceProvider
	) {		this.diagnosis20DataSourceProvider = diagnosis20DataSourceProvider;
		this.diagnosis96DataSourceProvider = diagnosis96DataSourceProvider;
		this.diagnosisNotConnectedDataSourceProvider = diagnosisNotConnectedDataSourceProvider;
		this.diagnosisUnknownDataSourceProvider = diagnosisUnknownDataSourceProvider;
		this.diagnosisApiDataSourceProvider = diagnosisApiDataSourceProvider;
	}
	/**
	 * Returns the injector typed as the MembersInjector interface, with the providers in the
	 * constructor's order.
	 */
	public static MembersInjector<DiagnosisFactory> create(
		Provider<Diagnosis20DataSource> diagnosis20DataSourceProvider, 
		Provider<Diagnosis96DataSource> diagnosis96DataSourceProvider, 
		Provider<DiagnosisNotConnectedDataSource> diagnosisNotConnectedDataSourceProvider, 
		Provider<DiagnosisUnknownDataSource> diagnosisUnknownDataSourceProvider, 
		Provider<DiagnosisApiDataSource> diagnosisApiDataSourceProvider
	) {	
		return new DiagnosisFactory_MembersInjector(diagnosis20DataSourceProvider, diagnosis96DataSourceProvider, diagnosisNotConnectedDataSourceProvider, diagnosisUnknownDataSourceProvider, diagnosisApiDataSourceProvider);
	}
	
	@Override
	public void injectMembers(DiagnosisFactory instance) {
		// The order is 20, 96, not-connected, unknown, API. A provider that throws stops the
		// sequence and leaves the fields already set in place. For example, a failure at the third
		// provider leaves the first two fields new and the last three as they were.
		injectDiagnosis20DataSource(instance, diagnosis20DataSourceProvider.get());
		injectDiagnosis96DataSource(instance, diagnosis96DataSourceProvider.get());
		injectDiagnosisNotConnectedDataSource(instance, diagnosisNotConnectedDataSourceProvider.get());
		injectDiagnosisUnknownDataSource(instance, diagnosisUnknownDataSourceProvider.get());
		injectDiagnosisApiDataSource(instance, diagnosisApiDataSourceProvider.get());
	}
	
	/**
	 * Each setter below writes one field with no null check, so whatever the caller passes,
	 * including null, replaces the previous value.
	 */
	public static void injectDiagnosis20DataSource(DiagnosisFactory instance, Diagnosis20DataSource diagnosis20DataSource) {
		instance.diagnosis20DataSource = diagnosis20DataSource;
	}
	public static void injectDiagnosis96DataSource(DiagnosisFactory instance, Diagnosis96DataSource diagnosis96DataSource) {
		instance.diagnosis96DataSource = diagnosis96DataSource;
	}
	public static void injectDiagnosisNotConnectedDataSource(DiagnosisFactory instance, DiagnosisNotConnectedDataSource diagnosisNotConnectedDataSource) {
		instance.diagnosisNotConnectedDataSource = diagnosisNotConnectedDataSource;
	}
	public static void injectDiagnosisUnknownDataSource(DiagnosisFactory instance, DiagnosisUnknownDataSource diagnosisUnknownDataSource) {
		instance.diagnosisUnknownDataSource = diagnosisUnknownDataSource;
	}
	public static void injectDiagnosisApiDataSource(DiagnosisFactory instance, DiagnosisApiDataSource diagnosisApiDataSource) {
		instance.diagnosisApiDataSource = diagnosisApiDataSource;
	}
}
