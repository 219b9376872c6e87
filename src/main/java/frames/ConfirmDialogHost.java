package frames;

/** Asks for confirmation after a dialog's choice, in place of that dialog. */
public interface ConfirmDialogHost {
    void showConfirmDialog(CustomAlertDialog dialog, int param, DialogResultCallback resultCallback);
}
