package frames;

public final class Waiter {
    public static final Waiter EMPTY_NODE = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter(int i) {  // used to install EMPTY_NODE
    }

    public Waiter() { // stores the calling thread
        FutureState.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }
}
