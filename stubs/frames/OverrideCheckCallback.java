/*
 * Stand-in for the Play Billing library's license-tester override check (a billing service): what
 * a request needs once the override value is known. The client logs, the listener takes an
 * override result, and the fallback runs the request normally, as it does when the check fails.
 */
package frames;

public final class OverrideCheckCallback {
    public final Object client;
    public final int requestType;
    public final Object listener;
    public final Object fallback;

    public OverrideCheckCallback(BillingService client, int requestType, ResultConsumer listener, Runnable fallback) {
        this.client = client;
        this.requestType = requestType;
        this.listener = listener;
        this.fallback = fallback;
    }

    public void onFailure(Throwable failure) {
        ((Runnable) fallback).run();
    }
}
