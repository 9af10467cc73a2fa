/* Stand-in for the ThreatMetrix SDK's TMXConfig (not served): the settings given to TMXProfiling.init. */
package com.lexisnexisrisk.threatmetrix;

import android.content.Context;

import com.lexisnexisrisk.threatmetrix.tmxprofilingconnections.TMXProfilingConnections;

import java.util.concurrent.TimeUnit;

public class TMXConfig {
    String orgId;
    String fpServer;
    Context context;
    TMXProfilingConnections profilingConnections;
    long profileTimeoutMillis;
    boolean registerForLocationServices;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnections profilingConnections) {
        this.profilingConnections = profilingConnections;
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        this.profileTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public TMXConfig setRegisterForLocationServices(boolean registerForLocationServices) {
        this.registerForLocationServices = registerForLocationServices;
        return this;
    }
}
