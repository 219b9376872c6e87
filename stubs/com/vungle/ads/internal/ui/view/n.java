/*
 * Stand-in for an internal type of the Vungle ads SDK (an ad web view) (an ad SDK, which no registry serves; no ad is loaded).
 */
package com.vungle.ads.internal.ui.view;

public class n {
}
