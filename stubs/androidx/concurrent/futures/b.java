/*
 * Stand-in for the Google Mobile Ads SDK's bundled copy of concurrent-futures' completer (an ad SDK
 * internal, which no registry serves): what SwitchCallable kind 16 wires up before the SDK's app
 * info tracker runs. a is the tag, b the future it completes, c the future told of cancellation.
 */
package androidx.concurrent.futures;

public final class b {
    public Object a;
    public Object b;
    public Object c;
}
