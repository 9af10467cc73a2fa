/*
 * Joins the phone to a chosen Wi-Fi access point: the SSID arrives in the arguments, scan results
 * decide whether the network is open, an open network is joined at once and a secured one first
 * shows a password form. Joining builds a WifiConfiguration and runs a ConnectNetworkAsync task
 * behind a wait dialog; success replaces the back stack with the welcome and diagnostic screens,
 * failure shows an error dialog. The WifiManager is created in onCreate because init reads scan
 * results from it. Pausing dismisses the dialogs and cancels the task, and the first qualifying
 * Wi-Fi connected event pops this screen.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.util.network.UtilNetwork;
import com.orange.liveboxlib.domain.nativescreen.usecase.ConnectNetworkAsync;
import com.orange.liveboxlib.domain.nativescreen.util.UtilWifi;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogUtils;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.FullScreenDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.Presenter;
import com.orange.liveboxlib.presentation.nativescreen.view.widget.FormConnectNetworkView;

/**
 * Fragment that allows making the connection to a router that is intended to be configured
 */
public class LoginNetworkFragment extends NetworkListenerFragment {

    /**
     * Set on the first qualifying Wi-Fi connected event so that later events do not pop the back
     * stack again.
     */
    private boolean networkConnected = false;
    public FormConnectNetworkView mFormConnectNetworkView;
    public LinearLayout llWrapperPassword;
    public LinearLayout llWrapperForm;
    public LinearLayout llTextEnterPassword;
    public TextView tvInfoSSID;
    public Button btnSup;
    /**
     * SSID from the arguments; null or empty means the user has to type the network name in the
     * form.
     */
    public String mSelectedSSID;

    public final static String SSID_ARG = "ssid";

    /**
     * The connection manager of the access point we are trying to connect
     */
    private WifiManager mWifiManager;

    private AlertDialog mAlertDialog;
    /**
     * Latest connection task, kept so onPause can cancel it.
     */
    private ConnectNetworkAsync mConnectNetworkAsync;
    /**
     * Wait dialog of the latest connection attempt, kept so it can be dismissed when the task is
     * cancelled.
     */
    private FullScreenDialog mDialogFullScreen;

    public String titleScreen;

