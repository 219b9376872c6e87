/* Reads a state once it can be had; kind 18: the FTP service is bound, so the remote page shows the server's address or its stopped state; kind 22: the Drive account's Google sign-in has ended, so its progress dialog closes. */
package frames;

public final class ReadRequest implements ConnectionListener, com.google.android.gms.tasks.Continuation<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object source;

    public ReadRequest(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public void onConnected() {
        switch (kind) {
            case 18:
                RemoteFtpFragment fragment = (RemoteFtpFragment) target;
                ServerStatus status = ServerStatus.getInstance();
                fragment.handler.post(() -> {
                    fragment.statusRequestPending = false;
                    if (status == null || !ServerStatus.running) {
                        fragment.showStoppedState(false);
                    } else {
                        fragment.showAddress(status, status.path);
                    }
                });
                return;
            default:
                throw new IllegalStateException("ReadRequest kind " + kind);
        }
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task<Object> task) {
        switch (kind) {
            case 22:
                SpinnerDialog progressDialog = (SpinnerDialog) ((GoogleDriveManager) target).progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return task.getResult();
            default:
                throw new IllegalStateException("ReadRequest kind " + kind);
        }
    }
}
