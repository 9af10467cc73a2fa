/*
 * Contract for a form field: identity, a readable and writable string value, whether it is
 * required, its FieldType, and the view that renders it for a given Context.
 */
package com.orange.liveboxlib.presentation.nativescreen.model;

import android.content.Context;
import android.view.View;

public interface IField {

    String getId();

    String getName();

    String getValue();

    void setValue(String value);

    boolean isRequired();

    FieldType getFieldType();

    View getView( Context context);
}
