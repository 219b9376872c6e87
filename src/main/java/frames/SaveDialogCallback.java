package frames;

/**
 * Closes the tab once saving succeeds, using the original close request's arguments.
 */
class SaveDialogCallback implements SaveCallback{
    final SaveDialogListener listener;

    SaveDialogCallback(SaveDialogListener saveDialogListener) {
        this.listener = saveDialogListener;
    }

    @Override
    public void onSaved(java.io.File file, boolean success) {
        if (success)
            this.listener.pager.closePage(this.listener.index, this.listener.callback, this.listener.removePage);
    }
}
