/*
 * A small holder that its callers fill by kind: the billing code pairs a product id (first) with
 * its purchase (second); other callers keep a callback's owner, handler, listener, activity or
 * playlist in it, or the stream, helper and file that a task is to work on.
 */
package frames;

public final class PurchaseMatch {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public Object holder;
    public Object handler;
    public Object listener;
    public Object owner;
    public Object activity;
    public Object playlist;

    public PurchaseMatch(Object first, int kind, Object second, boolean flag) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.flag = flag;
    }

    public PurchaseMatch(int kind, Object first, Object second) {
        this(first, kind, second, false);
    }
}
