package com.orange.liveboxlib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.orange.liveboxlib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.2.400";
  public static String AUTO_DIAG_SRV_URL = "https://diag.example/AutoDiagSrv4.asmx";
}
