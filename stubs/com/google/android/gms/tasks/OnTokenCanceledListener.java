/* Stand-in for Google Play services' OnTokenCanceledListener. */
package com.google.android.gms.tasks;

public interface OnTokenCanceledListener {
    void onCanceled();
}
