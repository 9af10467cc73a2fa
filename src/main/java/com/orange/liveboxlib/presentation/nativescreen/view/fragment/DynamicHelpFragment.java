/*
 * Hosts a diagnosis flow: a presenter drives the screen through the view callbacks (startHelp and
 * the wait, success and error dialogs), while a diagnosis controller does the work and reaches
 * back into the fragment through a callback interface. The start mode arrives in the fragment
 * arguments and is passed to the presenter once the activity exists. The controller's callback is
 * installed before the presenter is started, and every activity result is handed straight back to
 * the controller. Both collaborators are injected through initInjector.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.domain.nativescreen.controller.DiagnosisController;
import com.orange.liveboxlib.domain.nativescreen.interfaces.DiagnosisControllerInterface;
import com.orange.liveboxlib.domain.nativescreen.model.Session;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.DynamicHelpActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.FullScreenDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.WebViewDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.DynamicHelpPresenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.Presenter;
import com.orange.liveboxlib.router.util.ExtensionsKt;

import javax.inject.Inject;

/**
 * Fragment that launches the diagnosis of the application.
 */

public class DynamicHelpFragment extends OrangeFragment implements DynamicHelpPresenter.View {

    @BindView(R.id.llWrapperMain)
    LinearLayout llWrapperMain;
    @BindView(R.id.card_view)
    View cardView;

    /**
     * Wait dialog currently on screen, or null; a non-null value is what stops showWaitDialog from
     * stacking a second one.
     */
    private FullScreenDialog mWaitDialog;
    /**
     * Most recent success or error dialog; each call to either show method replaces it with a new
     * instance.
     */
    private FullScreenDialog mDialog;

    @Inject
    DiagnosisController helpServerResponseController;
    @Inject
    DynamicHelpPresenter mPresenter;

    private String mStartMode;

    public final static String CHAT_CREDENTIALS = "chat_credentials";
    public final static String CONNECTED_DATA = "connected_data";
    public final static String DATA_FOR_CONNECTION = "connection_for_connection";
    public final static Integer REQUEST_CODE_REBOOT = 10;

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void initInjector() {
        ExtensionsKt.getInjector(this).inject(this);
    }

    /**
     * Method static the generate instance that launch diagnosis on a specific start mode
     *
     * @param startMode indicate the desired mode to start the dynamic help.
     */
    public static DynamicHelpFragment getInstance(String startMode) {

        // The start mode is stored under the activity's START_MODE_ARG key, the same key
        // onActivityCreated reads, so both sides must use that key.
        Bundle extras = new Bundle();
        extras.putString(DynamicHelpActivity.Companion.getSTART_MODE_ARG(), startMode);
        DynamicHelpFragment f = new DynamicHelpFragment();
        f.setArguments(extras);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.ad_fragment_autodiagnostic, container, false);
        // Fills llWrapperMain and cardView from the inflated layout; startHelp relies on both
        // being set.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Installed before mPresenter.init runs, so an activity started for a result, a browser, a
        // fragment swap or a web view dialog requested by the controller afterwards is routed
        // through this fragment.
        helpServerResponseController.setDiagnosisControllerInterface(new DiagnosisControllerInterface() {
            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                // Started from the fragment rather than the activity, so the result comes back to
                // this fragment's onActivityResult and from there to the controller.
                DynamicHelpFragment.this.startActivityForResult(intent, requestCode);
            }

            @Override
            public void startBrowser(Intent intent) {
                DynamicHelpFragment.this.startActivity(intent);
            }

            @Override
            public void changeFragment(Fragment fragment) {
                loadFragment(fragment);
            }

            @Override
            public void showWebViewDialog(String url, int height) {
                // Cancelable web dialog, shown on the host activity's fragment manager.
                WebViewDialog.build()
                        .setUrl(url)
                        .setHeight(height)
                        .setDialogCancelable(true)
                        .show(getActivity().getSupportFragmentManager());
            }
        });

        Bundle extras = getArguments();
        // If the arguments are missing or lack the key, mStartMode stays null and the presenter is
        // initialised with null.
        if (extras != null && extras.containsKey(DynamicHelpActivity.Companion.getSTART_MODE_ARG())) {
            mStartMode = extras.getString(DynamicHelpActivity.Companion.getSTART_MODE_ARG());
        }
        mPresenter.init(mStartMode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded whatever its request code; interpreting the code is left to
        // the controller.
        helpServerResponseController.returnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startHelp(Session session, String deviceId) {
        cardView.setVisibility(View.VISIBLE);
        // The wrapper is handed over through a public field rather than a parameter, so it has to
        // be assigned before startHelp is called.
        helpServerResponseController.mMainGroupView = llWrapperMain;
        helpServerResponseController.startHelp(session, deviceId);
    }

    @Override
    public void showWaitDialog(int msgId) {
        // No mostrar dialogo ya mostrado
        if (mWaitDialog != null) {
            return;
        }
        // Not cancelable, so it stays up until hideWaitDialog dismisses it.
        mWaitDialog = FullScreenDialog.build();
        mWaitDialog.setImage(R.drawable.anim_mobile_router_big, R.drawable.smartphone_router);
        mWaitDialog.setMessage(getString(msgId));
        mWaitDialog.setCancelable(false);
        mWaitDialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void hideWaitDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
            // Clearing the field lets the next showWaitDialog build a fresh dialog.
            mWaitDialog = null;
        }
    }

    @Override
    public void showSuccessDialog(int msgId) {
        // mDialog is shared with the error dialog. The OK listener keeps its own reference, so it
        // dismisses the dialog it belongs to.
        mDialog = FullScreenDialog.build();
        final FullScreenDialog dialog = mDialog;
        mDialog.setTitle(getString(R.string.txt_router_connected_title));
        mDialog.setMessage(getString(msgId));
        mDialog.setButton(getString(R.string.txt_router_button_ok), true);
        mDialog.setImage(R.drawable.ic_smile_on);
        mDialog.setCancelable(true);
        mDialog.setOkButtonListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }
        );
        // Any exception while showing, including the null activity of a detached fragment, is
        // printed and reported to the presenter as a communication error instead of crashing.
        try {
            mDialog.show(getActivity().getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
            mPresenter.notifyComunicationError();
        }
    }

    @Override
    public void showErrorDialog(int msgId) {
        mDialog = FullScreenDialog.build();
        mDialog.setTitle(getString(R.string.txt_router_error_title));
        mDialog.setMessage(getString(msgId));
        mDialog.setButton(getString(R.string.txt_router_button_ok), true);
        mDialog.setImage(R.drawable.ic_smile_off);
        // Unlike the success dialog, this one cannot be cancelled, so the user has to press OK.
        mDialog.setCancelable(false);
        mDialog.setOkButtonListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                        // Pressing OK also finishes the host activity, so an error closes the
                        // whole flow.
                        getActivity().finish();
                    }
                }
        );
        // Same failure handling as in showSuccessDialog.
        try {
            mDialog.show(getActivity().getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
            mPresenter.notifyComunicationError();
        }
    }
}
