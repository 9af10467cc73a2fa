/*
 * Assembles DiagnosisFactory objects by giving each one five data sources: the 20, 96,
 * not-connected, unknown and API variants. get() builds a bare DiagnosisFactory, then pulls one
 * value from each of the five providers and stores it through the matching static setter of
 * DiagnosisFactory_MembersInjector. Each of those data source types has its own factory in this
 * package, which builds and injects its object in the same construct-then-set way.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisFactory_Factory implements Factory<DiagnosisFactory>{

	/**
	 * Five providers are kept in the order that the constructor, create and get() all use. Adding
	 * a data source means extending each of them at the same position.
	 */
	private final Provider<Diagnosis20DataSource> diagnosis20DataSourceProvider;
	private final Provider<Diagnosis96DataSource> diagnosis96DataSourceProvider;
	private final Provider<DiagnosisNotConnectedDataSource> diagnosisNotConnectedDataSourceProvider;
	private final Provider<DiagnosisUnknownDataSource> diagnosisUnknownDataSourceProvider;
	private final Provider<DiagnosisApiDataSource> diagnosisApiDataSourceProvider;

	public DiagnosisFactory_Factory(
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
	@Override
	public DiagnosisFactory get() {
		// Providers are queried in field order, and each call yields a new DiagnosisFactory. For
		// example, two get() calls produce two DiagnosisFactory objects and ask each provider
		// twice, ten provider calls in all.
		DiagnosisFactory instance = newInstance();		DiagnosisFactory_MembersInjector.injectDiagnosis20DataSource(instance, diagnosis20DataSourceProvider.get());
		DiagnosisFactory_MembersInjector.injectDiagnosis96DataSource(instance, diagnosis96DataSourceProvider.get());
		DiagnosisFactory_MembersInjector.injectDiagnosisNotConnectedDataSource(instance, diagnosisNotConnectedDataSourceProvider.get());
		DiagnosisFactory_MembersInjector.injectDiagnosisUnknownDataSource(instance, diagnosisUnknownDataSourceProvider.get());
		DiagnosisFactory_MembersInjector.injectDiagnosisApiDataSource(instance, diagnosisApiDataSourceProvider.get());
		return instance;
	}
	
	/**
	 * Same argument order as the constructor. Swapping two providers of different element types
	 * fails to compile, because each parameter is typed.
	 */
	public static DiagnosisFactory_Factory create(
		Provider<Diagnosis20DataSource> diagnosis20DataSourceProvider, 
		Provider<Diagnosis96DataSource> diagnosis96DataSourceProvider, 
		Provider<DiagnosisNotConnectedDataSource> diagnosisNotConnectedDataSourceProvider, 
		Provider<DiagnosisUnknownDataSource> diagnosisUnknownDataSourceProvider, 
		Provider<DiagnosisApiDataSource> diagnosisApiDataSourceProvider
	) {		return new DiagnosisFactory_Factory(diagnosis20DataSourceProvider, diagnosis96DataSourceProvider, diagnosisNotConnectedDataSourceProvider, diagnosisUnknownDataSourceProvider, diagnosisApiDataSourceProvider);
	}
	
	public static DiagnosisFactory newInstance() {

		return new DiagnosisFactory();
	}
}
