/*
 * Stand-in for Play services' OnCanceledListener; no task of the stand-in is ever canceled.
 */
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
