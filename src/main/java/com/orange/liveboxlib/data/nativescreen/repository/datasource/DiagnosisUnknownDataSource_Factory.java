/*
 * Makes DiagnosisUnknownDataSource objects, which need no injected fields, so get() just calls the
 * no-argument constructor and returns a new instance each time.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource;

import dagger.internal.Factory;

public final class DiagnosisUnknownDataSource_Factory implements Factory<DiagnosisUnknownDataSource>{

	@Override
	public DiagnosisUnknownDataSource get() {
		DiagnosisUnknownDataSource instance = newInstance();		return instance;
	}
	
	public static DiagnosisUnknownDataSource_Factory create() {
		// All callers share one factory object, created when InstanceHolder is first initialized
		// on the first create() call.
		return InstanceHolder.INSTANCE;
	}

	
	public static DiagnosisUnknownDataSource newInstance() {

		return new DiagnosisUnknownDataSource();
	}
	
	private static final class InstanceHolder {

		private static final DiagnosisUnknownDataSource_Factory INSTANCE = new DiagnosisUnknownDataSource_Factory();
	}
}
