/*
 * Stand-in for the Google Cast SDK's ad clip info (runs only beside Google Play services): n is
 * the clip's image URL.
 */
package com.google.android.gms.cast;

public class AdBreakClipInfo {
    public String n;
}
