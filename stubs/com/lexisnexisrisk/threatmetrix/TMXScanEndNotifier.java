/* Stand-in for the ThreatMetrix SDK's TMXScanEndNotifier (not served): told when a package scan ends. */
package com.lexisnexisrisk.threatmetrix;

public interface TMXScanEndNotifier {
    void complete();
}
