/*
 * Stand-in for the Play services measurement SDK's callback of a screen change, which runs only
 * beside Play services: the screen tracker it updates (DeferredEventTask kind 0).
 */
package frames;

public class ScreenCallback {
    public com.google.android.gms.measurement.internal.e service;
}
