/*
 * Support of futures' waiter chains: the helper that records a waiting thread on its WaiterNode.
 */
package frames;

public final class WaiterSupport {
    public static final WaiterSupport atomicHelper = new WaiterSupport();

    public void putThread(WaiterNode node, Thread thread) {
        node.owner = thread;
    }
}
