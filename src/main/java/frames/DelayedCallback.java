/* Work run once a connection is there; kind 11: the FTP service is bound, so the server stops and the remote page shows it stopped. */
package frames;

public final class DelayedCallback implements ConnectionListener {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DelayedCallback(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onConnected() {
        switch (kind) {
            case 11:
                RemoteFtpFragment fragment = (RemoteFtpFragment) target;
                ServerStatus status = ServerStatus.getInstance();
                ServerStatus.stopRequested = true;
                if (status != null && status.serverSocket != null) {
                    try {
                        status.serverSocket.close();
                    } catch (java.io.IOException ignored) {
                    }
                }
                ServerStatus.running = false;
                fragment.handler.post(() -> fragment.showStoppedState(false));
                return;
            default:
                throw new IllegalStateException("DelayedCallback kind " + kind);
        }
    }
}
