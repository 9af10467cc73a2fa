/* Stand-in for the ThreatMetrix SDK's TMXProfilingHandle (not served): a running profile and its result. */
package com.lexisnexisrisk.threatmetrix;

public class TMXProfilingHandle {
    private final String sessionId;

    TMXProfilingHandle(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionID() {
        return sessionId;
    }

    public static class Result {
        private final String sessionId;

        Result(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionID() {
            return sessionId;
        }
    }
}
