/*
 * Stand-in for Play services' checks (Play services run only beside their app on a device): a call
 * that the stub does not take is let through, and the stub reports it as unhandled.
 */
package frames;

public final class Preconditions {
    private Preconditions() {
    }

    public static void onUnsupportedCall() {
    }
}
