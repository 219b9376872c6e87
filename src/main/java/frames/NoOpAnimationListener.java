/*
 * Lets callers supply an animation listener that reacts to nothing; since it keeps no state, one
 * instance can serve any number of animations.
 */
package frames;

import android.view.animation.Animation;

/** A no-op implementation of {@link Animation.AnimationListener}. */
public final class NoOpAnimationListener implements Animation.AnimationListener {
  @Override
  public void onAnimationStart(Animation animation) {}

  @Override
  public void onAnimationEnd(Animation animation) {}

  @Override
  public void onAnimationRepeat(Animation animation) {}
}
