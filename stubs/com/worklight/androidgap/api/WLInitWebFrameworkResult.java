/* Stand-in for MobileFirst's WLInitWebFrameworkResult (not in the served MobileFirst artifact): status and message of the web framework's start. */
package com.worklight.androidgap.api;

public class WLInitWebFrameworkResult {
    public static final int SUCCESS = 0;

    private final int statusCode;
    private final String message;

    public WLInitWebFrameworkResult(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
