package frames;

/**
 * Closes the tab once saving finishes, using the original close request's arguments.
 */
class SaveDialogCallback implements OnSavedListener{
    final SaveDialogListener listener;

    SaveDialogCallback(SaveDialogListener saveDialogListener) {
        this.listener = saveDialogListener;
    }

    @Override
    public void onSaved() {
        this.listener.pager.closePage(this.listener.index, this.listener.callback, this.listener.removePage);
    }
}
