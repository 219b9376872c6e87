/*
 * Stand-in for the dispatcher of load results of the Yandex ad SDK's internals (yads.Dispatcher), which no registry serves: AdResultForwarder hands each result to it; no ad is loaded, so it has nothing to pass on.
 */
package yads;

public final class Dispatcher {

    private Dispatcher() {
    }

    public static void dispatchPrimary(Observable2 observable, Receiver receiver, Result2 result) {
    }

    public static void dispatchSecondary(Observable2 observable, Receiver receiver, Result2 result) {
    }
}
