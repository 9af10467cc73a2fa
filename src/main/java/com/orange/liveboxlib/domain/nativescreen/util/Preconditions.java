/*
 * Static null checks: checkNotNull throws NullPointerException with the given message or returns
 * its argument for chaining, and isNull reports whether a reference is null.
 */
package com.orange.liveboxlib.domain.nativescreen.util;

/**
 *  preconditions
 * Common functions to check preconditions.
 */


public class Preconditions {

    private Preconditions() {
        //disable default constructor empty
    }

    public static <T> T checkNotNull(T reference, String message) throws NullPointerException {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public  static <T> boolean isNull(T reference){
        boolean isNull = false;
        if (reference == null) {
            isNull = true;
        }
        return isNull;
    }
}
