package frames;

public final class ProgressRunnable implements Runnable {

    public final int kind;

    public final ProgressOwner owner;

    public ProgressRunnable(ProgressOwner progressOwner, int i) {
        this.kind = i;
        this.owner = progressOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ProgressOwner progressOwner = this.owner;
                if (!progressOwner.finished) {
                    progressOwner.view.showProgressBar(true);
                }
                break;
            default:
                ProgressOwner progressOwner2 = this.owner;
                if (!progressOwner2.finished) {
                    progressOwner2.view.showProgressBar(false);
                }
                break;
        }
    }
}
