/*
 * One node of a singly linked list of listeners (ListenerList): the listener, the executor it runs
 * on and the next node; flag and kind are what the list's owner passes along with them.
 */
package frames;

public final class LinkedEntry {
    public final Object runnable;
    public final Object executor;
    public Object next;
    public final boolean flag;
    public final int kind;

    public LinkedEntry(Object runnable, Object executor, Object next, boolean flag, int kind) {
        this.runnable = runnable;
        this.executor = executor;
        this.next = next;
        this.flag = flag;
        this.kind = kind;
    }
}
