/*
 * Holds shared values for the networking code: the default OkHttp timeout in seconds, and the
 * error codes that are passed to non-fatal error reports.
 */
package com.orange.networkinglib;

public class Constants {
    // OkHttpClient
    public static final int DEFAULT_TIMEOUT = 20;

    /**
     * This is the same prefix that CustomOkHttpClient writes as literal report keys, such as
     * "networking.clearCookies".
     */
    public static final String NON_FATAL_ERROR_DOMAIN = "networking.";

    //error codes
    public static final int NON_FATAL_ERROR_CODE_1 = 1;
    public static final int NON_FATAL_ERROR_CODE_2 = 2;
    public static final int NON_FATAL_ERROR_CODE_3 = 3;
    public static final int NON_FATAL_ERROR_CODE_4 = 4;
    public static final int NON_FATAL_ERROR_CODE_5 = 5;
    public static final int NON_FATAL_ERROR_CODE_6 = 6;
    public static final int NON_FATAL_ERROR_CODE_7 = 7;
    public static final int NON_FATAL_ERROR_CODE_8 = 8; // CustomOkHttpClient
    public static final int NON_FATAL_ERROR_CODE_9 = 9; // CustomOkHttpClient
}
