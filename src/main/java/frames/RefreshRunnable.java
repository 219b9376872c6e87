/*
 * A runnable whose work depends on kind. Kind 13 is the FTP service's address refresh, posted on
 * its main handler by RemoteFtpService.scheduleRefresh: it looks the LAN address up again, with
 * the service's retries.
 */
package frames;

import com.selvinex.filemanager.ftpremote.RemoteFtpService;

public final class RefreshRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                ((RemoteFtpService) target).resolveAddressWithRetry();
                return;
            default:
                throw new IllegalStateException("RefreshRunnable kind " + kind);
        }
    }
}
