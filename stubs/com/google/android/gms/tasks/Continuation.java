/*
 * Stand-in for Play services' Continuation: the step run on a finished Task.
 */
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
