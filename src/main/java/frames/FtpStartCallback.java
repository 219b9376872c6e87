/*
 * Once the FTP service is bound: starts the server with the given account, port and root folder,
 * then shows the remote page's state.
 */
package frames;

public final class FtpStartCallback implements ConnectionListener {
    public final RemoteFtpFragment fragment;
    public final FtpServerManager manager;
    public final String user;
    public final String password;
    public final int port;
    public final String rootPath;

    public FtpStartCallback(RemoteFtpFragment fragment, FtpServerManager manager, String user, String password, int port, String rootPath) {
        this.fragment = fragment;
        this.manager = manager;
        this.user = user;
        this.password = password;
        this.port = port;
        this.rootPath = rootPath;
    }

    @Override
    public void onConnected() {
        manager.configure(port, user, rootPath, password);
        ServerStatus status = manager.validate() == 0 ? ServerStatus.getInstance() : null;
        fragment.handler.post(() -> {
            if (status == null) {
                fragment.showStoppedState(false);
            } else {
                fragment.showAddress(status, port);
            }
        });
    }
}
