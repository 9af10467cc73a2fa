/*
 * Wraps the shared TMXProfiling singleton. initialize configures it with the org id, the
 * fingerprint server domain and the application context, using a 20-second connection timeout, 3
 * retries and a 20-second profile timeout. profile then runs a profiling pass on that same
 * instance and hands the session id to an IProfileCallback once the library reports completion,
 * while scanPackages starts a package scan and calls an IScanCallback when it ends. Because every
 * call goes through getInstance, profile and scanPackages run against the configuration that
 * initialize set.
 */
package com.albetix.plugin.checkTrustedDevices.services;

import android.content.Context;

import com.lexisnexisrisk.threatmetrix.TMXConfig;
import com.lexisnexisrisk.threatmetrix.TMXEndNotifier;
import com.lexisnexisrisk.threatmetrix.TMXProfiling;
import com.lexisnexisrisk.threatmetrix.TMXProfilingHandle;
import com.lexisnexisrisk.threatmetrix.TMXProfilingOptions;
import com.lexisnexisrisk.threatmetrix.TMXScanEndNotifier;
import com.lexisnexisrisk.threatmetrix.tmxprofilingconnections.TMXProfilingConnections;

import java.util.concurrent.TimeUnit;

public class CheckTrustedDevicesService {

    private final static String TAG = "CheckTrustedDevicesService";

    // Method to initialize
    public static void initialize(InitConfig initConfig, Context context) throws Exception {
        // Initialize profiling connections
        TMXProfilingConnections connections = new TMXProfilingConnections()
                .setConnectionTimeout(20, TimeUnit.SECONDS)
                .setRetryTimes(3);

        // Create configuration
        TMXConfig config = new TMXConfig()
                .setOrgId(initConfig.orgId)
                .setFPServer(initConfig.domainName)
                .setContext(context)
                .setProfilingConnections(connections)
                .setProfileTimeout(20, TimeUnit.SECONDS)
                .setRegisterForLocationServices(true);

        // Initialize TMXProfiling instance
        TMXProfiling.getInstance().init(config);
    }

    /**
     * Returns as soon as profiling has started; the callback fires later from the library's end
     * notifier, so callers must not expect the result on return.
     */
    public static void profile(final IProfileCallback callback) throws Exception {

        // Execute profiling
        TMXProfilingOptions options = new TMXProfilingOptions();
        TMXProfilingHandle handle = TMXProfiling.getInstance().profile(options, new TMXEndNotifier() {

            @Override
            public void complete(TMXProfilingHandle.Result result) {
                System.out.println("profile is completed");
                // The response carries only the session id taken from the result.
                ProfileResponse profileResponse = new ProfileResponse(result.getSessionID());
                // Llama a la función de callback con el profileResponse
                callback.onResult(profileResponse);
            }

        });
        // This is logged right after profile returns, before complete has necessarily run.
        System.out.println("Session id = " + handle.getSessionID());
    }

    public static void scanPackages(final IScanCallback callback) throws Exception {
        // A false return means the scan could not be started, and that case is reported as an
        // exception instead of through the callback.
        if(TMXProfiling.getInstance().scanPackages(new TMXScanEndNotifier() {
            @Override
            public void complete() {
                System.out.println("Scan packages is completed");
                // Llama a la función de callback sin parámetros
                callback.onResult();
            }
        }) == false) {
            throw new Exception("scanPackages is not launch");
        }
    }
}
