package com.orange.liveboxlib.domain.nativescreen.util;

/**
 * class that contain all application's constants
 */
public class ConstantApp {

    /**
     * constant to indicate ADSL type connection to the router
     */
     public static int TYPE_FLEX_ADSL = 1;

    /**
     * constant to indicate FIBER type connection to the router
     */
    public static int TYPE_FLEX_FIBER = 2;

    /**
     * constant that store default router's user login
     */
    public static String ROUTER_USERNAME_DEFAULT = "admin";

    /**
     * constant that store default router's password login
     */
    public static String ROUTER_PASSWORD_DEFAULT = "admin";

}
