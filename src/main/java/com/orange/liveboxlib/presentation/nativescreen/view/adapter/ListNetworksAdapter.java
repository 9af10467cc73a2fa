/*
 * Adapter showing scanned Wi-Fi networks, one ScannerNetworkView per row. updateAdapter sorts an
 * incoming list in place, strongest signal first, makes it the backing list and notifies
 * observers; getView then binds each row to the network at its position. getCount and getItem read
 * the backing list, so it must be non-null whenever rows are requested.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.orange.liveboxlib.domain.nativescreen.util.UtilWifi;
import com.orange.liveboxlib.presentation.nativescreen.model.WifiNetwork;
import com.orange.liveboxlib.presentation.nativescreen.view.widget.ScannerNetworkView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListNetworksAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<WifiNetwork> mListNetworks;


    /**Creates the adapter
     * @param context Context of the application
     */
    public ListNetworksAdapter(Context context, ArrayList<WifiNetwork> wifiNetworks) {
        this.mListNetworks = wifiNetworks;
        this.mContext = context;
    }

    /**
     * A null list is ignored. The given list is sorted and kept without copying, so it must be an
     * ArrayList or the cast throws ClassCastException.
     */
    public void updateAdapter(List<WifiNetwork> listNetworks) {
        if (listNetworks != null) {
            orderBySignal(listNetworks);
            if (mListNetworks == null ) {
                mListNetworks = new ArrayList<>(listNetworks.size());
            }
            mListNetworks = (ArrayList<WifiNetwork>) listNetworks;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mListNetworks.size();
    }

    @Override
    public Object getItem(int position) {
        return mListNetworks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewRow = convertView;
        if (viewRow == null) {
            viewRow = new ScannerNetworkView(mContext);
        }
        ((ScannerNetworkView)viewRow).setWifiNetworkEntity((WifiNetwork) getItem(position));

        return viewRow;
    }


    private void orderBySignal(List<WifiNetwork> listNetworks) {
        // Sorts by descending signal percentage: percentages 80 and 45 make compare return -1,
        // putting 80 first. Collections.sort is stable, so networks with equal percentages keep
        // their incoming order.
        Collections.sort(listNetworks, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                double x1 = UtilWifi.getPercentageSignal(((WifiNetwork) o1).signalNetwork);
                double x2 = UtilWifi.getPercentageSignal(((WifiNetwork) o2).signalNetwork);
                int sign = 0;
                if (x1 < x2)
                    sign = 1;
                else if(x1 > x2)
                    sign = -1;
                else {
                    sign = Double.compare(x2, x1);
                }

                return sign;
            }
        });
    }
}
