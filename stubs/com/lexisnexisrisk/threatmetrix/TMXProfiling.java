/*
 * Stand-in for the ThreatMetrix SDK's TMXProfiling (LexisNexis device profiling; a private vendor
 * SDK, not served, whose fingerprint server can't be had). init keeps the configuration; profile
 * makes a new session id (32 hex digits, as the SDK makes them on the device), which the caller
 * would hand to its own server, and reports the end of the profile on a background thread, as the
 * SDK does. Nothing is sent to the fingerprint server. Like the SDK, it must be initialised first.
 */
package com.lexisnexisrisk.threatmetrix;

import java.security.SecureRandom;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();
    private final SecureRandom random = new SecureRandom();
    private TMXConfig config;

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public synchronized void init(TMXConfig config) {
        if (config.context == null || config.orgId == null) {
            throw new IllegalArgumentException("TMXConfig needs a context and an org id");
        }
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        checkInitialised();
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sessionId = new StringBuilder();
        for (byte b : bytes) {
            sessionId.append(String.format("%02x", b));
        }
        String id = sessionId.toString();
        new Thread(() -> notifier.complete(new TMXProfilingHandle.Result(id)), "TMXProfiling").start();
        return new TMXProfilingHandle(id);
    }

    public boolean scanPackages(TMXScanEndNotifier notifier) {
        checkInitialised();
        new Thread(notifier::complete, "TMXScanPackages").start();
        return true;
    }

    private synchronized void checkInitialised() {
        if (config == null) {
            throw new IllegalStateException("TMXProfiling is not initialised");
        }
    }
}
