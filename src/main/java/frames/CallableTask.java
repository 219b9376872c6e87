/*
 * A unit of work that yields a value, as a future task runs it (ListenableFutureTask).
 */
package frames;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
