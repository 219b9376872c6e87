package frames;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteProxyBase {
    public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