    public LoginNetworkFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment LoginNetworkFragment.
     */
    public static LoginNetworkFragment newInstance(String ssid) {
        Bundle extras = new Bundle();
        extras.putString(SSID_ARG, ssid);
        LoginNetworkFragment f = new LoginNetworkFragment();
        f.setArguments(extras);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read here, before onActivityCreated calls init, which depends on it.
            mSelectedSSID = getArguments().getString(SSID_ARG);
        }
        initWifiManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.ad_fragment_connect_network, container, false);
        ButterKnife.bind(this, rootView);

        // The views are looked up by id here; the binder only wires the button's click.
        llWrapperPassword = (LinearLayout) rootView.findViewById(R.id.llWrapperPassword);
        llWrapperForm = (LinearLayout) rootView.findViewById(R.id.llWrapperForm);
        llTextEnterPassword = (LinearLayout) rootView.findViewById(R.id.llTextEnterPassword);
        tvInfoSSID = (TextView) rootView.findViewById(R.id.tvInfoSSID);
        btnSup = (Button) rootView.findViewById(R.id.btnSup);

        titleScreen = getString(R.string.title_screen_networks);

        return rootView;
    }

    private void initWifiManager() {
        mWifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public void init() {
        // A network missing from the scan results counts as secured and gets the form. An open one
        // needs no password: the prompt is hidden and the connection starts with a null password,
        // which getWifiConfiguration turns into a configuration with no key management.
        if (!isOpenNetwork(mSelectedSSID)) {
            setInfoSSID();
            addFormConnect();
        } else {
            llTextEnterPassword.setVisibility(View.GONE);
            connectToSSID(mSelectedSSID, null);
        }
    }

    public void setInfoSSID() {
        if (tvInfoSSID != null) {
            // With a known SSID the text names it and is rendered as HTML; without one the user is
            // asked for both name and password.
            if (haveNameSSID()) {
                tvInfoSSID.setText(Html.fromHtml(getString(R.string.text_name_network, mSelectedSSID)));
            } else {
                tvInfoSSID.setText(getString(R.string.text_enter_ssid_and_password_network));
            }
        }
    }

    @OnClick(R.id.btnSup)
    public void onConnectButtonClicked() {
        try {
            // Any exception in this handler, for example when the form was never added because the
            // network is open, is printed and ignored.
            hiddenKeyboard(getActivity().getApplicationContext(), mFormConnectNetworkView.mTextPass.etContent.getWindowToken());
            // A null or empty password stops here with a toast, so on this path connectToSSID
            // always receives a password and the configuration gets a pre-shared key.
            if (mFormConnectNetworkView.getPassword() != null && mFormConnectNetworkView.getPassword().length() > 0) {
                connectToSSID(mFormConnectNetworkView.getSSID(), mFormConnectNetworkView.mTextPass.getValue());
            } else {
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.text_must_enter_password_network), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void addFormConnect() {
        if (llWrapperForm != null) {
            // A new form view is added on each call; its SSID field is shown only when no SSID was
            // given, so the user can type one.
            mFormConnectNetworkView = new FormConnectNetworkView(getActivity());
            mFormConnectNetworkView.setSSID(mSelectedSSID);
            if (haveNameSSID()) {
                mFormConnectNetworkView.mTextSSID.setVisibility(View.GONE);
            } else {
                mFormConnectNetworkView.mTextSSID.setVisibility(View.VISIBLE);
            }
            mFormConnectNetworkView.tvReturnListNetworks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            llWrapperForm.addView(mFormConnectNetworkView);
        }
    }

    /**
     * Connects with the access point with the provided SSID and password (optional)
     */
    private void connectToSSID(String ssid, String pass) {
        connectNetworkSelected(getWifiConfiguration(ssid, pass));
    }

    /**
     * Connects to the network described by the given configuration while showing a wait dialog.
     */
    public void connectNetworkSelected(WifiConfiguration conf) {
        try {
            if (mWifiManager == null) {
                initWifiManager();
            }
            // The final local copy lets onPostExecute dismiss exactly the dialog shown for this
            // attempt, even if a later attempt replaces mDialogFullScreen.
            final FullScreenDialog dialogFullScreen = FullScreenDialog.build()
                    .setMessage(getString(R.string.text_validate_connection))
                    .setImage(R.drawable.anim_mobile_router_big, R.drawable.smartphone_router)
                    .show(getFragmentManager());

            mDialogFullScreen = dialogFullScreen;
            mConnectNetworkAsync = new ConnectNetworkAsync(getActivity(), conf, ConnectivityManager.TYPE_WIFI, false) {
                @Override
                protected void onPostExecute(Boolean result) {
                    dialogFullScreen.dismiss();
                    if (!result) {
                        showErrorLogin();
                    } else {
                        // Every back stack entry is popped first, removing the network screens
                        // from history before the welcome and diagnostic screens are loaded.
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        loadFragment(new WelcomeFragment(), false);
                        loadFragment(new StartDiagnosticFragment());
                    }
                }
            };
            mConnectNetworkAsync.execute();
        } catch (Exception ex) {
            // Any exception while building or starting the task is logged and reported like a
            // failed connection.
            Log.e("@dev", "Error al conectarse a una red", ex);
            showErrorLogin();
        }
    }

    private void showErrorLogin() {
        // Skipped when the fragment is detached; the dialog is kept so onPause can dismiss it.
        if (getActivity() != null)
            mAlertDialog = DialogUtils.show(getActivity(), R.string.txt_error_login_red, R.string.txt_error_login_desc, R.string.btn_dialog_accept);
    }

    private AlertDialog createAlertDialog(final String title, int message) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.btn_text_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(true)
                .create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                AlertDialog alert = (AlertDialog) dialogInterface;
                ViewGroup vg = (ViewGroup) alert.getWindow().getDecorView();
                TextView textViewTitle = findTextViewWithTitle(vg, title);
                if (textViewTitle != null) {
                    textViewTitle.setEllipsize(null);
                    textViewTitle.setMaxHeight((int) (85 * alert.getContext().getResources().getDisplayMetrics().density));
                    textViewTitle.setMovementMethod(new ScrollingMovementMethod());
                }
            }
        });

        return dialog;
    }

    private TextView findTextViewWithTitle(ViewGroup vg, String title) {
        TextView textViewTitle = null;
        for (int i = 0, n = vg.getChildCount(); i < n; i++) {
            View v = vg.getChildAt(i);
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                if (tv.getText().equals(title)) {
                    textViewTitle = tv;
                    break;
                }
            } else if (v instanceof ViewGroup) {
                return findTextViewWithTitle((ViewGroup) v, title);
            }
        }
        return textViewTitle;
    }

    /**
     * Prepare the WifiConfiguration object to start the network connection
     *
     * @return WifiConfiguration with all data to establish a connection
     */
    private WifiConfiguration getWifiConfiguration(String ssid, String pass) {
        WifiConfiguration conf = new WifiConfiguration();
        // Example: SSID Home becomes "Home" with the quotes included, the form Android expects for
        // a plain-text network name; a password secret is wrapped the same way.
        conf.SSID = String.format("\"%s\"", ssid);
        if (pass != null) {
            conf.preSharedKey = String.format("\"%s\"", pass);
        } else {
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        // Depends on mSelectedSSID, not on the ssid parameter: a name typed by the user because
        // none came in the arguments is marked as a hidden network.
        if (!haveNameSSID()) {
            conf.hiddenSSID = true;
        }
        return conf;
    }

    /**
     * Checks if the scanned network has a name that could be used in the mobile device's setting to establish its connection
     *
     * @return boolean value
     */
    private boolean haveNameSSID() {
        // Example: null or an empty string gives false, Home gives true.
        return mSelectedSSID != null && mSelectedSSID.length() > 0;
    }

    /**
     * Checks if the scanned network is open
     * @return  boolean value
     */
    private boolean isOpenNetwork(String ssid) {
        // A null or empty SSID gives false. Scan results hold the SSID without quotes, so it is
        // compared as passed in. The first match decides the result.
        if (ssid != null && ssid.length() > 0) {
            for (ScanResult r : mWifiManager.getScanResults()) {
                if (r.SSID.equals(ssid)) {
                    // The check is by substring, so any capability string mentioning WEP or WPA
                    // counts as secured; WPA2 also contains WPA.
                    if (!r.capabilities.contains("WEP") && !r.capabilities.contains("WPA") && !r.capabilities.contains("WPA2")) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        // Cancelling on pause means onPostExecute will not run for this attempt, so no navigation
        // happens while the screen is paused.
        cancelThreadConnectionNetwork();
    }

    private void cancelThreadConnectionNetwork() {
        if (mConnectNetworkAsync != null) {
            // Only a running task still has its dialogs up; cancel(true) is called in every state
            // and has no effect on a task that has already finished.
            if (mConnectNetworkAsync.getStatus().equals(AsyncTask.Status.RUNNING)) {
                mConnectNetworkAsync.closeDialog();
                if (mDialogFullScreen != null) {
                    mDialogFullScreen.dismiss();
                }
            }
            mConnectNetworkAsync.cancel(true);
        }
    }

    @Override
    public void onWifiConnected() {
        // Acts only when Wi-Fi is on, the device is connected over Wi-Fi and this has not fired
        // before; it then closes the task's dialog and pops one back stack entry.
        if(UtilWifi.isWifiEnabled(getContext()) && UtilNetwork.isConnectedToNetwork(getContext(), ConnectivityManager.TYPE_WIFI) && !networkConnected) {
            networkConnected = true;
            if (mConnectNetworkAsync != null) {
                mConnectNetworkAsync.closeDialog();
            }
            getFragmentManager().popBackStack();
        }
    }


    @Override
    public Presenter getPresenter() {
        // No presenter backs this screen, and initInjector injects nothing.
        return null;
    }

    @Override
    public void initInjector() {

    }
}
