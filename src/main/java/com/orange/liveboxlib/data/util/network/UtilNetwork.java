/*
 * Static connectivity helpers that look up Android system services from the given Context on every
 * call: connection state by network type, the current Wi-Fi SSID, dotted-address checks and
 * formatting, Wi-Fi disconnect, and an MD5 hex digest. Nothing is cached between calls.
 */
package com.orange.liveboxlib.data.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Util function use for manage wifi network.
 */

public class UtilNetwork {

  /**
   * Returned by getWifiSSID in place of an SSID when Wi-Fi is not connected.
   */
  private static final String MOBILE_DATA = "Mobile Data";

  public static boolean isConnectedOrConnecting(Context context, int networkType) {
    ConnectivityManager conectivityManager = (ConnectivityManager) context.getApplicationContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null NetworkInfo for a type the device lacks counts as false; a connected network also
    // counts as true here.
    NetworkInfo networkInfo = conectivityManager.getNetworkInfo(networkType);
    return networkInfo != null && networkInfo.isConnectedOrConnecting();
  }

  /**
   * True only when the type is fully connected; a network still connecting gives false.
   */
  public static boolean isConnectedToNetwork(Context context, int networkType) {
    ConnectivityManager conectivityManager = (ConnectivityManager) context.getApplicationContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    if (conectivityManager == null || conectivityManager.getNetworkInfo(networkType) == null) {
      return false;
    }
    return conectivityManager.getNetworkInfo(networkType)
        .isConnected();
  }

  public static String getWifiSSID(Context context) {
    if (isConnectedToNetwork(context, ConnectivityManager.TYPE_WIFI)) {
      WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
      // Returns the SSID as WifiManager reports it, without removing quotes, unlike
      // UtilNetworkManager.getConnectedSsid.
      return wifiManager.getConnectionInfo()
          .getSSID();
    } else {
      return MOBILE_DATA;
    }
  }

  public static boolean isConnectingToNetwork(Context context, int networkType) {
    ConnectivityManager conectivityManager = (ConnectivityManager) context.getApplicationContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    if (conectivityManager == null || conectivityManager.getNetworkInfo(networkType) == null) {
      return false;
    }
    return conectivityManager.getNetworkInfo(networkType)
        .getState() == NetworkInfo.State.CONNECTING;
  }

  /**
   * Only checks that there is a dot and that everything else is digits, so "300.1" passes; octet
   * ranges and octet count are not checked.
   */
  public static boolean isIP(String address) {
    if (!address.contains(".") || address.length() <= 1) {
      return false;
    }
    return TextUtils.isDigitsOnly(address.replace(".", "")
        .trim());
  }

  public static String convertIntToIpString(int ip) {
    return (ip & 0xFF) + "." + ((ip >>>= 8) & 0xFF) + "." + ((ip >>>= 8) & 0xFF) + "." + ((ip >>> 8) & 0xFF);
  }

  public static boolean disconnectNetwork(Context context) {
    WifiManager sharedWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    return sharedWifiManager.disconnect();
  }

  /**
   * Same digest as Utils.md5, but returns "" instead of null when MD5 is unavailable.
   */
  public static final String md5(String s) {
    try {
      // Create MD5 Hash
      MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.update(s.getBytes());
      byte messageDigest[] = digest.digest();

      // Create Hex String
      StringBuilder hexString = new StringBuilder();
      for (byte aMessageDigest : messageDigest) {
        String h = Integer.toHexString(0xFF & aMessageDigest);
        while (h.length() < 2) {
          h = "0" + h;
        }
        hexString.append(h);
      }
      return hexString.toString();

    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return "";
  }
}
