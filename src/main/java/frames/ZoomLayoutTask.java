/*
 * Work on the clean page's result panel. Mode 0 (run on a worker thread, so it touches no view)
 * marks the panel as not shown yet; mode 1 (on the main thread) slides the panel in.
 */
package frames;

import com.github.lorvono.common.ui.view.FunctionRecommendPullToZoomLayout;

public final class ZoomLayoutTask implements Runnable {
    public final FunctionRecommendPullToZoomLayout layout;
    public final int mode;

    public ZoomLayoutTask(FunctionRecommendPullToZoomLayout layout, int mode) {
        this.layout = layout;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            layout.showTime = -1L;
        } else {
            layout.showResult();
        }
    }
}
