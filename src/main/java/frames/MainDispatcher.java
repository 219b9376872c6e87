/*
 * Singleton coroutine dispatcher that passes every block to the shared main HandlerDispatcher.
 */
package frames;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class MainDispatcher extends CoroutineDispatcher {
  public static final MainDispatcher INSTANCE = new MainDispatcher();
  public static final HandlerDispatcher mainDispatcher = HandlerDispatcherKt.Main;

  @Override
  public final void dispatch(CoroutineContext context, Runnable block) {
    context.getClass();
    block.getClass();
    mainDispatcher.dispatch(context, block);
  }

  @Override
  public final boolean isDispatchNeeded(CoroutineContext context) {
    context.getClass();
    mainDispatcher.getClass();
    // Always reports true, so every block goes through dispatch rather than running in the caller.
    return !false;
  }
}
