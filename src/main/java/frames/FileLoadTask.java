package frames;

/**
 * A document load that shows its progress on a view (ActionRunnable2 kind 1); once cancelled, a
 * late progress change is not shown. host is the screen part that owns the progress view, for the
 * loads that reach it through their host (DownloadLoadTask, ListRefreshTask).
 */
public class FileLoadTask {
    public volatile boolean cancelled;
    public ProgressBarHost progressView;
    public FileLoadTask host;

    public void cancel() {
        cancelled = true;
    }
}
