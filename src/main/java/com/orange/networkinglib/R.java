package com.orange.networkinglib;

public final class R {
    private R() {
        // Prevent instantiation.
    }
}
