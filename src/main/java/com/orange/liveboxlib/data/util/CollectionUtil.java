package com.orange.liveboxlib.data.util;

import android.text.TextUtils;

import java.util.List;

public class CollectionUtil {

    /**
     * Joins the values with commas; a single value comes back as it is.
     */
    public static String listToString(List<String> values) {
        return TextUtils.join(",", values);
    }
}
