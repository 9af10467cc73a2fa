/*
 * One login input field: Gson fills its id, name, type and required flag, and getView builds a
 * TextForm widget for it. getValue and setValue reach the widget only after getView has run, so
 * the view must be created before values are read or set.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.presentation.nativescreen.model.FieldType;
import com.orange.liveboxlib.presentation.nativescreen.model.IField;
import com.orange.liveboxlib.presentation.nativescreen.view.widget.TextForm;

public class LoginField implements IField {

    @SerializedName("Id")
    public String id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Type")
    public FieldType fieldType;

    @SerializedName("Required")
    public boolean required;

    /**
     * Transient so Gson skips the widget, both when parsing and in the JSON that toString
     * produces.
     */
    private transient TextForm mTextForm;

    public LoginField() {
    }

    public LoginField(String id, String name, FieldType fieldType, boolean required) {
        this.id = id;
        this.name = name;
        this.fieldType = fieldType;
        this.required = required;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public FieldType getFieldType() {
        return fieldType;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public View getView(final Context context) {
        // A field with no type gets no view and null is returned; otherwise each call makes a new
        // TextForm and drops the one made before.
        View view = null;
        if (getFieldType() != null) {
            mTextForm = new TextForm(context);
            mTextForm.setLabel(getName());
            mTextForm.setCustomFilters(getFieldType());
            view = mTextForm;

        }
        return view;
    }

    @Override
    public String getValue() {
        // Stays null until getView has made a widget.
        String userInputText = null;
        if (mTextForm != null) {
            userInputText = mTextForm.getValue();
        }
        return userInputText;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public void setValue(final String value) {
        if (mTextForm != null) {
            mTextForm.setValue(value);
        }
    }
}
