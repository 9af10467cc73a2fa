/*
 * Wraps a ConnectivityManager and a WifiManager supplied at construction and answers connection
 * questions with them. It covers state checks by network type, Wi-Fi switching, details of the
 * current Wi-Fi link, and the host to address. getDynamicHost turns the DHCP gateway into a dotted
 * IPv4 string and falls back to DEFAULT_HOST when no usable gateway is known.
 */
package com.orange.liveboxlib.data.util.network;

import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

public class UtilNetworkManager {
  /**
   * Public and not final, so assigning it changes what getDefaultHost and the fallback of
   * getDynamicHost return.
   */
  public static String DEFAULT_HOST = "livebox";
  private ConnectivityManager mConnectivityManager;
  private WifiManager mWifiManager;

  public UtilNetworkManager(ConnectivityManager connectivityManager, WifiManager wifiManager) {
    mConnectivityManager = connectivityManager;
    mWifiManager = wifiManager;
  }

  public boolean isConnectedOrConnecting(int networkType) {
    NetworkInfo networkInfo = mConnectivityManager.getNetworkInfo(networkType);
    return networkInfo != null && networkInfo.isConnectedOrConnecting();
  }

  public boolean isConnectedToNetwork(int networkType) {
    NetworkInfo networkInfo = mConnectivityManager.getNetworkInfo(networkType);
    return networkInfo != null && networkInfo.isConnected();
  }

  public boolean isWifiDisconnected() {
    // True only when Wi-Fi info is absent or is neither connected nor connecting.
    return !isConnectedOrConnecting(ConnectivityManager.TYPE_WIFI) && !isConnectedToNetwork(ConnectivityManager.TYPE_WIFI);
  }

  public boolean isWifiActive() {
    return isConnectedToNetwork(ConnectivityManager.TYPE_WIFI);
  }

  public boolean isWifiEnabled() { return mWifiManager.isWifiEnabled(); }

  public boolean isWifiConnecting() {
    return this.isConnectedOrConnecting(ConnectivityManager.TYPE_WIFI);
  }

  public boolean isConnectingToNetwork(int networkType) {
    NetworkInfo networkInfo = mConnectivityManager.getNetworkInfo(networkType);
    return networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTING;
  }

  public boolean enableWifi(boolean enable) {
    return mWifiManager.setWifiEnabled(enable);
  }

  public String getConnectedSsid() {
    String ssid = "";
    if (isWifiActive()) {
      ssid = mWifiManager.getConnectionInfo()
          .getSSID();
      // Strips the double quotes around the SSID; no active Wi-Fi or a null or empty SSID gives
      // "".
      if (ssid != null && ssid.length() > 0) {
        ssid = ssid.replace("\"", "");
      } else
        ssid = "";
    }

    return ssid;
  }

  /**
   * Returns "" when Wi-Fi is not connected; otherwise it returns whatever WifiManager reports.
   */
  public String getConnectedBssid() {
    String bssid = "";
    if (isWifiActive()) {
      bssid = mWifiManager.getConnectionInfo()
          .getBSSID();
    }
    return bssid;
  }

  /**
   * Returns null, not a numeric id, when Wi-Fi is not connected.
   */
  public Integer getConnectedNetworkId() {
    Integer id = null;
    if (isWifiActive()) {
      id = mWifiManager.getConnectionInfo()
          .getNetworkId();
    }
    return id;
  }

  public int getGateway() {
    DhcpInfo dhcpInfo = getDhcpInfo();
    // 0 stands for missing DHCP info, and getDynamicHost treats it as no gateway.
    return dhcpInfo != null ? dhcpInfo.gateway : 0;
  }

  private DhcpInfo getDhcpInfo() {
    return mWifiManager.getDhcpInfo();
  }

  public boolean isIP(String address) {
    if (!address.contains(".") || address.length() <= 1) {
      return false;
    }
    return TextUtils.isDigitsOnly(address.replace(".", "")
        .trim());
  }

  public String convertIntToIpString(int ip) {
    return (ip & 0xFF) + "." + ((ip >>>= 8) & 0xFF) + "." + ((ip >>>= 8) & 0xFF) + "." + ((ip >>> 8) & 0xFF);
  }

  public String getDynamicHost() {
    String host = DEFAULT_HOST;
    if (this.getGateway() != 0) {
      String tempHost = convertIntToIpString(this.getGateway());
      if (isIP(tempHost)) {
        host = tempHost;
      }
    }
    return host;
  }

  public String getDefaultHost() {
    return UtilNetworkManager.DEFAULT_HOST;
  }
}
