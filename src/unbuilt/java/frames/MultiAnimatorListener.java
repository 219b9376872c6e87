/*
 * Animator listener whose behaviour is chosen by type, with host and payload cast to different
 * classes for each type. Type 0 keeps a TransitionBase's mCurrentAnimators in step with running
 * animators. Type 1 calls the DrawerLayout's c with the NavigationView host and resets the scrim
 * color. Type 2 forwards start, end and cancel to AnimationCallbacks. Any other type sets an
 * AnimationCompat fraction to 1 and dispatches end on the host view.
 */
package frames;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
   public final int type;
   public final Object payload;

   public final Object host;

   /**
    * The caller must pass a payload whose class fits the chosen type, because each callback casts
    * it without checks.
    */
   public MultiAnimatorListener(View _view, int _type, Object _payload) {
      this.type = _type;
      this.payload = _payload;
      this.host = _view;
   }

   /**
    * Always type 0, so start adds the animator to the host's mCurrentAnimators, and end removes it
    * both there and from the list source.
    */
   public MultiAnimatorListener(TransitionBase _transitionBase, ListSource _mList) {
      super();
      this.type = 0;
      this.host = _transitionBase;
      this.payload = _mList;
   }

   public final void onAnimationEnd(Animator a) {
      switch(this.type) {
         case 0:
            ((ListSource) this.payload).remove(a);
            ((TransitionBase)this.host).mCurrentAnimators.remove(a);
            break;
         case 1:
            DrawerLayout drawerLayout = (DrawerLayout)this.payload;
            drawerLayout.c((NavigationView)this.host, false);
            drawerLayout.setScrimColor(-1728053248);
            break;
         case 2:
            ((AnimationCallbacks)this.payload).onEnd();
            break;
         default:
            AnimationCompat animationCompat = (AnimationCompat)this.payload;
            animationCompat.impl.setFraction(1.0F);
            AnimationCompatDispatcher.dispatchOnEnd((View)this.host);
      }

   }

   public void onAnimationStart(Animator _animator) {
      switch (this.type) {
         case 0: {
            ((TransitionBase) this.host).mCurrentAnimators.add(_animator);
            break;
         }

         case 2: {
            ((AnimationCallbacks) this.payload).onStart();
            break;
         }

         // Types 1 and 3 and above take no action at start beyond the adapter default.
         default:
            super.onAnimationStart(_animator);
      }
   }

   public void onAnimationCancel(Animator _animation) {
      switch (this.type) {
         case 2:
            ((AnimationCallbacks) this.payload).onCancel();
            break;

         // Only type 2 reacts to cancellation; the others rely on their end handling.
         default:
            super.onAnimationCancel(_animation);
      }
   }

}
