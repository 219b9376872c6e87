/*
 * Stand-in for the Mintegral SDK's base of its ad component strategies (an ad SDK, which no
 * registry serves); ComponentConfigCallback hands a strategy its placement's config.
 */
package com.mbridge.msdk.out.strategy.component;

public abstract class BaseComponentStrategy {
}
