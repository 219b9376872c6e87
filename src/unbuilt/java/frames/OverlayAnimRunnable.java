/*
 * Posted as a Runnable to start a vertical animation on layout.e. Mode 0 slides it to translationY
 * 0. Any other mode slides it up by its full height. In both modes layout.i() runs first, and the
 * new animator is stored in layout.x with layout.y as its listener.
 */
package frames;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimRunnable implements Runnable {
    public final int mode;

    public final ActionBarOverlayLayout layout;
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                layout.i();
                layout.x = layout.e.animate().translationY(0).setListener(layout.y);
                break;
            default:
                layout.i();
                layout.x = layout.e.animate().translationY(-layout.e.getHeight()).setListener(layout.y);
        }
    }

    public OverlayAnimRunnable(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }
}
