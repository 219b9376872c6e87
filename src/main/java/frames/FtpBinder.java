/*
 * Binder that the FTP service returns from onBind; it hands the service itself to the client.
 */
package frames;

import android.app.Service;
import android.os.Binder;

public final class FtpBinder extends Binder {
    public final Service server;

    public FtpBinder(Service server) {
        this.server = server;
    }
}
