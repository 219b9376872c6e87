/*
 * Applies a curve-mapped progress value from get(progress) to a view. MotionLayout receives it
 * directly, and any other view receives it through a public setProgress(float) method found by
 * reflection.
 */
package frames;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressSetter extends ViewCurve {
  public boolean progressUnsupported;

  @Override
  public final void setProgress2(View view, float progress) {
    if (view instanceof MotionLayout) {
      ((MotionLayout) view).setProgress(get(progress));
      return;
    }
    // other views are driven through a reflective setProgress(float)
    if (progressUnsupported) {
      // method already looked up and failed due to NoSuchMethodException
      return;
    }
    // The method is looked up again on every call. Only a missing method is remembered: the flag
    // then stays true for this setter whatever view comes next.
    Method method = null;
    try {
      method = view.getClass().getMethod("setProgress", float.class);
    } catch (NoSuchMethodException e) {
      progressUnsupported = true;
    }
    if (method != null) {
      try {
        // Access and invocation failures are swallowed and the flag stays unset, so later calls
        // try again.
        method.invoke(view, get(progress));
      } catch (IllegalAccessException | InvocationTargetException e) {
      }
    }
  }
}
