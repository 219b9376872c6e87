// Stand-in for Google Play services' Task (Play services run only beside their app on a device):
// a task that is complete when it is made, with a result or an exception, or one that a
// TaskCompletionSource finishes later.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<T> {
    T result;
    Exception exception;
    boolean complete = true;
    private final java.util.List<OnCompleteListener<T>> listeners = new java.util.ArrayList<>();

    Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** A task that a TaskCompletionSource finishes later. */
    Task() {
        this.complete = false;
    }

    synchronized boolean finish(T result, Exception exception) {
        if (complete) {
            return false;
        }
        this.result = result;
        this.exception = exception;
        complete = true;
        for (OnCompleteListener<T> listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
        return true;
    }

    public boolean isComplete() {
        return complete;
    }

    /** No task of this stand-in is ever canceled. */
    public boolean isCanceled() {
        return false;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        if (exception != null) {
            return new Task<>(null, exception);
        }
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }

    /** The step's result, or its exception, once this task has finished. */
    public <R> Task<R> continueWith(Continuation<T, R> continuation) {
        Task<R> next = new Task<>();
        addOnCompleteListener(task -> {
            try {
                next.finish(continuation.then(task), null);
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        return addOnCompleteListener(task -> executor.execute(() -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        }));
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return addOnCompleteListener(task -> {
            if (task.getException() != null) {
                listener.onFailure(task.getException());
            }
        });
    }

    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addOnCompleteListener(task -> executor.execute(() -> {
            if (task.getException() != null) {
                listener.onFailure(task.getException());
            }
        }));
    }

    /** No task of this stand-in is canceled, so the listener is never told. */
    public Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return this;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }
}
