/*
 * One gesture listener whose mode fixes both the target's type and which callbacks react. Mode 0
 * records double taps on a TapTracker. Mode 1 handles a FloatingActionButton together with its
 * tagged label, and mode 2 handles a FabLabel together with its button. Mode 3 turns horizontal
 * flings and taps on the left or right edge of a PPTSlideShowFragment into loader action events.
 * Any callback that a mode does not handle falls through to the default listener.
 */
package frames;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.fragment.PPTSlideShowFragment;
import com.github.clans.fab.FloatingActionButton;
import com.reader.office.officereader.OfficeLoader;

public final class GestureHandler
extends GestureDetector.SimpleOnGestureListener {
   /** Selects the gesture behaviour; the target's type depends on it. */
   public final int mode;

   public GestureHandler(Object object, int mode) {
      super();
      this.mode = mode;
      this.target = object;
   }

   /**
    * Cast on every use to the type its mode expects, so a wrong pairing throws ClassCastException
    * only when a gesture arrives.
    */
   public final Object target;

   @Override
   public boolean onDoubleTap(MotionEvent event) {
      switch(this.mode) {
      case 0: 
         TapTracker obj = (TapTracker)this.target;
         // Stores the tap point and sets tapState to 1 for the tracker to read later, and consumes
         // the gesture.
         obj.tapX = event.getX();
         obj.tapY = event.getY();
         obj.tapState = 1;
         return true;
      default: 
         return super.onDoubleTap(event);
      }
   }

   @Override
   public boolean onDown(MotionEvent event) {
      switch(this.mode) {
      case 1: 
         FloatingActionButton fab = (FloatingActionButton)this.target;
         // The label is looked up from the button's tag and may be null, in which case only the
         // button is called.
         FabLabel fabLabel = (FabLabel)fab.getTag(R.id.fab_label);
         if(fabLabel != null) {
            fabLabel.handleDown();
         }
         fab.i();
         return super.onDown(event);
      case 2: 
         // Mode 2 starts from the label, and its fab reference may be null.
         FabLabel label = (FabLabel)this.target;
         label.handleDown();
         FloatingActionButton button = label.fab;
         if(button != null) {
            button.i();
         }
         return super.onDown(event);
      default: 
         return super.onDown(event);
      }
   }

   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      switch(this.mode) {
      case 3: 
         // The first event can be null; then no fling is handled and false is returned.
         if(e1 != null) {
            float deltaX = e2.getX() - e1.getX();
            float deltaY = e2.getY() - e1.getY();
            // The horizontal distance must exceed the vertical one and both distance and speed
            // must be over 100. Example: x from 300 to 100 with y moving 20 at speed 500 gives
            // deltaX -200, a leftward swipe.
            if(Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > 100f && Math.abs(velocityX) > 100f) {
               PPTSlideShowFragment fragment = (PPTSlideShowFragment)this.target;
               // A rightward swipe sends the same code as a tap on the left third, and a leftward
               // swipe the same as a tap on the right third.
               if(deltaX > 0f) {
                  OfficeLoader loader = fragment.getOfficeState().loader;
                  if(loader != null) {
                     loader.addActionEvent(0x51000003, null);
                  }
               }
               else {
                  OfficeLoader loader1 = fragment.getOfficeState().loader;
                  if(loader1 != null) {
                     loader1.addActionEvent(0x51000004, null);
                  }
               }
               // Returns true once the swipe qualifies, even when no loader exists and no event is
               // sent.
               return true;
            }
         }
         return false;
      default: 
         return super.onFling(e1, e2, velocityX, velocityY);
      }
   }

   @Override
   public boolean onSingleTapUp(MotionEvent event) {
      switch(this.mode) {
      case 1: 
         FloatingActionButton fab = (FloatingActionButton)this.target;
         FabLabel fabLabel = (FabLabel)fab.getTag(R.id.fab_label);
         if(fabLabel != null) {
            fabLabel.handleUp();
         }
         fab.j();
         return super.onSingleTapUp(event);
      case 2: 
         FabLabel label = (FabLabel)this.target;
         label.handleUp();
         FloatingActionButton button = label.fab;
         if(button != null) {
            button.j();
         }
         return super.onSingleTapUp(event);
      case 3: 
         PPTSlideShowFragment fragment = (PPTSlideShowFragment)this.target;
         boolean handled;
         // While the fragment is busy the tap is left unhandled.
         if(fragment.isBusy) {
            handled = false;
         }
         else {
            // While the controls are visible, any tap only toggles them and the position is
            // ignored.
            if(fragment.controlsVisible) {
               fragment.toggleControls();
            }
            else {
               View content = fragment.contentView;
               // A null content view throws the uninitialized-property exception named flContent.
               if(content == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("flContent");
                  throw null;
               }
               int width = content.getWidth();
               float x = event.getX();
               // Integer thirds of the width: width 900 gives bounds 300 and 600, so x 250 sends
               // the first code, x 700 the second, and x 450 toggles the controls.
               if(x < (float)(width / 3)) {
                  OfficeLoader loader = fragment.getOfficeState().loader;
                  if(loader != null) {
                     loader.addActionEvent(0x51000003, null);
                  }
               }
               else if(x > (float)(width * 2 / 3)) {
                  OfficeLoader loader1 = fragment.getOfficeState().loader;
                  if(loader1 != null) {
                     loader1.addActionEvent(0x51000004, null);
                  }
               }
               else {
                  fragment.toggleControls();
               }
            }
            handled = true;
         }
         return handled;
      default: 
         return super.onSingleTapUp(event);
      }
   }
}
