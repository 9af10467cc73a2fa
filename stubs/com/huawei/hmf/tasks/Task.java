/*
 * Stand-in for Huawei's hmf Task (HMS Core, not served by the registry): the result of an
 * asynchronous call of the HMS stand-ins, completed through TaskCompletionSource. As in HMS,
 * listeners run on the main thread, also when added after completion.
 */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<TResult>> pending = new ArrayList<>();
    private final List<OnFailureListener> pendingFailure = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (complete) {
            postSuccess(listener);
        } else {
            pending.add(listener);
        }
        return this;
    }

    public synchronized Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (complete) {
            postFailure(listener);
        } else {
            pendingFailure.add(listener);
        }
        return this;
    }

    synchronized void complete(TResult result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        for (OnSuccessListener<TResult> listener : pending) {
            postSuccess(listener);
        }
        pending.clear();
        for (OnFailureListener listener : pendingFailure) {
            postFailure(listener);
        }
        pendingFailure.clear();
    }

    private void postSuccess(OnSuccessListener<TResult> listener) {
        if (exception == null) {
            TResult value = result;
            mainHandler.post(() -> listener.onSuccess(value));
        }
    }

    private void postFailure(OnFailureListener listener) {
        if (exception != null) {
            Exception failure = exception;
            mainHandler.post(() -> listener.onFailure(failure));
        }
    }
}
