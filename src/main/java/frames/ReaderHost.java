package frames;

/** A reader screen part that works on its view model (TaskRunnable8 kinds 23, 24 hand it the loaded text). */
public final class ReaderHost {
    public final ReaderViewModel viewModel;

    public ReaderHost(ReaderViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
