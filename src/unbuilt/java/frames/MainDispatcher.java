/*
 * Singleton coroutine dispatcher that passes every block to the shared main HandlerDispatcher.
 */
package frames;

public final class MainDispatcher extends CoroutineDispatcher {
  public static final MainDispatcher INSTANCE = new MainDispatcher();
  public static final HandlerDispatcher mainDispatcher = MainDispatcherHolder.instance;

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
