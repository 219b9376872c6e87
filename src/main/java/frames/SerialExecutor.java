/*
 * Executor that queues tasks and hands them to a delegate one at a time. type selects the wrapper
 * class placed in the queue and whether construction requires a non-null executor. execute queues
 * a task and starts scheduleNext only while nothing is active. After that, the next task starts
 * only when scheduleNext is called again.
 */
package frames;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
   public final int type;
   public final Executor delegate;
   public final ArrayDeque tasks;
   public final Object lock;
   /**
    * The task currently handed to the delegate. null means nothing is running, so the next execute
    * starts dispatching.
    */
   public Runnable active;
   /** Set while TaskRunnable2 kind 8 (drainTask) is working through the queue on the delegate. */
   public boolean running;
   public final Runnable drainTask = new TaskRunnable2(this, 8);

   public SerialExecutor(Executor _executor, int _type) {
      this.type = _type;
      switch (this.type) {
         case 1: {
            // Only type 1 rejects a null executor at construction.
            if (_executor == null) {
               throw new NullPointerException("executor cannot be null");
            }

            this.delegate = _executor;
            this.tasks = new ArrayDeque<>();
            this.lock = new Object();
            break;
         }

         default: {
            this.delegate = _executor;
            this.tasks = new ArrayDeque<>();
            this.lock = new Object();
            break;
         }
      }
   }

   /**
    * Type 2 runs queued work through a TaskExecutor, casting delegate back to that type in
    * scheduleNext.
    */
   public SerialExecutor(TaskExecutor _taskExecutor) {
      this.type = 2;

      this.tasks = new ArrayDeque();
      this.lock = new Object();
      this.delegate = _taskExecutor;
   }

   @Override
   public final void execute(Runnable task) {
      switch (this.type) {
         case 0:
            synchronized(this.lock) {
               ArrayDeque queue = this.tasks;
               ActionRunnable2 wrapper = new ActionRunnable2(this, 11, task, false);
               queue.add(wrapper);
               if (this.active == null) {
                  this.scheduleNext();
               }
            }
            break;
         case 1:
            // Dereferences task so that a null task throws NullPointerException before anything is
            // queued.
            task.getClass();
            synchronized (this.lock) {
               this.tasks.offer(new ActionRunnable2(11, task, this));
               if (this.active == null) {
                  this.scheduleNext();
               }
            }
            break;
         default:
            synchronized(this.lock) {
               ArrayDeque queue = this.tasks;
               TaskRunnable8 runnable = new TaskRunnable8(6, this, task);
               queue.add(runnable);
               if (this.active == null) {
                  this.scheduleNext();
               }
            }
            break;
      }

   }

   public final void scheduleNext() {
      switch (this.type) {
         // Type 0 takes no lock of its own here, so its call from execute runs under the lock that
         // execute already holds.
         case 0:
            this.active = (Runnable)this.tasks.poll();
            Runnable next = this.active;
            if (next != null) {
               this.delegate.execute(next);
            }
            break;
         case 1:
            // Java monitors are reentrant, so taking the lock again when called from execute does
            // not block.
            synchronized (this.lock) {
               this.active = (Runnable) this.tasks.poll();
               Runnable nextTask = this.active;
               if (nextTask != null) {
                  this.delegate.execute(nextTask);
               }
            }
            break;
         default:
            synchronized(this.lock) {
               this.active = (Runnable)this.tasks.poll();
               Runnable queued = this.active;
               // An empty queue leaves active null, so the next execute starts a new run.
               if (queued != null) {
                  ((TaskExecutor)this.delegate).execute(queued);
               }
            }
            break;
      }

   }
}
