/*
 * Shows or hides a load task's progress bar when posted, unless the task has been cancelled by
 * then.
 */
package frames;

public final class ProgressRunnable implements Runnable {

    public final int kind;

    public final FileLoadTask owner;

    public ProgressRunnable(FileLoadTask progressOwner, int i) {
        this.kind = i;
        this.owner = progressOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 shows the bar and any other kind hides it. cancelled is read when run executes,
        // so a task cancelled after posting keeps its current bar state.
        switch (this.kind) {
            case 0:
                FileLoadTask progressOwner = this.owner;
                if (!progressOwner.cancelled) {
                    progressOwner.progressView.showProgressBar(true);
                }
                break;
            default:
                FileLoadTask progressOwner2 = this.owner;
                if (!progressOwner2.cancelled) {
                    progressOwner2.progressView.showProgressBar(false);
                }
                break;
        }
    }
}
