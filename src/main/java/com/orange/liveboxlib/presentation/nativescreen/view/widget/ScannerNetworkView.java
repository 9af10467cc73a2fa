/*
 * Shows one scanned Wi-Fi network as a list row. init() inflates the row and keeps its views.
 * setWifiNetworkEntity fills them from a WifiNetwork: it shows the SSID, picks a signal icon from
 * the strength that UtilWifi derives, and builds a security caption. Each setter can also be
 * called alone and does nothing when its target view is missing.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.domain.nativescreen.util.UtilWifi;
import com.orange.liveboxlib.presentation.nativescreen.model.SignalWifiStrength;
import com.orange.liveboxlib.presentation.nativescreen.model.WifiNetwork;

public class ScannerNetworkView extends RelativeLayout {

    public TextView tvNameSsid;
    public TextView tvProtectedNetwork;
    public ImageView ivSignalAndSecurity;
    public ImageView ivBlockNetwork;
    public RelativeLayout llIconsSignal;

    public ScannerNetworkView(Context context) {
        this(context, null);
    }

    public ScannerNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        //Sets the view
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.ad_item_list_networks, this, true);

        //Gets the fields
        tvNameSsid = (TextView) view.findViewById(R.id.tvNameSsid);
        tvProtectedNetwork = (TextView) view.findViewById(R.id.tvProtectedNetwork);
        ivSignalAndSecurity = (ImageView) view.findViewById(R.id.ivSignalAndSecurity);
        ivBlockNetwork = (ImageView) view.findViewById(R.id.ivBlockNetwork);
        llIconsSignal = (RelativeLayout) view.findViewById(R.id.llIconsSignal);
    }

    /**
     * A null network changes nothing, so the row keeps what it showed before.
     */
    public void setWifiNetworkEntity(WifiNetwork networkEntity) {
        if (networkEntity != null) {
            setNameSSID(networkEntity.nameSsid);
            setSignal(UtilWifi.getSignalWifiStrength(networkEntity.signalNetwork));
            // openNetwork is passed as the capabilities string that setSecurity parses for the
            // security type and WPS.
            setSecurity(networkEntity.openNetwork);
        }
    }

    /**
     * A null or empty SSID shows the hidden-network string, so the row for a hidden network is
     * never left blank.
     */
    public void setNameSSID(String nameSSID) {
        if (tvNameSsid != null) {
            if (nameSSID != null && nameSSID.length() > 0) {
                tvNameSsid.setText(nameSSID);
            } else {
                tvNameSsid.setText(getContext().getString(R.string.name_network_hidden));
            }
        }
    }

    /**
     * Maps each of the four strength levels, NONE through HIGH, to its own drawable. A null
     * signal, or a missing llIconsSignal, leaves the current icon unchanged.
     */
    public void setSignal(SignalWifiStrength signal) {
        if (llIconsSignal != null && signal != null) {
            switch (signal) {
                case NONE:
                    ivSignalAndSecurity.setImageDrawable(getResources().getDrawable(R.drawable.wifi_none));
                    break;
                case LOW:
                    ivSignalAndSecurity.setImageDrawable(getResources().getDrawable(R.drawable.wifi_low));
                    break;
                case MEDIUM:
                    ivSignalAndSecurity.setImageDrawable(getResources().getDrawable(R.drawable.wifi_mid));
                    break;
                case HIGH:
                    ivSignalAndSecurity.setImageDrawable(getResources().getDrawable(R.drawable.wifi_high));
                    break;
            }
        }
    }

    /**
     * Builds the caption from two independent parts: the formatted security type when UtilWifi
     * finds one, and the WPS text when the capabilities mention WPS. A secured network with WPS
     * gets both texts joined with no separator, while an open network without WPS gets an empty
     * caption that still stays visible. The lock icon is shown only when a security type exists.
     */
    public void setSecurity(String capabilities) {
        if (tvProtectedNetwork != null) {
            tvProtectedNetwork.setVisibility(VISIBLE);

            // Starting from empty strings lets either part be absent while the concatenation below
            // still works.
            String security = "";
            String containsWPS = "";
            String typeSecurity = UtilWifi.getTypeSecurity(capabilities);
            if (typeSecurity != null && typeSecurity.length() != 0) {
                security = getContext().getString(R.string.text_security_network, typeSecurity);
                ivBlockNetwork.setVisibility(VISIBLE);
            } else {
                ivBlockNetwork.setVisibility(GONE);
            }

            containsWPS = UtilWifi.containsWPS(capabilities) ? getContext().getString(R.string.text_contains_wps) : "";
            tvProtectedNetwork.setText(security + containsWPS);
        }
    }

}
