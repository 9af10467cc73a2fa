/* Stand-in for the ThreatMetrix SDK's TMXProfilingConnections (not served): connection settings of a profile,
   which the stand-in's profiling does not use, so the setters only chain. */
package com.lexisnexisrisk.threatmetrix.tmxprofilingconnections;

import java.util.concurrent.TimeUnit;

public class TMXProfilingConnections {
    public TMXProfilingConnections setConnectionTimeout(int timeout, TimeUnit unit) {
        return this;
    }

    public TMXProfilingConnections setRetryTimes(int retryTimes) {
        return this;
    }
}
