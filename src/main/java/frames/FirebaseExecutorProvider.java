/*
 * Supplies Firebase executors and related objects, choosing one by the kind fixed at construction.
 * Each call to get() builds a new executor for kinds 2 to 4, and kinds 5 and above return null.
 */
package frames;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseExecutorProvider implements ServiceProvider {

  public final int kind;

  public FirebaseExecutorProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return Collections.EMPTY_SET;
      case 1:
        return ExecutorsRegistrar.a();
      case 2: {
        // The pool always has at least two threads, so a single-core device still gets 2 and an
        // 8-core device gets 8.
        int max = Math.max(2, Runtime.getRuntime().availableProcessors());
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog()
                .build();
        ExecutorService service = Executors.newFixedThreadPool(max,
                new PriorityThreadFactory("Firebase Lite", 0, policy));
        // The new pool is wrapped together with the scheduled executor held in
        // ExecutorsRegistrar.d.
        return new ScheduledExecutorWrapper(service, ExecutorsRegistrar.d.get());
      }
      case 3: {
        // A cached pool creates threads on demand, so blocking work never waits for a free fixed
        // slot.
        ExecutorService service = Executors.newCachedThreadPool(
                new PriorityThreadFactory("Firebase Blocking", 11, null));
        return new ScheduledExecutorWrapper(service, ExecutorsRegistrar.d.get());
      }
      case 4:
        return Executors.newSingleThreadScheduledExecutor(new PriorityThreadFactory("Firebase Scheduler", 0, null));
      case 5:
        return null;
      default:
        return null;
    }
  }
}
