/*
 * Stand-in for the Play Billing library's argument checks: a parameter builder given a bad
 * argument stops with an IllegalArgumentException carrying the message.
 */
package frames;

public final class BillingErrors {
    private BillingErrors() {
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
