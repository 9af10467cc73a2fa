/*
 * Supplies the development environment's autodiagnostic endpoints; every getter returns the same
 * build-configured server address.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.environments;

import com.orange.liveboxlib.BuildConfig;

public class DevEnvironment implements IEnvironment {

    /**
     * Read from the same build-configuration field as the production environment, so both
     * environments resolve to one server.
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
