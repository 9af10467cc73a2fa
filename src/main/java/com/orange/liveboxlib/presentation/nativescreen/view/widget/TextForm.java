/*
 * Builds a single text input row and configures its EditText by field type. setCustomFilters picks
 * the input type (password, plain text, phone or date), and for password and plain text it also
 * moves the cursor to the end. The hint serves as the label. Each accessor copes with a missing
 * EditText by doing nothing or returning null.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.widget;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.presentation.nativescreen.model.FieldType;

public class TextForm extends LinearLayout {
    public EditText etContent;

    public TextForm(Context context) {
        this(context, null);
    }

    public TextForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        //Sets the view
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.ad_group_text_box_form, this, true);

        //Gets the fields
        etContent = (EditText) view.findViewById(R.id.etContent);
    }

    /**
     * The label is shown as the field's hint, so it disappears once the user starts typing.
     */
    public void setLabel(String label) {
        if (etContent != null) {
            etContent.setHint(label);
        }
    }

    public String getValue() {
        return etContent != null ? etContent.getText().toString() : null;
    }

    public void setValue(String value) {
        if (etContent != null) {
            etContent.setText(value);
        }
    }

    /**
     * A null type, or any type without a case here, leaves the field unchanged.
     */
    public void setCustomFilters(FieldType fieldType) {
        if (fieldType != null) {
            switch (fieldType) {
                case HiddenText:
                    setFilterHiddenText();
                    break;
                case Text:
                    setFilterText();
                    break;
                case Phone:
                    setFilterPhone();
                    break;
                case DateField:
                    setFilterDate();
                    break;
            }
        }
    }

    private void setFilterHiddenText() {
        if (etContent != null) {
            // Combining the text class with the password variation marks the field as a password
            // for the keyboard, and the transformation method then masks the characters on screen.
            etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etContent.setImeOptions(EditorInfo.IME_ACTION_DONE);
            etContent.setTransformationMethod(new PasswordTransformationMethod());
            // Resetting the selection keeps the cursor at the end after the transformation changes
            // the displayed text.
            etContent.setSelection(etContent.getText().length());
        }
    }

    private void setFilterPhone() {
        if (etContent != null) {
            etContent.setInputType(InputType.TYPE_CLASS_PHONE);
        }
    }

    private void setFilterDate() {
        if (etContent != null) {
            etContent.setInputType(InputType.TYPE_CLASS_DATETIME);
        }
    }

    private void setFilterText() {
        if (etContent != null) {
            etContent.setInputType(InputType.TYPE_CLASS_TEXT);
            // Keeps the cursor at the end of the existing text after the input type changes.
            etContent.setSelection(etContent.getText().length());
        }
    }

    public EditText getEtContent() {
        return etContent;
    }

}
