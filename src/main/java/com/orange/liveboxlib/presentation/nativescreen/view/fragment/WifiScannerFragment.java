/*
 * Shows scanned Wi-Fi networks for one step of a diagnostic flow and acts as the view for
 * WifiScannerPresenter. The presenter is built in onActivityCreated with the WifiManager. It then
 * calls back into this fragment to set up the list, set the header, register for scan results and
 * push new network lists. Tapping a network passes its SSID to the presenter, which can open the
 * login step. Each way out (back, cancel, the not-home button, a confirmed connection) pops the
 * back stack and calls a different method on the target fragment, which must be a
 * StartDiagnosticFragment for the casts to succeed.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.util.network.UtilNetwork;
import com.orange.liveboxlib.domain.nativescreen.util.UtilWifi;
import com.orange.liveboxlib.presentation.nativescreen.interfaces.BackListenerFragment;
import com.orange.liveboxlib.presentation.nativescreen.model.HelpType;
import com.orange.liveboxlib.presentation.nativescreen.model.TypeNetworkNotFound;
import com.orange.liveboxlib.presentation.nativescreen.model.WifiNetwork;
import com.orange.liveboxlib.presentation.nativescreen.view.adapter.ListNetworksAdapter;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogCallback;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogUtils;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.HelpDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.Presenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WifiScannerPresenter;

import java.util.ArrayList;
import java.util.List;

public class WifiScannerFragment extends NetworkListenerFragment implements WifiScannerPresenter.View,
        View.OnKeyListener, BackListenerFragment, View.OnClickListener {

    /**
     * Argument key under which createInstance stores the TypeNetworkNotFound value and onCreate
     * reads it back.
     */
    public static final String TYPE_ARG = "type";
    ListView lvNetworks;
    TextView mHeader;
    TextView mNeedHelp;
    View llNetworkDontAppear;
    View mEmptyView;
    /**
     * Stage of the not-found flow that chooses the header text; stays null when the fragment has
     * no arguments.
     */
    public TypeNetworkNotFound mTypeNetworkNotFound;
    WifiScannerPresenter mPresenter;
    private Dialog mWaitDialog;
    ListNetworksAdapter mListNetworksAdapter;
    /**
     * Set by onWifiConnected before it schedules the close, so later calls within the delay
     * schedule nothing more.
     */
    private boolean fragmentClosed = false;

    /**
     * The type goes into the arguments bundle rather than a field, so it is restored when the
     * system recreates the fragment.
     */
    public static WifiScannerFragment createInstance(TypeNetworkNotFound type) {
        Bundle extras = new Bundle();
        extras.putSerializable(TYPE_ARG, type);
        WifiScannerFragment fragment = new WifiScannerFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // A fragment built without createInstance keeps mTypeNetworkNotFound null, and
        // setHeaderTitle then leaves the header unchanged.
        if (getArguments() != null) {
            mTypeNetworkNotFound = (TypeNetworkNotFound) getArguments().getSerializable(TYPE_ARG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.ad_fragment_network, container, false);
        // Binding fills lvNetworks, mHeader, mNeedHelp and mEmptyView, so it must run before the
        // lines below use them.
        ButterKnife.bind(this, rootView);

        lvNetworks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // Items come from ListNetworksAdapter as WifiNetwork, and only the SSID is passed
                // on to the presenter.
                Object o = a.getAdapter().getItem(position);
                mPresenter.onWifiClicked(((WifiNetwork) o).nameSsid);
            }
        });

        // The list shows mEmptyView while the adapter has no items, for example before the first
        // scan result arrives.
        lvNetworks.setEmptyView(mEmptyView);

        mNeedHelp.setOnClickListener(this);

        // The root view must be focusable in touch mode and hold focus, or onKey never receives
        // the BACK key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mPresenter is assigned only here, so getPresenter returns null until the activity is
        // created; the WifiManager comes from the application context.
        mPresenter = new WifiScannerPresenter(this, (WifiManager) getActivity()
                .getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE));
        mPresenter.create();
    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showFooter() {
    }

    @Override
    public void setupListView() {
        // The adapter starts with an empty list, and updateList later replaces its contents.
        ArrayList<WifiNetwork> networks = new ArrayList<>();
        mListNetworksAdapter = new ListNetworksAdapter(getActivity(), networks);
        lvNetworks.setAdapter(mListNetworksAdapter);
    }

    @Override
    public void setHeaderTitle() {
        if (mTypeNetworkNotFound != null) {
            // WIFI_ROUTER_ON and RESTART_ROUTER share one text and CALL_HELP_CENTER uses another;
            // any other value keeps the header text from the layout.
            switch (mTypeNetworkNotFound) {
                case WIFI_ROUTER_ON:
                case RESTART_ROUTER:
                    mHeader.setText(getString(R.string.txt_seconds_attempts));
                    break;
                case CALL_HELP_CENTER:
                    mHeader.setText(getString(R.string.txt_title_after_router_restart));
                    break;
                default:
                    break;
            }
        }
    }

    public void footerClicked() {
    }

    @Override
    public void showLoginWifiScreen(String network) {
        addFragment(LoginNetworkFragment.newInstance(network));
    }

    @Override
    public void registerBrodcast(BroadcastReceiver receiver) {
        // The receiver is registered on the application context, so unregisterBrodcast must remove
        // it from that same context.
        getActivity().getApplicationContext()
                .registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @Override
    public void unregisterBrodcast(BroadcastReceiver receiver) {
        // Does nothing when the fragment is detached or the receiver is null; the
        // IllegalArgumentException that Android throws for a receiver that is not registered is
        // caught and printed.
        if (isAdded() && receiver != null) {
            try {
                getActivity().getApplicationContext().unregisterReceiver(receiver);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void updateList(List<WifiNetwork> networks) {
        mListNetworksAdapter.updateAdapter(networks);
    }

    public void notHomeButtonClicked() {
        // Wi-Fi is turned off through the presenter before the target is told and the fragment is
        // popped.
        mPresenter.disableWifi();
        if (getTargetFragment() != null) {
            ((StartDiagnosticFragment) getTargetFragment()).notHomeButtonPressed();
        }
        dismissFragment();
    }

    @Override
    public void showWaitDialog() {
    }

    @Override
    public void hideWaitDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
            mWaitDialog = null;
        }
    }

    @Override
    public void closeFragment() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        // After 1000 ms the fragment is popped and the target's onWifiConnected is called; compare
        // onWifiConnected below, which calls wifiConnected instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissFragment();
                if (getTargetFragment() != null) {
                    ((StartDiagnosticFragment) getTargetFragment()).onWifiConnected();
                }
            }
        }, 1000);
    }

    @Override
    public void showGpsOffAlert() {
        // The dialog cannot be canceled, so its accept button is the only way to close it, and
        // that button also cancels the scanner step.
        DialogUtils.show(getActivity(), R.string.alert, R.string.wifi_scan_turn_gps_on,
                R.string.btn_dialog_accept, new DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        cancelWifiScanner();
                    }
                }).setCancelable(false);
    }

    @Override
    public void onWifiConnected() {
        // Acts only while not yet closed, with Wi-Fi enabled and the device connected over Wi-Fi;
        // otherwise the call is ignored and a later call can try again.
        if (!fragmentClosed && UtilWifi.isWifiEnabled(getContext()) && UtilNetwork.isConnectedToNetwork(getContext(), ConnectivityManager.TYPE_WIFI)) {
            fragmentClosed = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mWaitDialog != null && mWaitDialog.isShowing()) {
                        mWaitDialog.dismiss();
                    }
                    dismissFragment();
                    if (getTargetFragment() != null) {
                        ((StartDiagnosticFragment) getTargetFragment()).wifiConnected();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        //When user in step 1 we intercept BACK key to close diagnostic
        if (getCurrentFragment() != null && getCurrentFragment() == this && keyCode == KeyEvent.KEYCODE_BACK) {
            // ACTION_DOWN for BACK is swallowed without action, and only ACTION_UP triggers the
            // cancel.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                cancelWifiScanner();
            }
            // BACK is consumed here, so the step is canceled once and onBackPressed does not run.
            return true;
        }
        // Returning false leaves other key events unconsumed, so normal handling still runs.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Reached through BackListenerFragment when the back press is routed to this fragment
        // rather than to onKey.
        cancelWifiScanner();
    }

    /**
     * Tells the target that step one was canceled, then pops this fragment.
     */
    private void cancelWifiScanner() {
        if (getTargetFragment() != null) {
            ((StartDiagnosticFragment) getTargetFragment()).stepOneCanceled();
        }
        dismissFragment();
    }

    private void dismissFragment() {
        // Pops only while a manager and a live, non-finishing activity exist and the fragment is
        // attached; any exception from popBackStack is printed, not rethrown.
        if (getFragmentManager() != null && getActivity() != null &&
                !getActivity().isFinishing() && isAdded() && !isDetached()) {
            try {
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Fragment getCurrentFragment() {
        // The fragment now in R.id.container; onKey compares it with this one so it handles BACK
        // only while this screen is on top.
        return getFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    public void onClick(View v) {
        // Opens the help dialog on the SSID topic when the "need help" text is tapped.
        HelpDialog.build().show(getActivity().getSupportFragmentManager(), HelpType.SSID, null);
    }

    @Override
    public void initInjector() {
    }
}
