package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.environments;

/**
 * Development endpoint set. Every operation posts to one SOAP service URL, so only the request
 * body tells the operations apart.
 */
public class DevEnvironment implements IEnvironment {

    private final String URL_SERVER = "https://diag-server.example/AutoDiagSrv4.asmx";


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
