/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the load callback that InterstitialAdController hands the SDK's loader (kind 3);
 * no load runs, so it is never called.
 */
package frames;

public final class CallbackLambda {
    public final Object owner;
    public final int kind;

    public CallbackLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
