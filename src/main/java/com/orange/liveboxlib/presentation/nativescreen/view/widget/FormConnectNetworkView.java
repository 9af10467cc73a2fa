/*
 * Builds a Wi-Fi connection form. init() inflates the container, creates an SSID field (hidden at
 * first), a password field and a show-password checkbox in code, then adds them to the form layout
 * in that order. Callers read the entered values with getSSID() and getPassword() and can fill the
 * SSID with setSSID(). Ticking the checkbox switches the password between masked and plain input
 * and keeps the cursor at the end.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.widget;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.presentation.nativescreen.model.FieldType;

public class FormConnectNetworkView extends LinearLayout {

    /**
     * Container found in the inflated layout that receives the three form rows.
     */
    public LinearLayout mLayoutForm;
    public TextForm mTextSSID;
    public TextForm mTextPass;
    public CheckForm mCheckShowPass;
    //Return to the list of networks
    public TextView tvReturnListNetworks;

    /**
     * Only the context constructor exists, so this view cannot be inflated from an XML layout,
     * which needs the attribute-set constructor.
     */
    public FormConnectNetworkView(Context context) {
        super(context);
        init();
    }

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.ad_form_connect_network, this, true);

        mLayoutForm = (LinearLayout) view.findViewById(R.id.llElementsForm);
        tvReturnListNetworks = (TextView) view.findViewById(R.id.tvReturnListNetworks);

        // The three create steps must run before addElements(), which skips any field that is
        // still null.
        createTextSSID();
        createTextPassword();
        createCheckShowPassword();
        addElements();
    }

    private void createTextSSID() {
        mTextSSID = new TextForm(getContext());
        mTextSSID.setLabel(getContext().getString(R.string.txt_name_ssid));
        mTextSSID.setCustomFilters(FieldType.Text);
        // The SSID row starts out GONE, so the user cannot type a network name until a caller
        // makes it visible.
        mTextSSID.setVisibility(GONE);
    }

    private void createTextPassword() {
        mTextPass = new TextForm(getContext());
        mTextPass.setLabel(getContext().getString(R.string.txt_password));
        mTextPass.setCustomFilters(FieldType.HiddenText);
    }

    private void createCheckShowPassword() {
        mCheckShowPass = new CheckForm(getContext());
        // Gives the checkbox row a 20-pixel top margin, following CheckForm.setMargin's top,
        // right, bottom, left argument order.
        mCheckShowPass.setMargin(20, 0, 0, 0);
        // The checkbox's own text takes the place of the row label, which is hidden.
        mCheckShowPass.tvLabel.setVisibility(GONE);
        mCheckShowPass.cbCheck.setText(getContext().getString(R.string.txt_show_password));
        // The click passes the checkbox itself as v, which onClickShowPassword then casts to
        // CheckBox.
        mCheckShowPass.cbCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickShowPassword(v);
            }
        });
    }

    public void setSSID(String name) {
        if (mTextSSID != null) {
            mTextSSID.etContent.setText(name);
        }
    }

    /**
     * Returns an empty string when the field is missing, while getPassword returns null in the
     * same case.
     */
    public String getSSID() {
        if (mTextSSID != null && mTextSSID.etContent != null) {
            return mTextSSID.etContent.getText().toString();
        } else {
            return "";
        }
    }

    private void addElements() {
        if (mLayoutForm != null) {
            if (mTextSSID != null) {
                mLayoutForm.addView(mTextSSID);
            }

            if (mTextPass != null) {
                mLayoutForm.addView(mTextPass);
            }

            if (mCheckShowPass != null) {
                mLayoutForm.addView(mCheckShowPass);
            }
        }
    }

    /**
     * v must be a CheckBox. The checked state read here is the state after the click, so a checked
     * box shows the password as plain text and an unchecked box masks it again. Both branches also
     * apply the TextForm input settings for the matching field type.
     */
    public void onClickShowPassword(View v) {
        if (((CheckBox) v).isChecked()) {
            if (mTextPass != null && mTextPass.etContent != null) {
                mTextPass.setCustomFilters(FieldType.Text);
                mTextPass.etContent.setTransformationMethod(null);
                /*
                 * this is done to place cursor at the end if not the cursor will be at first place,
                 * this is because EditText takes the transformed text to display
                 */
                mTextPass.etContent.setSelection(mTextPass.etContent.getText().length());
            }
        } else {
            if (mTextPass != null && mTextPass.etContent != null) {
                mTextPass.setCustomFilters(FieldType.HiddenText);
                mTextPass.etContent.setTransformationMethod(new PasswordTransformationMethod());
                /* this is done to place cursor at the end if not the cursor will be at first place,
                 * this is because EditText takes the transformed text to display */
                mTextPass.etContent.setSelection(mTextPass.etContent.getText().length());
            }
        }
    }

    /**
     * Null means the password field is not available; an empty field gives "".
     */
    public String getPassword() {
        if (mTextPass != null && mTextPass.etContent != null) {
            return mTextPass.etContent.getText().toString();
        } else {
            return null;
        }
    }
}
