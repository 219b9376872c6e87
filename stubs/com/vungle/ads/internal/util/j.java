/*
 * Stand-in for an image download callback inside the Vungle SDK (com.vungle.ads.internal.util.j),
 * which no registry serves. No ad is shown here; it has no members of its own.
 */
package com.vungle.ads.internal.util;

public class j {
}
