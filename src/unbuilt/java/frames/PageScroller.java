/*
 * Page animation that draws nothing itself. When the animation finishes, it turns the page in the
 * stored direction unless cancelled, clears the running flag and posts a follow-up task to the
 * read view.
 */
package frames;

import android.graphics.Canvas;

import com.github.solvolix.ui.book.read.page.ReadView;

public final class PageScroller extends PageAnimation {
    @Override
    public void drawContent(final Canvas canvas) {
        //空实现
    }

    public PageScroller(final ReadView readView) {
        super(readView);
    }

    @Override
    public void onFinish(final int value) {
        if (!this.cancelled) {
            // A cancelled animation leaves the page where it was.
            this.readView.turnPage(this.direction);
        }
        this.running = false;
        // View.post queues the task on the view's UI thread rather than running it now.
        this.readView.post(new PageAnimationTask(this, 2));
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onClear() {
    }
}
