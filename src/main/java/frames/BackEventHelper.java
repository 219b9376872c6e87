package frames;

import android.window.BackEvent;

/** Reads the fields of a platform BackEvent (API 34) for BackEventData. */
public final class BackEventHelper {
    public static final BackEventHelper instance = new BackEventHelper();

    public float getTouchX(BackEvent event) {
        return event.getTouchX();
    }

    public float getTouchY(BackEvent event) {
        return event.getTouchY();
    }

    public float getProgress(BackEvent event) {
        return event.getProgress();
    }

    public int getSwipeEdge(BackEvent event) {
        return event.getSwipeEdge();
    }
}
