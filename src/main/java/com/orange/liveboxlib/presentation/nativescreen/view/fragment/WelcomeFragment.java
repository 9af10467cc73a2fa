/*
 * Shows the welcome screen and passes its actions to an injected WelcomePresenter. The presenter
 * calls back into the View methods here to ask for the scan permission, warn when it is refused,
 * or move on to the diagnostic screen. mPresenter is set by initInjector and must be non-null
 * before onActivityCreated calls create on it. The start button reaches onButtonStartClicked
 * through the ButterKnife binding.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.domain.nativescreen.model.KpiEvent;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogCallback;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogUtils;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.Presenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WelcomePresenter;
import com.orange.liveboxlib.router.util.ExtensionsKt;

import javax.inject.Inject;

public class WelcomeFragment extends OrangeFragment implements WelcomePresenter.View {

    /**
     * Filled in by the Dagger injector in initInjector; null before that call.
     */
    @Inject
    WelcomePresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.ad_fragment_welcome, container, false);
        // Binding runs after inflation so that the btnStart lookup can find the button in the new
        // view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.create();
        // The KPI event with code 100 is sent on every onActivityCreated, so it is sent again when
        // the activity is recreated.
        sendKpiEvent(new KpiEvent(100,"Pantalla WelcomeFragment"));
    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void initInjector() {
        ExtensionsKt.getInjector(this).inject(this);
    }

    /**
     * Called by the debounced listener that the ViewBinding puts on the start button.
     */
    public void onButtonStartClicked(){
        mPresenter.btnStartClicked();
    }

    @Override
    public void askScanPermission() {
        // Accept asks the presenter to show the permission dialog; cancel goes through the
        // presenter to the permission-needed alert.
        DialogUtils.show(getActivity(), R.string.wifi_scan_permission_title, R.string.wifi_scan_permission_body, R.string.btn_dialog_accept, R.string.cancel, new DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                mPresenter.showPermissionDialog();
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                mPresenter.showPermissionNeededAlert();
            }
        });
    }

    @Override
    public void showPermissionNeededAlert() {
        // The alert cannot be cancelled, so accept is the only way out, and accept finishes the
        // activity. getActivity is checked because the fragment may already be detached when the
        // callback runs.
        DialogUtils.show(getActivity(), R.string.alert, R.string.diagnostic_permission_needed_alert, R.string.btn_dialog_accept, new DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }).setCancelable(false);
    }

    @Override
    public void startDiagnosticScreen() {
        // Replaces this screen with a new StartDiagnosticFragment through the base class's
        // loadFragment.
        loadFragment(new StartDiagnosticFragment());
    }
}
