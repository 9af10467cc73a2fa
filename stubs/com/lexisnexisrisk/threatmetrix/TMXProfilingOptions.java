/* Stand-in for the ThreatMetrix SDK's TMXProfilingOptions (not served): options of one profile (the defaults). */
package com.lexisnexisrisk.threatmetrix;

public class TMXProfilingOptions {
}
