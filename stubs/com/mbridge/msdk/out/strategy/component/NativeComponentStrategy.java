/*
 * Stand-in for the Mintegral SDK's native ad component strategy (an ad SDK): DispatchRunnable kind
 * 20 hands it a load failure; no ad is loaded here, so it does nothing.
 */
package com.mbridge.msdk.out.strategy.component;

public class NativeComponentStrategy {

    public static void b(NativeComponentStrategy strategy, Exception error) {
    }
}
