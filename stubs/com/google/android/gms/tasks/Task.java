/* Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, not served here). */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/** A finished task: its listeners run on a later turn of the main thread. */
public class Task<TResult> {
    /**
     * Only success is kept here; a real task also carries its result or exception.
     */
    private final boolean successful;

    Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
