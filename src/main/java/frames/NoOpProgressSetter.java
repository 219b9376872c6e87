/*
 * ViewCycle whose setProgress ignores both the view and the progress value.
 */
package frames;

import android.view.View;

public final class NoOpProgressSetter extends ViewCycle {
  @Override
  public final void setProgress(View view, float progress) {
    // no-op
  }
}
