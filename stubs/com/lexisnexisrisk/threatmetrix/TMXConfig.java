/*
 * Stand-in for the ThreatMetrix SDK's TMXConfig (not served): the settings given to TMXProfiling.init.
 * Only the org id and the context are kept (init requires them); the other settings concern the
 * fingerprint server, which the stand-in does not reach, so their setters only chain.
 */
package com.lexisnexisrisk.threatmetrix;

import android.content.Context;

import com.lexisnexisrisk.threatmetrix.tmxprofilingconnections.TMXProfilingConnections;

import java.util.concurrent.TimeUnit;

public class TMXConfig {
    String orgId;
    Context context;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnections profilingConnections) {
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        return this;
    }

    public TMXConfig setRegisterForLocationServices(boolean registerForLocationServices) {
        return this;
    }
}
