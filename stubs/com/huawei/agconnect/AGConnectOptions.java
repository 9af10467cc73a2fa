/*
 * Stand-in for AppGallery Connect's AGConnectOptions (not served by the registry): the values of
 * the app's agconnect-services configuration, by path ("client/app_id").
 */
package com.huawei.agconnect;

public interface AGConnectOptions {

    String getString(String path);
}
