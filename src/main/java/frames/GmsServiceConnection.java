/*
 * ServiceConnection that hands a bound binder to a y70 client and reports connect and disconnect
 * events to that client's zzb handler, with this connection's slot as arg1. On connect it wraps
 * the binder in a new at9 unless queryLocalInterface already returns an at9, and stores it under
 * the zzh monitor. It then posts message 7 carrying a qda task. On disconnect it clears the stored
 * value under the same monitor and posts message 6 with arg2 set to 1.
 */
package frames;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final y70 clientRef;
    public final int slot;

    public GmsServiceConnection(y70 client, int slot) {
        this.clientRef = client;
        this.slot = slot;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        y70 client = this.clientRef;
        // A null binder skips storing and posting entirely and only calls zzf.
        if (binder == null) {
            client.zzf();
            return;
        }
        synchronized (client.zzh()) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            client.zzi((localInterface == null || !(localInterface instanceof at9)) ? new at9(binder) : (at9) localInterface);
        }
        client.getClass();
        qda connectedTask = new qda(client, 0, null);
        Handler handler = client.zzb;
        handler.sendMessage(handler.obtainMessage(7, this.slot, -1, connectedTask));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        y70 client = this.clientRef;
        synchronized (client.zzh()) {
            client.zzi(null);
        }
        Handler handler = client.zzb;
        handler.sendMessage(handler.obtainMessage(6, this.slot, 1));
    }
}
