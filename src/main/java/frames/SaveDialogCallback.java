package frames;

import java.io.File;

/** After the save that the save dialog asked for, closes the tab that it was asked for. */
class SaveDialogCallback implements SaveCallback {
    private final SaveDialogListener listener;

    SaveDialogCallback(SaveDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSaved(File file, boolean success) {
        if (success)
            listener.pager.closePage(listener.index, listener.callback, listener.removePage);
    }
}
