/*
 * Stand-in for Google Play services' CancellationTokenSource. Callers here only take its token
 * (nothing cancels it), so the token never reports a cancellation.
 */
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken() {
        @Override
        public boolean isCancellationRequested() {
            return false;
        }

        @Override
        public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
            return this;
        }
    };

    public CancellationToken getToken() {
        return token;
    }
}
