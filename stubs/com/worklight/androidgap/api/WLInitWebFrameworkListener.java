/* Stand-in for MobileFirst's WLInitWebFrameworkListener (not in the served MobileFirst artifact): told when WL's web framework is ready. */
package com.worklight.androidgap.api;

public interface WLInitWebFrameworkListener {
    void onInitWebFrameworkComplete(WLInitWebFrameworkResult result);
}
