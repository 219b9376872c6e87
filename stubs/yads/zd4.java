/*
 * Stand-in for an internal step of the Yandex ad SDK (no registry serves it): DelayedRunnable
 * hands it a value later; no ad is loaded, so nothing happens.
 */
package yads;

public class zd4 {

    public void a(int value) {
    }
}
