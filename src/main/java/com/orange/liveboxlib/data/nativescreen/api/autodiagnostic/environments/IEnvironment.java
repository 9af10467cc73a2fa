/*
 * Contract for the per-environment server URLs used by the autodiagnostic requests, one getter per
 * endpoint.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.environments;

public interface IEnvironment {
    String getUrlLoginFields();

    String getUrlLoginIn();

    String getUrlLoginOut();

    String getUrlStartDiagnosis();

    String getUrlActionResult();
}
