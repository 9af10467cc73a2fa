/* Stand-in for the ThreatMetrix SDK's TMXEndNotifier (not served): told when a profile ends. */
package com.lexisnexisrisk.threatmetrix;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
