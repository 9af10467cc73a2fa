/*
 * Shows help for one HelpType in a full-screen dialog fragment. show stores the type in the
 * fragment arguments and the listener in a plain field, then commits the fragment. onCreateView
 * reads the type back and picks which HelpLoaderInfo list fills the expandable list. Only the type
 * lives in the arguments, so a fragment the system recreates through its no-argument constructor
 * comes back with a null listener. show must run on a fresh instance before the view is built,
 * because onCreateView depends on the arguments it sets.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.presentation.nativescreen.model.HelpType;
import com.orange.liveboxlib.presentation.nativescreen.model.TypeNetworkNotFound;
import com.orange.liveboxlib.presentation.nativescreen.view.widget.help.HelpLoaderInfo;

/**
 * Full screen list of help questions and answers for one HelpType. The title bar closes it, and the
 * optional dismiss listener runs however it closes.
 */
public class HelpDialog extends DialogFragment {

    private static final String TAG = "HelpDialog";
    /**
     * Key under which show stores the HelpType and onCreateView reads it back.
     */
    private static final String HELP_TYPE_ARG = "help_type";

    private DialogInterface.OnDismissListener mOnDismissListener;

    public static HelpDialog build() {
        return new HelpDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the no-title, full-screen light theme is in place before the dialog
        // window is created.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ad_dialog_help, container, false);
        // Tapping the title row dismisses the dialog, which then goes through onDismiss and the
        // listener.
        view.findViewById(R.id.rlTitleHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        HelpLoaderInfo helpLoaderInfo = new HelpLoaderInfo(getActivity(), (ExpandableListView) view.findViewById(R.id.lvExpHelp));
        // Needs the arguments set by show. A null type throws at the switch, and a type with no
        // case below leaves the list unfilled.
        HelpType type = (HelpType) getArguments().getSerializable(HELP_TYPE_ARG);
        switch (type) {
            case SSID:
                helpLoaderInfo.showHelpScannerNetworks();
                break;
            case FIRST_PING:
                helpLoaderInfo.showHelpSelectFlex();
                break;
            case REBOOT:
                helpLoaderInfo.showHelpNetworkNotFound(TypeNetworkNotFound.RESTART_ROUTER);
                break;
        }
        return view;
    }

    /**
     * The listener may be null.
     */
    public HelpDialog show(FragmentManager manager, HelpType type, DialogInterface.OnDismissListener listener) {
        Bundle args = new Bundle();
        // The type goes into the arguments so it survives recreation of the fragment; the listener
        // does not.
        args.putSerializable(HELP_TYPE_ARG, type);
        setArguments(args);
        mOnDismissListener = listener;
        // Returning this gives the caller a handle to dismiss the same instance later.
        show(manager, TAG);
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base class handles the dismissal first, then the caller's listener runs if one was
        // given.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }
}
