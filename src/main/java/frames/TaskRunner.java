/*
 * Schedules tasks from PendingQueue objects onto a daemon thread pool. scheduleQueue and
 * finishTask move queues between readyQueues and runningQueues. nextTask hands out a task whose
 * due time has passed; if none is due, it sleeps on this object's monitor until the earliest one
 * is due. nextTask and scheduleQueue call wait and notify, so callers must hold this runner's
 * lock. runTask takes the lock itself around finishTask.
 */
package frames;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/**
 * Runs tasks from a set of queues. Each queue runs at most one task at a time.
 */
public final class TaskRunner {
	public static final TaskRunner INSTANCE;
	public static final Logger logger;
	public final MultiCallback executor;
	public final DispatchRunnable2 queueRunnable;
	/**
	 * Source of queue names. It starts at 10000 and is incremented under the lock in newQueue.
	 */
	public int nextSequence;
	/** Queues that have a task currently executing. */
	public final ArrayList<PendingQueue> runningQueues;
	/** Queues that have tasks waiting to be executed. */
	public final ArrayList<PendingQueue> readyQueues;
	/** True while a thread waits in {@link #nextTask} for a task to become ready. */
	public boolean busy;
	/** Nano time at which the waiting thread wakes up. */
	public long waitUntil;

	static {
		java.lang.String name = okhttp3.internal.Util.okHttpName + " TaskRunner";
		// The true flag makes the pool threads daemon threads.
		java.util.concurrent.ThreadFactory factory = okhttp3.internal.Util.threadFactory(name, true);
		MultiCallback executor = new MultiCallback(factory);
		INSTANCE = new TaskRunner(executor);
		java.util.logging.Logger log = java.util.logging.Logger.getLogger(TaskRunner.class.getName());
		log.getClass();
		logger = log;
	}

	public TaskRunner(MultiCallback executor) {
		this.executor = executor;
		nextSequence = 10000;
		runningQueues = new java.util.ArrayList<PendingQueue>();
		readyQueues = new java.util.ArrayList<PendingQueue>();
		queueRunnable = new DispatchRunnable2(this, 26);
	}

	public static final void runTask(TaskRunner taskRunner, NamedTask task) {
		byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
		Thread currentThread = Thread.currentThread();
		String oldName = currentThread.getName();
		// The thread carries the task's name only while the task runs; both the normal path and
		// the throwing path restore the old name.
		currentThread.setName(task.name);
		long delayNanos;
		try {
			// Runs the task; a returned delay other than -1 reschedules it.
			delayNanos = task.getDelay();
		} catch (Throwable e) {
			// A task that throws is finished with -1 so it is never rescheduled, and the error is
			// then rethrown to the pool.
			synchronized (taskRunner) {
				taskRunner.finishTask(task, -1L);
			}
			currentThread.setName(oldName);
			throw e;
		}
		synchronized (taskRunner) {
			taskRunner.finishTask(task, delayNanos);
		}
		currentThread.setName(oldName);
	}

	public final void finishTask(NamedTask task, long delayNanos) {
		byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
		PendingQueue queue = task.queue;
		queue.getClass();
		// Only the queue's current active task may finish it; otherwise the failed check is logged
		// and no state changes.
		if (queue.activeTask == task) {
			// A cancel requested while the task ran blocks rescheduling. The flag is read before
			// it is reset.
			boolean needsReschedule = queue.cancelPending;
			queue.cancelPending = false;
			queue.activeTask = null;
			runningQueues.remove(queue);
			// A delay of -1 means the task does not run again. Any other delay is handed to
			// reschedule, unless a cancel was pending or the queue is shut down.
			if (delayNanos != -1L && !needsReschedule && !queue.shutdown) {
				queue.reschedule(task, delayNanos, true);
			}
			// The queue goes back on the ready list only if tasks remain in it.
			if (!queue.futureTasks.isEmpty()) {
				readyQueues.add(queue);
				return;
			}
			return;
		}
		ErrorLogger.log("Check failed.");
	}

