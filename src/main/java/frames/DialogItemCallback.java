package frames;

/** What a list dialog built by CustomAlertDialogBuilder hands its items to (MultiCallback is one). */
public interface DialogItemCallback {
    /** The row at which was chosen in the dialog; entry is that row's item. */
    void onScrollStateChanged(CustomAlertDialog dialog, int which, Object entry);
}
