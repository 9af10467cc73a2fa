/* Stand-in for the Krux SDK's KruxSegments (not served): receives the user's audience segments. */
package com.krux.androidsdk.aggregator;

public interface KruxSegments {
    void getSegments(String kruxSegmentsFormatted);
}
