/*
 * Stand-in for an internal piece of the AppLovin ad SDK (an ad SDK, which no registry serves): a component
 * whose state changes (b) go to its listeners (c); MultiFunction is one. No ad is loaded, so no
 * state changes.
 */
package com.applovin.impl;

public class v0 {
    public static class b {
    }

    public interface c {
        void a(b state);
    }

    /** Hands the state to the component; it has nothing to do with it here. */
    public static void a(v0 component, b state) {
    }
}
