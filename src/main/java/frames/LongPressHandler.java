/*
 * Runnable posted by a TouchForwarder. Kind 0 stops the source view's parent from intercepting
 * touches; any other kind tries to begin forwarding touches away from the source view.
 */
package frames;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class LongPressHandler implements Runnable {
	@Override
	public final void run() {
		switch (this.kind) {
		default:
			this.owner.clearCallbacks();
			final View view = this.owner.sourceView;
			if (view.isEnabled() && !view.isLongClickable() && this.owner.startForwarding()) {
				view.getParent().requestDisallowInterceptTouchEvent(true);
				final long uptimeMillis = SystemClock.uptimeMillis();
				// The synthetic ACTION_CANCEL event ends the view's own press
				// handling before forwarding starts, and the event is recycled right after use.
				final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
				view.onTouchEvent(cancelEvent);
				cancelEvent.recycle();
				this.owner.forwarding = true;
			}
			break;
		case 0:
			final ViewParent parent = this.owner.sourceView.getParent();
			if (parent != null) {
				parent.requestDisallowInterceptTouchEvent(true);
			}
			break;
		}
	}
	
	public final int kind;
	public final TouchForwarder owner;
	
	public LongPressHandler(final TouchForwarder owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
}
