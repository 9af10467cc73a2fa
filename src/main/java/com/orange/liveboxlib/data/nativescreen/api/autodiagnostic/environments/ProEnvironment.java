/*
 * Supplies the production autodiagnostic endpoints, returned by the factory for PRO and the
 * default case; all five getters return one server address.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.environments;

import com.orange.liveboxlib.BuildConfig;

public class ProEnvironment implements IEnvironment {

    /**
     * Same build-configuration field as the development environment.
     */
    private final String URL_SERVER = BuildConfig.AUTO_DIAG_SRV_URL;

    @Override
    public String getUrlLoginFields() {
        return URL_SERVER;
    }

    @Override
    public String getUrlLoginIn() {
        return URL_SERVER;
    }

    @Override
    public String getUrlLoginOut() {
        return URL_SERVER;
    }

    @Override
    public String getUrlStartDiagnosis() {
        return URL_SERVER;
    }

    @Override
    public String getUrlActionResult() {
        return URL_SERVER;
    }
}
