/*
 * Handles key presses for three kinds of target chosen by an integer at construction: a back-key
 * action, D-pad navigation across a path indicator, and key forwarding for a seek bar preference.
 * Returning true consumes the key; returning false lets the system handle it.
 */
package frames;

import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

import com.selvinex.filemanager.ui.pathindicator.PathIndicatorView;

public final class KeyActionListener implements View.OnKeyListener {
    /**
     * A Runnable for type 0, a PathIndicatorView for type 1, and a SeekBarPreference for any other
     * value.
     */
    public final Object item;
    public final int listenerType;

    public KeyActionListener(Object obj, int i) {
        this.listenerType = i;
        this.item = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.listenerType) {
            case 0:
                // Only the back key runs the action; both events are consumed, but only the up
                // event runs it.
                if (i != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    ((Runnable) this.item).run();
                }
                return true;
            case 1:
                PathIndicatorView pathIndicatorView = (PathIndicatorView) this.item;
                // Only key-down events while the indicator has focus are handled.
                if (!pathIndicatorView.isFocused() || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                if (i == KeyEvent.KEYCODE_DPAD_LEFT) {
                    int index = pathIndicatorView.focusIndex - 1;
                    // Moves focus one item left only within 0 to itemCount - 1; at index 0 the key
                    // is not consumed, so focus can leave the view.
                    if (index >= 0 && index < pathIndicatorView.itemCount) {
                        PathIndicatorView.setFocusIndex(pathIndicatorView, index);
                        pathIndicatorView.invalidate();
                        return true;
                    }
                } else if (i == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    int index = pathIndicatorView.focusIndex + 1;
                    if (index >= 0 && index < pathIndicatorView.itemCount) {
                        PathIndicatorView.setFocusIndex(pathIndicatorView, index);
                        pathIndicatorView.invalidate();
                        return true;
                    }
                } else if (i == KeyEvent.KEYCODE_DPAD_CENTER) {
                    int focusIndex = pathIndicatorView.focusIndex;
                    if (focusIndex >= 0) {
                        int itemCount = pathIndicatorView.itemCount;
                        if (focusIndex < itemCount) {
                            PathIndicatorView.OnAddressBarClickListener listener = pathIndicatorView.itemClickListener;
                            if (listener != null) {
                                listener.trimStack(focusIndex, itemCount);
                            }
                        }
                    }
                    pathIndicatorView.resetFocus();
                    pathIndicatorView.invalidate();
                    return true;
                }
                return false;
            default:
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.item;
                // When the preference is not adjustable, left and right keys are left to the system.
                if (!seekBarPreference.isAdjustable() && (i == KeyEvent.KEYCODE_DPAD_LEFT || i == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    return false;
                }
                // Keys other than center and enter go to the row's seek bar's onKeyDown when it
                // has one; the view parameter is reused to hold it.
                if (i != KeyEvent.KEYCODE_DPAD_CENTER && i != KeyEvent.KEYCODE_ENTER && (view = view.findViewById(androidx.preference.R.id.seekbar)) != null) {
                    return view.onKeyDown(i, keyEvent);
                }
                return false;
        }
    }
}
