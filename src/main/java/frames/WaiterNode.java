/*
 * Nodes link waiting threads through next; both fields are volatile, so writes from one thread are
 * visible to others.
 */
package frames;

/**
 * Waiter list node
 */
public final class WaiterNode {
	/** next node in chain */
	public volatile WaiterNode next;
	/** The waiting thread */
	public volatile Thread owner;

	/** Shared marker node; it records no thread. */
	public static final WaiterNode SENTINEL = new WaiterNode(0);

	public WaiterNode() {
		// Records the current thread as the owner.
		WaiterSupport.atomicHelper.putThread(this, Thread.currentThread());
	}

	/**
	 * Leaves owner and next null; the argument only selects this constructor.
	 */
	public WaiterNode(int marker) {
	}
}
