/*
 * Answers whether the device runs at or above a given Android release, and gives the release name.
 * The checks from JellyBean through Lollipop MR1 return a fixed true, and isJellyBeanMR2 and
 * isKitkat return a fixed false, without reading the SDK level. The checks from Marshmallow onward
 * compare Build.VERSION.SDK_INT with the matching Build.VERSION_CODES constant.
 */
package com.zalrobex.sdk.core.repository.identity.device;

import android.os.Build;

public class OSVersionUtils {
    public static boolean isGreaterOrEqualThanJellyBean() {
        return true;
    }

    public static boolean isGreaterOrEqualThanJellyBeanMR1() {
        return true;
    }

    public static boolean isGreaterOrEqualThanJellyBeanMR2() {
        return true;
    }

    public static boolean isGreaterOrEqualThanKitkat() {
        return true;
    }

    public static boolean isGreaterOrEqualThanLollipop() {
        return true;
    }

    public static boolean isGreaterOrEqualThanLollipopMR1() {
        return true;
    }

    public static boolean isJellyBeanMR2() {
        return false;
    }

    public static boolean isKitkat() {
        return false;
    }

    public static boolean isGreaterOrEqualThanMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isGreaterOrEqualThanNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isGreaterOrEqualThanNougatPlusPlus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    public static boolean isGreaterOrEqualThanOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isGreaterOrEqualThanOreoMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    }

    public static boolean isGreaterOrEqualThanPie() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isGreaterOrEqualThanQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isGreaterOrEqualThanR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isGreaterOrEqualThanS() {
        // This is also true on a preview build whose codename is exactly "S", where SDK_INT can
        // still report the previous level.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || Build.VERSION.CODENAME.equals("S");
    }

    public static boolean isGreaterOrEqualThanT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isGreaterOrEqualThanU() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    public static String getAndroidVersion() {
        // Build.VERSION.RELEASE comes back with its first character upper-cased, so a release such
        // as "r" becomes "R".
        return capitalize(Build.VERSION.RELEASE);
    }

    // Upper-cases the first character; null or empty input gives an empty string.
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        // A digit is unchanged by toUpperCase, so a numeric release such as "13" comes back as
        // "13".
        if (Character.isUpperCase(first)) {
            return s;
        }
        return Character.toUpperCase(first) + s.substring(1);
    }
}