	public final NamedTask nextTask() {
		byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
		while (true) {
			ArrayList<PendingQueue> readyList = this.readyQueues;
			if (readyList.isEmpty()) {
				return null;
			}
			long now = System.nanoTime();
			boolean hasMultipleReady = false;
			NamedTask selected = null;
			long minWait = Long.MAX_VALUE;
			Iterator<PendingQueue> it = readyList.iterator();
			while (it.hasNext()) {
				// Each ready queue is judged by its first future task, whose lastRunTime is
				// compared with now as its due time.
				NamedTask futureTask = it.next().futureTasks.get(0);
				long waitTime = futureTask.lastRunTime - now;
				long effectiveWait = Math.max(0L, waitTime);
				// Tasks not yet due only lower minWait. A second due task ends the scan, because
				// more than one thread is then needed.
				if (effectiveWait > 0L) {
					minWait = Math.min(effectiveWait, minWait);
				} else if (selected != null) {
					hasMultipleReady = true;
					break;
				} else {
					selected = futureTask;
				}
			}
			ArrayList<PendingQueue> runningList = this.runningQueues;
			if (selected != null) {
				byte[] emptyBytes2 = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
				// Clears the task's due time before it leaves futureTasks and becomes the queue's
				// active task.
				selected.lastRunTime = -1L;
				PendingQueue selectedQueue = selected.queue;
				selectedQueue.getClass();
				selectedQueue.futureTasks.remove(selected);
				readyList.remove(selectedQueue);
				selectedQueue.activeTask = selected;
				runningList.add(selectedQueue);
				// Starts another dispatcher when a second task is already due, or when no thread
				// is waiting and other queues remain ready, so that a thread can wait for them.
				if (hasMultipleReady || (!this.busy && !readyList.isEmpty())) {
					DispatchRunnable2 runnable = this.queueRunnable;
					runnable.getClass();
					((ThreadPoolExecutor) this.executor.delegate).execute(runnable);
				}
				return selected;
			}
			// Another thread is already waiting. It is woken only if the nearest task here is due
			// before that thread's planned wake-up.
			if (this.busy) {
				if (minWait < this.waitUntil - now) {
					notify();
				}
				return null;
			}
			this.busy = true;
			this.waitUntil = now + minWait;
			try {
				// Splits the wait for Object.wait. For example, a wait of 2,500,000 ns becomes 2
				// ms plus 500,000 ns.
				long millis = minWait / 1000000L;
				long nanos = minWait - (millis * 1000000L);
				if (millis > 0 || minWait > 0) {
					wait(millis, (int) nanos);
				}
			} catch (InterruptedException e) {
				// On interrupt, every running and ready queue is canceled and ready queues left
				// empty are dropped; the loop then rescans.
				for (int i = runningList.size() - 1; -1 < i; i--) {
					PendingQueue queue = runningList.get(i);
					queue.cancelAll();
				}
				for (int i = readyList.size() - 1; -1 < i; i--) {
					PendingQueue queue = readyList.get(i);
					queue.cancelAll();
					if (queue.futureTasks.isEmpty()) {
						readyList.remove(i);
					}
				}
			} finally {
				// Cleared in finally so that, even after an interrupt, a later caller can become
				// the waiter.
				this.busy = false;
			}
		}
	}

	public final void scheduleQueue(PendingQueue queue) {
		queue.getClass();
		byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
		// A queue with an active task is not made ready here; finishTask re-adds it when that task
		// ends.
		boolean wasInactive = queue.activeTask == null;
		ArrayList<PendingQueue> readyList = this.readyQueues;
		if (wasInactive) {
			if (!queue.futureTasks.isEmpty()) {
				readyList.getClass();
				if (!readyList.contains(queue)) {
					readyList.add(queue);
				}
			} else {
				readyList.remove(queue);
			}
		}
		// Wakes the waiting thread so it re-evaluates due times; if no thread is waiting, starts a
		// dispatcher on the pool.
		if (this.busy) {
			notify();
		} else {
			DispatchRunnable2 runnable = this.queueRunnable;
			runnable.getClass();
			((ThreadPoolExecutor) this.executor.delegate).execute(runnable);
		}
	}

	/** Runs the runnable on this runner's thread pool (ExecutorWrapper mode 0). */
	public final void run(Runnable runnable) {
		((ThreadPoolExecutor) this.executor.delegate).execute(runnable);
	}

	public final PendingQueue newQueue() {
		int seq;
		synchronized (this) {
			seq = this.nextSequence;
			this.nextSequence = seq + 1;
		}
		// Queue names are the sequence numbers as text, so the first queue is named 10000.
		String label = "";
		return new PendingQueue(seq + label, 0);
	}
}
