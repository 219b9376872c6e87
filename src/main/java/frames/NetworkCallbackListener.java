/*
 * A network callback whose owner depends on kind. Kind 4 is the FTP service's watch on Wi-Fi and
 * Ethernet networks: a network that comes, goes or changes its addresses makes the service look
 * its LAN address up again.
 */
package frames;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.selvinex.filemanager.ftpremote.RemoteFtpService;

public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
    public final Object target;
    public final int kind;

    public NetworkCallbackListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private void changed() {
        switch (kind) {
            case 4:
                RemoteFtpService.scheduleRefresh((RemoteFtpService) target);
                return;
            default:
                throw new IllegalStateException("NetworkCallbackListener kind " + kind);
        }
    }

    @Override
    public void onAvailable(Network network) {
        changed();
    }

    @Override
    public void onLost(Network network) {
        changed();
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        changed();
    }
}
