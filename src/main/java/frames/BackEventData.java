/*
 * Snapshot of a platform BackEvent. The constructor copies touch position, progress and swipe edge
 * through the BackEventHelper singleton exactly once. Later reads therefore need no BackEvent and
 * return the values as they were at construction.
 */
package frames;

import android.window.BackEvent;

public final class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventData(BackEvent event) {
        BackEventHelper helper = BackEventHelper.instance;
        float touchX = helper.getTouchX(event);
        float touchY = helper.getTouchY(event);
        float progress = helper.getProgress(event);
        int swipeEdge = helper.getSwipeEdge(event);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        // The label reads BackEventCompat rather than this class's name, and StringUtil.finish
        // appends swipeEdge and the closing brace.
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        return StringUtil.finish(sb, this.swipeEdge, '}');
    }
}
