/*
 * Shows a router login screen that takes only a password, typed in or read from a QR code, and
 * passes each action to LoginRouterWithQrPresenter, which answers through the View methods here.
 * onCreateView binds the views, and onActivityCreated starts the presenter and attaches key and
 * text listeners, so the presenter sees every edit. The QR button only asks for camera permission.
 * openQrView starts the scanner, and onActivityResult fills the password from its result and logs
 * in at once. showLoginDialog must run before the error and success callbacks, which change its
 * dialog, and the host activity is finished with RESULT_OK, RESULT_CANCELED or, after a third
 * diagnostic failure, StartDiagnosticFragment.RESULT_MAX_ATTEMPS.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.QrScannerActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogCallback;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogUtils;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.FullScreenDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.LoginRouterWithQrPresenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.Presenter;
import com.orange.liveboxlib.router.util.ExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Login Fragment
 *
 */
public class LoginRouterWithQrFragment extends OrangeFragment implements LoginRouterWithQrPresenter.View, TextView.OnEditorActionListener {

    /**
     * Request code that onActivityResult uses to pick out the scanner's result; results carrying
     * any other code are ignored.
     */
    private static final int REQUEST_QR = 10;
    /**
     * Argument key for the diagnostic flag; an absent key reads as false.
     */
    private static final String DIAGNOSTIC_ARG = "diagnostic";
    /**
     * Package-private so LoginRouterWithQrFragment_MembersInjector can assign it when initInjector
     * runs.
     */
    @Inject
    LoginRouterWithQrPresenter presenter;

    @BindView(R.id.login_password)
    EditText password;
    @BindView(R.id.login_loginBtn)
    Button loginButton;
    @BindView(R.id.login_wifi)
    TextView loginWifi;

    /**
     * Created by showLoginDialog and then changed in place by the error and success callbacks; it
     * is null before the first login.
     */
    private FullScreenDialog mLoginDialog;
    /**
     * Failure counter for this fragment instance that is never reset; only its value 3 matters,
     * and only in diagnostic mode.
     */
    private int loginAttemps;

