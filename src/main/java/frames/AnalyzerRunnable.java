package frames;

/**
 * One run of a path analysis (TaskThread kind 0). With a keyword a single run (mode 0) does both
 * steps; otherwise mode 1 is the media step and mode 2 the trash step, each on its own thread.
 * A step opens its latch and counts the analysis' done latch down (it starts at 2).
 */
public final class AnalyzerRunnable implements Runnable {
    public final PathAnalyzer analyzer;
    public final int mode;

    public AnalyzerRunnable(PathAnalyzer analyzer, int mode) {
        this.analyzer = analyzer;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode != 2) {
            analyzer.mediaLatch.countDown();
            analyzer.doneLatch.countDown();
        }
        if (mode != 1) {
            analyzer.trashLatch.countDown();
            analyzer.doneLatch.countDown();
        }
    }
}
