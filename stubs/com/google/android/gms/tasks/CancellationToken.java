/* Stand-in for Google Play services' CancellationToken: tells a running call that its caller gave up. */
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    public abstract CancellationToken onCanceledRequested(OnTokenCanceledListener listener);
}