    /**
     * Keeps the diagnostic flag in the arguments bundle so it survives the fragment being
     * recreated.
     */
    public static LoginRouterWithQrFragment getInstance(boolean diagnostic) {
        Bundle args = new Bundle();
        args.putBoolean(DIAGNOSTIC_ARG, diagnostic);
        LoginRouterWithQrFragment fragment = new LoginRouterWithQrFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login_qr, container,
                false);
        ButterKnife.bind(this, rootView);
        // The Done action in the password field reaches onEditorAction and starts a login.
        password.setOnEditorActionListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter starts only after the views are bound, so the View callbacks it makes can
        // update them.
        presenter.create();
        setListeners();
    }

    @Override
    public void initInjector() {
        ExtensionsKt.getInjector(this).inject(this);
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    //--------------------------------------------------------------
    //  Setup
    //--------------------------------------------------------------

    public void setListeners(){
        password.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true from the presenter consumes the key, so the field never sees it.
                return presenter.passwordKeyPressed(keyCode, event);
            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is reported, including text put in by setPassword after a scan, so
                // the presenter sees scanned passwords the same way as typed ones.
                presenter.onPasswordChange(editable);
            }
        });
    }

    //--------------------------------------------------------------
    //  View clicks
    //--------------------------------------------------------------

    @OnClick (R.id.login_loginBtn)
    public void loginClickListener(View v){
        presenter.loginButtonClicked();
    }

    @OnClick (R.id.qr_button)
    public void qrClickListener(View v){
        // Only a permission request is made here; the scanner itself opens through openQrView.
        presenter.requestCameraPermission();
    }

    @Override
    public void permissionNeeded() {
        // The dialog's single button only dismisses it, and setCancelable(false) means that button
        // is the only way to close it, leaving the user on the login screen.
        DialogUtils.show(getActivity(), R.string.alert, R.string.qr_permission_needed_alert, R.string.btn_dialog_accept, new DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
            }
        }).setCancelable(false);
    }

    @OnClick (R.id.login_cancel)
    public void loginCancelClickListener(View v){
        getActivity().setResult(Activity.RESULT_CANCELED,getActivity().getIntent());
        getActivity().finish();
    }
    //--------------------------------------------------------------
    //  LoginRouterWithQrPresenter.View
    //--------------------------------------------------------------

    @Override
    public void openQrView() {
        Intent intent = QrScannerActivity.Companion.newIntent(getActivity(), getKpiCallback());
        // Started from the fragment rather than the activity, so the result comes back to this
        // fragment's onActivityResult with REQUEST_QR.
        startActivityForResult(intent, REQUEST_QR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful scan carrying a "Password" extra is used, and a cancelled scan leaves
        // the field as it was. For example, RESULT_OK with Password set fills the field, which
        // also notifies the presenter through the text watcher, and then logs in as if the button
        // had been pressed.
        if (requestCode == REQUEST_QR && resultCode == Activity.RESULT_OK && data.hasExtra("Password")) {
            String pass = data.getStringExtra("Password");
            setPassword(pass);
            presenter.loginButtonClicked();
        }
    }

    @Override
    public void setSsidText(String ssid){
        String txtLogin = getActivity().getString(R.string.txt_wifiConnect, ssid);
        // The SSID is substituted into the resource's format argument before Html.fromHtml renders
        // its markup.
        loginWifi.setText(Html.fromHtml(txtLogin));
    }

    @Override
    public void setNotConnectedText() {
        String txtLogin = getActivity().getString(R.string.txt_wifiConnect_not_connected);
        loginWifi.setText(Html.fromHtml(txtLogin));
    }

    @Override
    public void setPassword(String password) {
        this.password.requestFocus();
        this.password.setText(password);
    }

    @Override
    public Context getContext() {
        // Hands out the application context so a holder does not keep this activity alive; it
        // throws if the fragment is detached.
        return getActivity().getApplicationContext();
    }

    @Override
    public void updateLoginButton(int stringId, boolean enable) {
        loginButton.setText(stringId);
        loginButton.setEnabled(enable);
    }

    @Override
    public void restoreButtonLogin() {
        // Undoes updateLoginButton by restoring the default label and enabling the button.
        loginButton.setText(R.string.txt_connect);
        loginButton.setEnabled(true);
    }

    @Override
    public void disableButtonLogin() {
        // Only disables the button; its label stays as it was, unlike with updateLoginButton.
        loginButton.setEnabled(false);
    }

    @Override
    public String getPassword() {
        return password.getText().toString();
    }

    @Override
    public void showErrorAutentication() {

        // The counter is raised first, so the third failure in diagnostic mode makes OK finish
        // with RESULT_MAX_ATTEMPS and a QR-specific message. Earlier and later failures show the
        // ordinary QR error, whose OK leaves the screen open.
        loginAttemps++;
        if(getArguments().getBoolean(DIAGNOSTIC_ARG, false) && loginAttemps==3){
            mLoginDialog.setMessage(getString(R.string.text_info_login_qr_router_attemp_3));
            mLoginDialog.setOkButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().setResult(StartDiagnosticFragment.RESULT_MAX_ATTEMPS,getActivity().getIntent());
                    getActivity().finish();
                }
            });
        }else {
            mLoginDialog.setMessage(getString(R.string.txt_router_qr_error_message));
            mLoginDialog.setOkButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        // These settings are shared by both branches, so they come after the branch.
        mLoginDialog.setTitle(getString(R.string.txt_router_error_title));
        mLoginDialog.setButton(getString(R.string.txt_router_button_ok),true);
        mLoginDialog.setImage(R.drawable.ic_smile_off);
    }

    @Override
    public void showErrorDefault() {
        mLoginDialog.setTitle(getString(R.string.txt_router_error_title));
        mLoginDialog.setMessage(getString(R.string.txt_dialog_errorWifi));
        mLoginDialog.setButton(getString(R.string.txt_router_button_ok),true);
        mLoginDialog.setImage(R.drawable.ic_smile_off);
    }

    @Override
    public void showLoginDialog() {
        // The dialog's cancel button dismisses it and asks the presenter to abort the login in
        // progress.
        mLoginDialog = FullScreenDialog.build().setMessage(getString(R.string.txt_connecting_router)).setImage(R.drawable.anim_mobile_router_big, R.drawable.smartphone_router)
                .setButton(getString(R.string.cancel),false).dismissOnButtonClick().setCancelButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.loginCancelled();
                    }
                });

        // The dialog appears on the main thread 200 ms later. mLoginDialog is assigned first, so
        // early results still update it. Errors are only printed.
        Observable.just(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        mLoginDialog.show(getFragmentManager());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void loginSucessfull() {
        // In diagnostic mode there is no confirmation step: the dialog closes and the activity
        // finishes 500 ms later through a Handler on the calling thread's looper.
        if(getArguments().getBoolean(DIAGNOSTIC_ARG, false)){
            mLoginDialog.dismiss();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loginFinished();
                }
            }, 500);
        }else {
            // Otherwise a success message replaces the progress, and only the OK tap finishes the
            // activity.
            mLoginDialog.setTitle(getString(R.string.txt_router_connected_title));
            mLoginDialog.setMessage(getString(R.string.txt_router_connected_message));
            mLoginDialog.setButton(getString(R.string.txt_router_button_ok), true);
            mLoginDialog.setImage(R.drawable.ic_smile_on);
            mLoginDialog.setOkButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginFinished();
                }
            });
        }
    }

    public void loginFinished() {
        // The fragment may be detached by the time the delayed runnable or OK tap runs, and this
        // check skips the finish in that case.
        if(getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
            getActivity().finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done starts a login; other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.loginButtonClicked();
            return true;
        }
        return false;
    }
}
