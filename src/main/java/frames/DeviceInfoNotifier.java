package frames;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/** The device info a player last reported, and the listeners it tells when that changes. */
public final class DeviceInfoNotifier {
    public final ListenerSet<Player.Listener> listeners;
    public DeviceInfo deviceInfo = DeviceInfo.UNKNOWN;

    public DeviceInfoNotifier(ListenerSet<Player.Listener> listeners) {
        this.listeners = listeners;
    }

    /** Keeps the new device info and tells the listeners, when it differs from the last one. */
    public static void dispatch(DeviceInfoNotifier state, DeviceInfo deviceInfo) {
        if (deviceInfo.equals(state.deviceInfo)) {
            return;
        }
        state.deviceInfo = deviceInfo;
        state.listeners.sendEvent(Player.EVENT_DEVICE_INFO_CHANGED, listener -> listener.onDeviceInfoChanged(deviceInfo));
    }
}
