package com.zalrobex.sdk.init;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "weplanCorePro";
    public static final String FLAVOR_flavor = "pro";
    public static final String FLAVOR_mode = "core";
    public static final String FLAVOR_project = "weplan";
    public static final String LIBRARY_PACKAGE_NAME = "com.zalrobex.sdk.init";
    public static final int VERSION_CODE = 372;
    public static final String VERSION_NAME = "4.2.10";
}
