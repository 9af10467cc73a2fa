/*
 * Input kinds a form field reports through IField's getFieldType.
 */
package com.orange.liveboxlib.presentation.nativescreen.model;

public enum FieldType {
    Text,
    HiddenText,
    Phone,
    IdCard,
    DateField
}
