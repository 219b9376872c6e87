/*
 * Told once FtpServerManager is bound to the FTP service, so that the service can be used.
 */
package frames;

public interface ConnectionListener {
    void onConnected();
}
