/*
 * Shows a router login screen with user name and password fields and passes every user action to
 * the injected LoginRouterPresenter, which drives the screen back through the
 * LoginRouterPresenter.View methods here. initInjector fills the presenter, and onCreateView binds
 * the widgets with ButterKnife. onActivityCreated then starts the presenter and attaches the key
 * listener, so the presenter only runs once the views exist. The error and success callbacks all
 * dereference mLoginDialog, so showLoginDialog has to have run first. The screen ends by finishing
 * the host activity with RESULT_OK, RESULT_CANCELED or, in diagnostic mode,
 * StartDiagnosticFragment.RESULT_MAX_ATTEMPS.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.FullScreenDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.LoginRouterPresenter;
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
public class LoginRouterFragment extends OrangeFragment implements LoginRouterPresenter.View, TextView.OnEditorActionListener {

    /**
     * Argument key read by showErrorAutentication and loginSucessfull; an absent key reads as
     * false, meaning not diagnostic.
     */
    private static final String DIAGNOSTIC_ARG = "diagnostic";
    /**
     * Package-private so LoginRouterFragment_MembersInjector can assign it directly when
     * initInjector runs; it is null until then.
     */
    @Inject
    LoginRouterPresenter presenter;

    @BindView(R.id.login_password)
    EditText password;
    @BindView(R.id.login_loginBtn)
    Button loginButton;
    @BindView(R.id.login_wifi)
    TextView loginWifi;
    @BindView(R.id.login_name)
    EditText name;
    @BindView(R.id.scroll)
    ScrollView scroll;

    /**
     * One dialog serves for progress, error and success: showLoginDialog creates it, and every
     * other callback only changes its title, message, button and image.
     */
    private FullScreenDialog mLoginDialog;
    /**
     * Counts authentication failures for the life of this fragment instance; nothing resets it, so
     * a cancelled or failed attempt still counts toward the third.
     */
    private int loginAttemps;

    /**
     * The diagnostic flag lives in the arguments bundle, which Android keeps when it recreates the
     * fragment, rather than in a field that would be lost.
     */
    public static LoginRouterFragment getInstance(boolean diagnostic) {
        Bundle args = new Bundle();
        args.putBoolean(DIAGNOSTIC_ARG, diagnostic);
        LoginRouterFragment fragment = new LoginRouterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector() {
        ExtensionsKt.getInjector(this).inject(this);
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_login, container,
                false);
        ButterKnife.bind(this, rootView);
        // Pressing Done on the keyboard in the password field reaches onEditorAction and counts as
        // a login click.
        password.setOnEditorActionListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created only here, after the views are bound, so the View callbacks it
        // makes can safely touch the widgets.
        presenter.create();
        setListeners();
    }

    //--------------------------------------------------------------
    //  Setup
    //--------------------------------------------------------------

    public void setListeners(){
        password.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Every key in the password field goes to the presenter; when it returns true the
                // event is consumed and the field does not handle that key.
                return presenter.passwordKeyPressed(keyCode, event);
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


    @OnClick (R.id.login_cancel)
    public void loginCancelClickListener(View v){
        // Returns the launching intent unchanged with RESULT_CANCELED, so the caller can tell a
        // cancel apart from a successful login.
        getActivity().setResult(Activity.RESULT_CANCELED,getActivity().getIntent());
        getActivity().finish();
    }
    //--------------------------------------------------------------
    //  LoginRouterPresenter.View
    //--------------------------------------------------------------

    @Override
    public void setSsidText(String ssid){
        String txtLogin = getActivity().getString(R.string.txt_wifiConnect, ssid);
        // Html.fromHtml renders the markup in the string resource after the SSID is substituted
        // into its format argument.
        loginWifi.setText(Html.fromHtml(txtLogin));
    }

    @Override
    public void setNotConnectedText(){
        String txtLogin = getActivity().getString(R.string.txt_wifiConnect_not_connected);
        loginWifi.setText(Html.fromHtml(txtLogin));
    }

    @Override
    public void setPassword(String password) {
        this.password.requestFocus();
        this.password.setText(password);
    }

    @Override
    public void setUser(String login) {
        this.name.setText(login);
    }

    @Override
    public Context getContext() {
        // Returns the application context rather than the activity, so whoever holds it does not
        // keep this screen alive; it throws if the fragment is no longer attached.
        return getActivity().getApplicationContext();
    }

    @Override
    public void updateLoginButton(int stringId, boolean enable) {
        loginButton.setText(stringId);
        loginButton.setEnabled(enable);
    }

    @Override
    public void restoreButtonLogin() {
        // Undoes updateLoginButton by putting back the default connect label and enabling the
        // button again.
        loginButton.setText(R.string.txt_connect);
        loginButton.setEnabled(true);
    }

    @Override
    public String getUser() {
        return name.getText().toString();
    }


    @Override
    public String getPassword() {
        return password.getText().toString();
    }


    @Override
    public void showErrorTwoUsers() {
        mLoginDialog.setTitle(getString(R.string.txt_router_error_title));
        mLoginDialog.setMessage(getString(R.string.txt_dialog_errorTwoUsers));
        mLoginDialog.setButton(getString(R.string.txt_router_button_ok),true);
        mLoginDialog.setImage(R.drawable.ic_smile_off);
    }

    @Override
    public void showErrorAutentication() {
        // The counter is raised before the check, so the first failure gives 1. Only when it is
        // exactly 3 in diagnostic mode does OK end the activity with RESULT_MAX_ATTEMPS. A fourth
        // failure gets the ordinary message again, and outside diagnostic mode the count changes
        // nothing.
        loginAttemps++;
        if(getArguments().getBoolean(DIAGNOSTIC_ARG, false) && loginAttemps==3){
            mLoginDialog.setMessage(getString(R.string.text_info_login_router_attemp_3));
            mLoginDialog.setOkButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().setResult(StartDiagnosticFragment.RESULT_MAX_ATTEMPS,getActivity().getIntent());
                    getActivity().finish();
                }
            });
        }else {
            mLoginDialog.setMessage(getString(R.string.txt_router_error_message));
            // OK does nothing here beyond what the dialog does on its own, so the activity stays
            // open for another try.
            mLoginDialog.setOkButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        // Title, button and image are set after the branch because both cases share them.
        mLoginDialog.setTitle(getString(R.string.txt_router_error_title));
        mLoginDialog.setButton(getString(R.string.txt_router_button_ok),true);
        mLoginDialog.setImage(R.drawable.ic_smile_off);
    }

    @Override
    public void showErrorConnection() {
        mLoginDialog.setTitle(getString(R.string.txt_router_error_title));
        mLoginDialog.setMessage(getString(R.string.txt_dialog_errorConnection));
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
        // The cancel button dismisses the dialog and tells the presenter to abort the login in
        // progress.
        mLoginDialog = FullScreenDialog.build().setMessage(getString(R.string.txt_connecting_router)).setImage(R.drawable.anim_mobile_router_big, R.drawable.smartphone_router)
        .setButton(getString(R.string.cancel),false).dismissOnButtonClick().setCancelButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loginCancelled();
            }
        });

        // The dialog is shown on the main thread 200 ms after it is built. mLoginDialog is already
        // assigned, so results arriving sooner still update it. Errors here are only printed.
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
        // In diagnostic mode success skips the confirmation step: the dialog closes and the
        // activity finishes 500 ms later, through a Handler on the calling thread's looper.
        if(getArguments().getBoolean(DIAGNOSTIC_ARG, false)){
            mLoginDialog.dismiss();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loginFinished();
                }
            }, 500);
        }else {
            // Outside diagnostic mode the dialog becomes a success message, and the activity
            // finishes only when the user taps OK.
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
        // The delayed runnable or the OK tap can arrive after the fragment has been detached, so
        // without this check getActivity() would be null.
        if(getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
            getActivity().finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action starts a login; returning false for other actions leaves them to
        // the field's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.loginButtonClicked();
            return true;
        }
        return false;
    }
}
