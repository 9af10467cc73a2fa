/*
 * Plain holder of a connection type, a starting SSID and a network id. toString serializes it with
 * Gson under the lower-case keys: for example, (1, "x", 3) gives
 * {"typeconnection":1,"startssid":"x","networkid":3}.
 */
package com.orange.liveboxlib.domain.nativescreen.model.legacy;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class MobileState {
  
  @SerializedName("typeconnection")
  public Integer typeConnection;
  
  @SerializedName("startssid")
  public String startSSID;
  
  @SerializedName("networkid")
  public Integer networkId;
  
  public MobileState() {
    super();
  }

  public MobileState(Integer typeConnection, String startSSID, Integer networkId) {
    super();
    this.typeConnection = typeConnection;
    this.startSSID = startSSID;
    this.networkId = networkId;
  }
  
  @Override
  public String toString() {
    return new Gson().toJson(this);
  }
  
}
