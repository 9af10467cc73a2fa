/*
 * Builds a labeled checkbox row. The constructor inflates a layout into this LinearLayout and
 * keeps its label, checkbox and wrapper views in public fields, which callers such as
 * FormConnectNetworkView then configure directly. The setters and isChecked do nothing harmful
 * when the layout lacks a matching id and a field stays null.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orange.liveboxlib.R;

public class CheckForm extends LinearLayout {
    public TextView tvLabel;
    public CheckBox cbCheck;
    public LinearLayout llWrapperInput;

    public CheckForm(Context context) {
        this(context, null);
    }

    public CheckForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        //Sets the view
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing true attaches the inflated layout as a child of this view, so the findViewById
        // lookups below search inside it.
        View view = inflater.inflate(R.layout.ad_group_checkbox_form, this, true);

        //Gets the fields
        tvLabel = (TextView) view.findViewById(R.id.tvLabel);
        cbCheck = (CheckBox) view.findViewById(R.id.cbCheck);
        llWrapperInput = (LinearLayout) view.findViewById(R.id.llWrapperInput);
    }

    public void setLabel(String label) {
        if (tvLabel != null) {
            tvLabel.setText(label);
        }
    }

    public boolean isChecked() {
        // Returns false instead of failing when no checkbox was found.
        return cbCheck != null ? cbCheck.isChecked() : false;
    }

    /**
     * The arguments arrive as top, right, bottom, left but are handed to setMargins in left, top,
     * right, bottom order; for example setMargin(20, 0, 0, 0) gives the wrapper a 20-pixel top
     * margin only. The wrapper is also reset to full width and wrapped height.
     */
    public void setMargin(int top, int right, int bottom, int left) {
        if (llWrapperInput != null) {
            //Changes element position
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) params).setMargins(left, top, right, bottom);
            llWrapperInput.setLayoutParams(params);
        }
    }
}
