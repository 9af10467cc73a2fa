/*
 * Turns capability paths reported by the router into URI templates for each FiberResource, falling
 * back to the resource's default URI. The static storeMap fills the shared
 * Repo.fiberCapabilitiesMap, and instances read that same map object in getUri. getUri pulls the
 * brace segments out of a stored path with fetchParams and renames them by position to {freq},
 * {mac}, {id} or {hid}.
 */
package com.orange.liveboxlib.data.router.api.communication;

import android.text.TextUtils;

import com.orange.liveboxlib.data.router.model.legacy.FiberResource;
import com.orange.liveboxlib.data.router.model.legacy.Repo;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class FiberCapabilitiesManager {

  @Inject
  public FiberCapabilitiesManager() {
    // Keeps a reference, not a copy, so the clear-and-refill that storeMap does on this object is
    // seen here.
    this.map = Repo.fiberCapabilitiesMap;
  }

  private HashMap<FiberResource, String> map;

  /**
   * Ids that FiberResource.obtain maps to null are skipped, and for a repeated resource the first
   * path wins. Building a local map first means the lock is held only for the clear and copy.
   */
  public static void storeMap(List<CapabilityInfoRouter> items) {
    HashMap<FiberResource, String> tempMap = new HashMap<>();
    for (CapabilityInfoRouter item : items) {
      FiberResource resource = FiberResource.obtain(item.id);
      if (resource != null && !tempMap.containsKey(resource)) {
        tempMap.put(resource, item.path);
      }
    }

    synchronized (FiberCapabilitiesManager.class) {
      Repo.fiberCapabilitiesMap.clear();
      Repo.fiberCapabilitiesMap.putAll(tempMap);
    }
  }

  public String getUri(FiberResource resource) {
    // Example: a stored WLAN_ACCESS_POINT path "/ap/{band}/{bssid}" gives params ["{band}",
    // "{bssid}"] and becomes "/ap/{freq}/{mac}".
    String result = map.get(resource);
    // A missing or empty stored path returns the default URI.
    if (!TextUtils.isEmpty(result)) {
      ArrayList<String> params = fetchParams(result);
      if (!params.isEmpty()) {
        switch (resource) {
          case WLAN_INTERFACE:
          case WLAN_SUPPORTED:
            result = result.replace(params.get(0), "{freq}");
            break;
          case WLAN_ACCESS_POINT:
            // With fewer segments than the template needs, the default URI is used instead of a
            // half-renamed path.
            if (params.size() > 1) {
              result = result.replace(params.get(0), "{freq}")
                  .replace(params.get(1), "{mac}");
            } else {
              result = resource.getDefaultUri();
            }
            break;
          case WLAN_SCHEDULE:
            if (params.size() > 1) {
              result = result.replace(params.get(0), "{freq}")
                  .replace(params.get(1), "{mac}");
            } else {
              result = resource.getDefaultUri();
            }
            break;
          case WLAN_SCHEDULE_ENABLE:
            if (params.size() > 1) {
              result = result.replace(params.get(0), "{freq}")
                  .replace(params.get(1), "{mac}");
            } else {
              result = resource.getDefaultUri();
            }
            break;
          case WLAN_SCHEDULE_ID:
            if (params.size() > 2) {
              result = result.replace(params.get(0), "{freq}")
                  .replace(params.get(1), "{mac}")
                  .replace(params.get(2), "{id}");
            } else {
              result = resource.getDefaultUri();
            }
            break;
          case WLAN_TEMP_SWITCH_ON:
            if (params.size() > 1) {
              result = result.replace(params.get(0), "{freq}")
                  .replace(params.get(1), "{mac}");
            } else {
              result = resource.getDefaultUri();
            }
            break;
          case PC_DEVICES_MAC_SCHEDULES:
          case PC_DEVICES_MAC:
          case CONNECTED_DEVICES_MAC:
            result = result.replace(params.get(0), "{mac}");
            break;
          case USB_PORT_ID:
            result = result.replace(params.get(0), "{id}");
            break;
          case USB_PORT_EJECT:
            if (params.size() > 1) {
              result = result.replace(params.get(0), "{id}")
                  .replace(params.get(1), "{hid}");
            } else {
              result = resource.getDefaultUri();
            }
            break;
          // Any other resource whose path has brace segments also gets the default URI, while a
          // path with none is returned as stored.
          default:
            result = resource.getDefaultUri();
            break;
        }
        return result;
      } else {
        return result;
      }
    } else {
      return resource.getDefaultUri();
    }
  }

  /**
   * Collects each "{...}" span, braces included, from left to right; for example "a/{x}/b/{y}"
   * gives ["{x}", "{y}"].
   */
  private ArrayList<String> fetchParams(String uri) {
    ArrayList<String> result = new ArrayList<>();
    while (uri.contains("{")) {
      int indexStart = uri.indexOf("{");
      // Adding one turns a missing closing brace (-1) into 0, which the next check uses to stop.
      int indexEnd = uri.indexOf("}", indexStart) + 1;
      if (indexEnd == 0) {
        break;
      }
      try {
        String param = uri.substring(indexStart, indexEnd);

        if (!TextUtils.isEmpty(param)) {
          result.add(param);
        }

        // Drops the scanned prefix so the next search finds the following brace.
        uri = uri.substring(indexEnd, uri.length());
      } catch (IndexOutOfBoundsException e) {
        e.printStackTrace();
        break;
      }
    }

    return result;
  }
}
