/*
 * Reads LAN settings (host name, IP, mask, DHCP state and pool range) from an HTML settings page.
 * Each getter first looks for named form inputs in a jsoup Element. When the document is null or
 * those inputs are missing, it cuts the value out of a script text that declares variables. The
 * cutting uses fixed offsets from the '=' and the next ';' after the variable name, so the script
 * must follow exactly the layout those offsets assume.
 */
package com.orange.liveboxlib.data.util.network;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class LanUtils {

  /**
   * Returns the first non-loopback address of the requested family, in interface enumeration
   * order; an address counts as IPv4 when its text has no ':'. IPv6 results lose any '%' zone and
   * are uppercased. No match or any exception gives "".
   */
  public static String getIPAddress(boolean useIPv4) {
    try {
      List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface intf : interfaces) {
        List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
        for (InetAddress addr : addrs) {
          if (!addr.isLoopbackAddress()) {
            String sAddr = addr.getHostAddress();
            boolean isIPv4 = sAddr.indexOf(':') < 0;

            if (useIPv4) {
              if (isIPv4) {
                return sAddr;
              }
            } else {
              if (!isIPv4) {
                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim)
                    .toUpperCase();
              }
            }
          }
        }
      }
    } catch (Exception e) {
    } // exceptions are ignored
    return "";
  }

  /**
   * With a document, the value of the first input named hostName wins. Otherwise the value starts
   * two characters after '=' and stops one before ';', so var lan_default_host_name="box"; gives
   * box. If the variable name is absent, indexOf returns -1 and the '=' search starts at the
   * beginning of the script.
   */
  public static String getNameLanOrDefault(Element doc, String scriptString) {
    if (doc != null) {
      Element inputElement = doc.select("input[name=hostName]")
          .first();
      if (inputElement != null) {
        return inputElement.val();
      }
    }
    int indexVariable = scriptString.indexOf("var lan_default_host_name");
    int indexEqual = scriptString.indexOf("=", indexVariable) + 2;
    return scriptString.substring(indexEqual, scriptString.indexOf(";", indexEqual) - 1);
  }


  public static String getIpOrDefault(Element doc, String scriptString) {
    if (doc != null) {
      Elements inputElements = doc.select("input[name^=lan_ip]");
      if (inputElements != null && inputElements.size() == 4) {
        return inputElements.get(0)
            .val() + "." + inputElements.get(1)
            .val() + "." + inputElements.get(2)
            .val() + "." + inputElements.get(3)
            .val();
      }
    }
    int indexVariable = scriptString.indexOf("var lan_default_ip");
    int indexEqual = scriptString.indexOf("=", indexVariable) + 2;
    return scriptString.substring(indexEqual, scriptString.indexOf(";", indexEqual) - 1);
  }

  /**
   * maskValue stays "0" unless the lan_mask4 input is found; in both branches it is appended as
   * the last part of the mask.
   */
  public static String getLanMaskOrDefault(Element doc, String scriptString) {
    String maskValue = "0";
    if (doc != null) {
      Elements inputElements = doc.select("input[name=lan_mask4]");
      if (inputElements != null && inputElements.size() == 1) {
        maskValue = inputElements.get(0)
            .val();
        Element parent = inputElements.get(0)
            .parent();
        if (parent != null && parent.childNodes() != null && parent.childNodes()
            .size() > 0) {
          return parent.childNode(0)
              .toString()
              .replaceAll("\\s+", "") + maskValue;
        }
      }
    }
    int indexVariable = scriptString.indexOf("var lan_default_mask");
    int indexEqual = scriptString.indexOf("=", indexVariable) + 2;
    return scriptString.substring(indexEqual, (scriptString.indexOf(";", indexEqual)) - 2) + maskValue;
  }

  public static Boolean getLanDhcpStatus(Element doc, String scriptString) {
    Boolean status = null; //0 disable
    if (doc != null) {
      Elements inputElements = doc.select("input[name=dhcp_enable]");
      if (inputElements != null && inputElements.size() > 0) {
        status = "1".equals(inputElements.get(0)
            .val());
      }
    }
    if (status == null) {
      // The text right after '=' up to ';' must be exactly "1", so var lan_default_dhcp_enable=1;
      // is true and a space before the 1 makes it false.
      int indexVariable = scriptString.indexOf("var lan_default_dhcp_enable");
      int indexEqual = scriptString.indexOf("=", indexVariable);
      status = scriptString.substring(indexEqual + 1, scriptString.indexOf(";", indexEqual))
          .equals("1");
    }
    return status;
  }

  /**
   * Joins four inputs whose names start with DhcpStartIP and removes the final dot. Any other
   * count uses the script value, which ends two characters before ';'.
   */
  public static String getLanPoolStart(Element doc, String scriptString) {
    if (doc != null) {
      Elements inputElements = doc.select("input[name^=DhcpStartIP]");
      if (inputElements != null && inputElements.size() == 4) {
        String startpool = "";
        for (Element element : inputElements) {
          startpool += element.val() + ".";
        }
        if (startpool.length() > 0 && startpool.charAt(startpool.length() - 1) == '.') {
          startpool = startpool.substring(0, startpool.length() - 1);
        }
        return startpool;
      }
    }
    int indexVariable = scriptString.indexOf("var lan_default_dhcp_pool_start");
    int indexEqual = scriptString.indexOf("=", indexVariable) + 2;
    return scriptString.substring(indexEqual, scriptString.indexOf(";", indexEqual) - 2);
  }

  /**
   * Works like getLanPoolStart, but with the DhcpEndIP inputs and lan_default_dhcp_pool_end.
   */
  public static String getLanPoolEnd(Element doc, String scriptString) {
    if (doc != null) {
      Elements inputElements = doc.select("input[name^=DhcpEndIP]");
      if (inputElements != null && inputElements.size() == 4) {
        String endPool = "";
        for (Element element : inputElements) {
          endPool += element.val() + ".";
        }
        if (endPool.length() > 0 && endPool.charAt(endPool.length() - 1) == '.') {
          endPool = endPool.substring(0, endPool.length() - 1);
        }
        return endPool;
      }
    }
    int indexVariable = scriptString.indexOf("var lan_default_dhcp_pool_end");
    int indexEqual = scriptString.indexOf("=", indexVariable) + 2;
    return scriptString.substring(indexEqual, scriptString.indexOf(";", indexEqual) - 2);
  }
}
