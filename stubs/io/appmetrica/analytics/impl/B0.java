/*
 * Stand-in for an internal task of an analytics SDK, which no registry serves: SwitchCallable kind 0
 * asks it for its value; nothing is collected, so there is none. DispatchRunnable6 kind 15 runs its
 * step, which sends nothing.
 */
package io.appmetrica.analytics.impl;

public class B0 {

    public Object p() {
        return null;
    }

    public void o() {
    }
}
