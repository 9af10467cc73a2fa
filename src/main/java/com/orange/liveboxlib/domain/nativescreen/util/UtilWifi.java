package com.orange.liveboxlib.domain.nativescreen.util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.orange.liveboxlib.presentation.nativescreen.model.SignalWifiStrength;

import java.util.List;

public class UtilWifi
{
    public static final int INVALID_NETWORK_ID = -1;
    /**
     * Positions matter: 0 is WPA, 1 WPA2, 2 WEP, 3 WPS. The methods below pick entries by index.
     */
    public static String[] strTypeNetwork = new String[] { "WPA", "WPA2", "WEP", "WPS", "" };

    /**
     * method that obtain the type security of the network
     *
     * @param capabilities of the network Devices
     * @return string
     */
    public static String getTypeSecurity(String capabilities)
    {
        if (capabilities != null)
        {
            // WPA2 is tested first because any string containing "WPA2" also contains "WPA". A
            // WPA2 match returns "WPA/WPA2".
            if (capabilities.contains(strTypeNetwork[1]))
            {
                return strTypeNetwork[0] + "/" + strTypeNetwork[1];

            }
            else if (capabilities.contains(strTypeNetwork[0]))
            {
                return strTypeNetwork[0];
            }
            else if (capabilities.contains(strTypeNetwork[2]))
            {
                return strTypeNetwork[2];
            }
        }
        // Returns an empty string for null capabilities or when none of WPA, WPA2 or WEP appears.
        return "";
    }


    /**
     * method that verify if the capabilities of the networks contains wps
     *
     * @param capabilities of the network Devices
     * @return boolean
     */
    public static boolean containsWPS(String capabilities){
        boolean containsWPS = false;
        // Plain substring test. Null capabilities give false.
        if(capabilities != null && capabilities.contains(strTypeNetwork[3])){
            containsWPS = true;
        }
        return containsWPS;
    }


