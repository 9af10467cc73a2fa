/*
 * Runs a WPS connection screen whose injected WpsPresenter drives what is shown. A Wps object is
 * read from the activity intent, or a default with timeout 90 is used, and passed to the
 * presenter's init. The presenter then calls back to show the box image, a countdown with a
 * spinner, and wait, success or error dialogs, all through the single mDialog slot. Every resume
 * sets the activity result to canceled; only the success dialog's OK button sets RESULT_OK with
 * the connection data before finishing.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.nativescreen.model.Wps;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.FullScreenDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.Presenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WpsPresenter;
import com.orange.liveboxlib.router.util.ExtensionsKt;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class WpsFragment extends OrangeFragment implements WpsPresenter.View {

    @Inject
    WpsPresenter mPresenter;
    ImageView wpsImage;
    View waitingTimeLayout;
    View progress;
    TextView waitingTime;
    /**
     * Holds whichever dialog was built last, and hideWaitDialog dismisses whatever is in this
     * slot.
     */
    FullScreenDialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wps, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the extra "connection_for_connection" is absent, a new Wps with timeout 90 is used,
        // so the presenter never gets null.
        Wps wps = getActivity().getIntent().getParcelableExtra("connection_for_connection");
        if (wps == null) {
            wps = new Wps();
            wps.setTimeout(90);
        }
        mPresenter.init(wps);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the result on every resume means any way out other than the success dialog's
        // OK button reports RESULT_CANCELED.
        getActivity().setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void initInjector() {
        ExtensionsKt.getInjector(this).inject(this);
    }

    public void wpsCancelClicked() {
        // Finishes with the RESULT_CANCELED result set in onResume.
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int message) {
        // A wait dialog that is already visible is left as it is instead of stacking a second one.
        if (mDialog != null && mDialog.isVisible()) {
            return;
        }

        mDialog = FullScreenDialog.build();

        mDialog.setImage(R.drawable.anim_mobile_router_big, R.drawable.smartphone_router);
        mDialog.setMessage(getString(message));
        mDialog.setCancelable(false);
        mDialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void hideWaitDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showSuccessDialog(int message, final Wps data) {
        // This dialog can be canceled, and dismissing it without OK leaves the activity result
        // canceled.
        mDialog = FullScreenDialog.build();
        mDialog.setTitle(getString(R.string.txt_router_connected_title));
        mDialog.setMessage(getString(message));
        mDialog.setButton(getString(R.string.txt_router_button_ok), true);
        mDialog.setImage(R.drawable.ic_smile_on);
        mDialog.setCancelable(true);
        mDialog.setOkButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Intent response = new Intent();
                // The Wps passed in by the presenter is returned to the caller under
                // "connected_data" with RESULT_OK.
                response.putExtra("connected_data", data);
                getActivity().setResult(Activity.RESULT_OK, response);
                getActivity().finish();
            }
        });
        mDialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void showErrorDialog(int message) {
        mDialog = FullScreenDialog.build();
        mDialog.setTitle(getString(R.string.txt_router_error_title));
        mDialog.setMessage(getString(message));
        mDialog.setButton(getString(R.string.txt_router_button_ok), true);
        mDialog.setImage(R.drawable.ic_smile_off);
        // Only the OK button closes this dialog, and it finishes the activity with the canceled
        // result still in place.
        mDialog.setCancelable(false);
        mDialog.setOkButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                getActivity().finish();
            }
        });
        mDialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void showWpsImage(String imageUrl) {
        // Picasso shows the ilus_box drawable until the image at imageUrl has loaded.
        Picasso.with(getActivity()).load(imageUrl).placeholder(R.drawable.ilus_box).into(wpsImage);
    }

    @Override
    public void setWaitingTime(String time) {
        // The spinner and countdown are shown together, and hideWaitingTime hides both.
        progress.setVisibility(View.VISIBLE);
        waitingTimeLayout.setVisibility(View.VISIBLE);
        waitingTime.setText(time);
    }

    @Override
    public void hideWaitingTime() {
        progress.setVisibility(View.GONE);
        waitingTimeLayout.setVisibility(View.GONE);
    }
}
