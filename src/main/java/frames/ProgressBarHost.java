package frames;

/** A view that shows or hides its progress bar while a document loads (ActionRunnable2 kinds 1, 3, 20). */
public interface ProgressBarHost {
    void showProgressBar(boolean show);
}
