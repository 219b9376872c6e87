package frames;

/** Hears the answer to a confirmation: the asking dialog's parameter and whether it was confirmed. */
public interface DialogResultCallback {
    void onResult(int param, boolean confirmed);
}
