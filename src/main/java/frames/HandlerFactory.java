/*
 * Creates a Handler on the given Looper whose messages are asynchronous and so not held back by
 * synchronization barriers.
 */
package frames;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
   public static Handler createHandler(Looper looper) {
      return Handler.createAsync(looper);
   }
}
