// Stand-in for Google Play services tasks' Task.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Lacks Task's listener methods, such as addOnCompleteListener.
 */
public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor, Continuation<TResult, TContinuationResult> continuation);
}
