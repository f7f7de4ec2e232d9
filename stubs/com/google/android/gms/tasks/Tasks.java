/* Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, not served here). */
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        // The result is dropped here, unlike the real task, whose getResult returns it.
        return new Task<>(true);
    }
}