    /**
     * method that tells if the Wi-Fi radio is ready to operate
     *
     * @param ctx - The current app context
     * @return boolean
     */
    public static boolean isWifiEnabled(Context ctx)
    {
        WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    /**
     * method that tells if the network scan result is open
     *
     * @param wifiManager - the current wifi service
     * @param ssid        - the current ssid
     * @return boolean
     */
    public static boolean isOpenNetwork(WifiManager wifiManager, String ssid)
    {
        boolean open = false;
        if (ssid != null)
        {
            // Only the first scan result with this SSID decides. A null ssid, or an SSID missing
            // from the scan results, counts as not open.
            for (ScanResult scanResult : wifiManager.getScanResults())
            {
                if (scanResult.SSID.equals(ssid))
                {
                    // The "WPA" test alone already matches "WPA2".
                    if (scanResult.capabilities.contains("WEP") || scanResult.capabilities.contains("WPA") || scanResult.capabilities.contains("WPA2"))
                    {
                        open = false;
                    }
                    else
                    {
                        open = true;
                    }
                    break;
                }
            }
        }
        return open;
    }


    /**
     * method that calculate the percentage of the signal
     *
     * @param level - integer current signal level
     * @return Double
     */
    public static Double getPercentageSignal(Integer level)
    {
        Double levelSignal = 0d;
        if (level != null)
        {
            // calculateSignalLevel with 40 levels returns 0 to 39. The result therefore runs from
            // 0 to 97.5 in steps of 2.5 and never reaches 100.
            levelSignal = WifiManager.calculateSignalLevel(level, 40) * 2.5;
        }
        return levelSignal;
    }

    /**
     * method that calculate the strength of the wifi Signal
     *
     * @param level - integer current signal level
     * @return SignalWifiStrength
     */
    public static SignalWifiStrength getSignalWifiStrength(Integer level)
    {
        Double levelSignal = getPercentageSignal(level);

        SignalWifiStrength signalWifiStrength = SignalWifiStrength.NONE;

        // In steps of 2.5, HIGH needs level index 34 or more (85.0). MEDIUM covers 25 to 33 (62.5
        // to 82.5) and LOW covers 5 to 24 (12.5 to 60.0). A null level gives 0 and NONE.
        if (levelSignal >= 85)
        {
            signalWifiStrength = SignalWifiStrength.HIGH;
        }
        else if (levelSignal > 60)
        {
            signalWifiStrength = SignalWifiStrength.MEDIUM;
        }
        else if (levelSignal > 10)
        {
            signalWifiStrength = SignalWifiStrength.LOW;
        }

        return signalWifiStrength;
    }


    /**
     * method that return the network id
     *
     * @param context - current app context
     * @param ssid    - current ssid
     * @return integer
     */
    public static int obtainNetworkId(Context context, String ssid)
    {
        // -1 equals INVALID_NETWORK_ID and is returned when no saved network matches.
        int networkId = -1;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Saved configurations hold the SSID wrapped in double quotes, so the plain name is quoted
        // before comparing.
        String cleanSSID = "\"" + ssid + "\"";
        final List<WifiConfiguration> savedNetworks = wifiManager.getConfiguredNetworks();
        if (savedNetworks == null)
        {
            return networkId;
        }

        for (WifiConfiguration wifiConfiguration : savedNetworks)
        {
            if (wifiConfiguration.SSID.equals(cleanSSID))
            {
                networkId = wifiConfiguration.networkId;
                break;
            }
        }

        return networkId;
    }


    /**
     * method that return boolean that indicate if the netwoek is already configured
     *
     * @param context - current app context
     * @param ssid    - current ssid
     * @return boolean
     */
    public static boolean isAlreadyConfigured(Context context, String ssid)
    {
        int networkId = obtainNetworkId(context,ssid);
        return isValidNetworkId(networkId);
    }

    /**
     * method that return a string with the name of the ssid
     *
     * @param context -Context object with ApplicationContext
     * @return The ssid of the Wi-Fi network that is wanted to connect
     */
    public static String getNameSSID(Context context)
    {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The system may return the SSID wrapped in double quotes, unlike the bare name
        // obtainNetworkId expects.
        return wifiManager.getConnectionInfo().getSSID();
    }

    /**
     * method that enable or disabled wifi
     *
     * @param context - current app context
     * @return boolean
     */
    public static boolean enableOrDisabledWifi(Context context, boolean enable)
    {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The result says whether the request was accepted, not that the radio has already changed
        // state.
        return wifiManager.setWifiEnabled(enable);
    }


    /**
     * Convert the frequency in the Wi-Fi network to channels
     *
     * @param frequency - is the frequency until you want to know
     * @return the channel that it represents
     */
    public static int convertFrequencyToChannel(int frequency)
    {
        if (frequency == 2484)
        {
            // channel 14 does not follow the 5 MHz spacing of the 2.4 GHz band
            return 14;
        }
        // 2.4 GHz channels are 5 MHz apart, starting at channel 1 on 2412. For example, 2437 gives
        // 25 / 5 + 1 = 6.
        if (frequency >= 2412 && frequency <= 2484)
        {
            return (frequency - 2412) / 5 + 1;
        }
        else if (frequency >= 5170 && frequency <= 5825)
        {
            // 5 GHz channels are numbered from 34 at 5170 in 5 MHz steps. For example, 5180 gives
            // 10 / 5 + 34 = 36, and integer division maps 5182 to 36 as well.
            return (frequency - 5170) / 5 + 34;
        }
        else
        {
            // -1 for any frequency outside both ranges.
            return -1;
        }
    }

    /**
     * method that Return if the network Id is valid
     *
     * @param networkId - an integer that represents the network ID
     * @return true if the netwrk ID is valid. False otherwise
     */
    public static boolean isValidNetworkId(int networkId)
    {
        return networkId != INVALID_NETWORK_ID;
    }
}
