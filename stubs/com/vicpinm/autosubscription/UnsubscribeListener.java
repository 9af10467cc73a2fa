/*
 * Stand-in for autosubscription's UnsubscribeListener (the library is not served by the
 * registry): the hook an owner calls so that a use case drops its subscriptions.
 */
package com.vicpinm.autosubscription;

public interface UnsubscribeListener {
    void onUnsubscribe();
}
