/*
 * A cache entry that adds an access timestamp and a write timestamp to the key, hash and chain
 * link held by AbstractCacheNode, plus previous and next links into two separate doubly linked
 * queues, one per timestamp. Every accessor reads or writes exactly one field, so moving a node in
 * a queue takes several setter calls on it and its neighbours, made by the caller.
 */
package frames;

public final class CacheNode extends AbstractCacheNode
{
	/**
	 * Volatile so a time set on one thread is seen by readers on others without locking; the queue
	 * links are plain fields.
	 */
	public volatile long accessTime;
	public QueueNode nextInAccessQueue;
	public QueueNode previousInAccessQueue;

	public volatile long writeTime;
	public QueueNode nextInWriteQueue;
	public QueueNode previousInWriteQueue;

	@Override
	public final long getAccessTime()
	{
		return this.accessTime;
	}

	@Override
	public final QueueNode getNextInAccessQueue()
	{
		return nextInAccessQueue;
	}

	@Override
	public final QueueNode getNextInWriteQueue()
	{
		return nextInWriteQueue;
	}

	@Override
	public final QueueNode getPreviousInAccessQueue()
	{
		return previousInAccessQueue;
	}

	@Override
	public final QueueNode getPreviousInWriteQueue()
	{
		return previousInWriteQueue;
	}

	@Override
	public final long getWriteTime()
	{
		return this.writeTime;
	}

	@Override
	public final void setAccessTime(long time)
	{
		this.accessTime = time;
	}

	@Override
	public final void setNextInAccessQueue(QueueNode nextInAccessQueue)
	{
		this.nextInAccessQueue = nextInAccessQueue;
	}

	@Override
	public final void setNextInWriteQueue(QueueNode nextInWriteQueue)
	{
		this.nextInWriteQueue = nextInWriteQueue;
	}

	@Override
	public final void setPreviousInAccessQueue(QueueNode previousInAccessQueue)
	{
		this.previousInAccessQueue = previousInAccessQueue;
	}

	@Override
	public final void setPreviousInWriteQueue(QueueNode previousInWriteQueue)
	{
		this.previousInWriteQueue = previousInWriteQueue;
	}

	@Override
	public final void setWriteTime(long time)
	{
		this.writeTime = time;
	}

	/**
	 * Only key, hash and next are forwarded; both times start at 0 and all four queue links at
	 * null until set.
	 */
	public CacheNode(Object key, int hash, QueueNode next)
	{
		super(key, hash, next);
	}
}
