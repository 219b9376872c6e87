/*
 * Packs one of three deferred calls into a Runnable so it can run later. Each constructor fixes
 * kind and spreads its operands over the same generic slots, and run casts them back by kind. Kind
 * 0 checks and dispatches an incoming session command for a controller. Kind 1 forwards a load
 * event to the owner's listener. Kind 2 hands sensor data to a static helper.
 */
package frames;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.os.RemoteException;
import android.util.Pair;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;
    /**
     * Holds the command code for kind 0, the trailing int passed to the listener for kind 1, and
     * the sensor accuracy for kind 2.
     */
    public final int id;
    public final Object callback;

    public DeferredTask2(ServiceHolder entry, SessionEvent command, int id, ClientInfo caller, CommandCallback callback) {
        this.kind = 0;
        this.target = entry;
        this.argument = command;
        this.id = id;
        this.extra = caller;
        this.callback = callback;
    }

    public DeferredTask2(LoadEventSource entry, Pair mediaIdAndParent, LoadInfo options, LoadData cb, int result) {
        this.kind = 1;
        this.target = entry;
        this.argument = mediaIdAndParent;
        this.extra = options;
        this.callback = cb;
        this.id = result;
    }

    public DeferredTask2(com.applovin.impl.h0 entry, SensorEventListener lst, Sensor sensor, int accuracy, com.applovin.impl.sdk.p handler) {
        this.kind = 2;
        this.target = entry;
        this.argument = lst;
        this.extra = sensor;
        this.id = accuracy;
        this.callback = handler;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int resultCode = this.id;
        Object cb = this.callback;
        Object caller = this.extra;
        Object command = this.argument;
        Object entry = this.target;
        switch (kind) {
            case 0: {
                ServiceHolder serviceHolder = (ServiceHolder) entry;
                SessionEvent sessionCommand = (SessionEvent) command;
                ClientInfo controllerInfo = (ClientInfo) caller;
                CommandCallback callback = (CommandCallback) cb;
                // Once the holder's release flag is set, commands are dropped without logging.
                if (serviceHolder.releaseState.isSet()) {
                    return;
                }
                // Commands that arrive while the initialization job is not active are dropped.
                // Each is logged with its action, or with its numeric code when no command object
                // was given, plus the caller's pid.
                if (!((InitializationState) serviceHolder.initialization.value).job.isActive()) {
                    StringBuilder sb = new StringBuilder("Ignore incoming session command before initialization. command=");
                    sb.append(sessionCommand == null ? (Object) Integer.valueOf(resultCode) : (Object) sessionCommand.action);
                    sb.append(", pid=");
                    sb.append(controllerInfo.remoteUserInfo.pid);
                    Analytics.logWarning(sb.toString());
                    return;
                }
                ControllerResult connectionResult = serviceHolder.resolveController(controllerInfo);
                ConsentOwner sessionImpl = serviceHolder.session;
                // A command object is checked by isCommandAllowed; without one, the numeric code
                // is checked instead, both against the same resolved controller.
                boolean allowed = sessionCommand != null ? sessionImpl.isCommandAllowed(connectionResult, sessionCommand) : sessionImpl.isCommandCodeAllowed(connectionResult, resultCode);
                if (!allowed) {
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The callback receives the resolved controller; a RemoteException is logged
                    // with that result and does not propagate.
                    callback.accept(connectionResult);
                    return;
                } catch (RemoteException e) {
                    Analytics.logError("Exception in " + connectionResult, e);
                    return;
                }
            }
            case 1: {
                LoadEventSource source = (LoadEventSource) entry;
                Pair pair = (Pair) command;
                LoadInfo loadInfo = (LoadInfo) caller;
                LoadData loadData = (LoadData) cb;
                LoadListener listener = (LoadListener) source.owner.listener;
                // The pair carries an Integer and the media period id; both are unpacked and
                // passed with the stored load info, data and id.
                listener.onLoadEvent((Integer) pair.first, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) pair.second, loadInfo, loadData, this.id);
                return;
            }
            default: {
                com.applovin.impl.sdk.p handler = (com.applovin.impl.sdk.p) cb;
                // Kind 2 and any other value reach this branch, which passes the stored listener,
                // sensor, accuracy and handler unchanged.
                com.applovin.impl.h0.a((com.applovin.impl.h0) entry, (SensorEventListener) command, (Sensor) caller, resultCode, handler);
            }
        }
    }
}
