/*
 * Stand-in for the Play Billing library's override-service stub: its binder call type.
 */
package frames;

public final class BillingStub {
    public static final int TYPE = 1;
}
