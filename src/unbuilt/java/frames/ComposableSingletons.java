/*
 * When the class loads, sets stability to 0 and creates a composable lambda around
 * ComposerInvoker.INSTANCE, which is kept only in a local variable.
 */
package frames;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
  public static final int stability;

  static {
    stability = 0;
    ComposeFunction lambda = (ComposeFunction) ComposableLambdaKt.composableLambdaInstance(
        1358229378, false, ComposerInvoker.INSTANCE);
  }
}
