package frames;

import android.os.IBinder;

public final class BinderProxySession extends RemoteProxyBase {
    public BinderProxySession(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
