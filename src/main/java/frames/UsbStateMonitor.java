package frames;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;

/** The USB device state that the attach and detach broadcasts set: connected, ever attached, the last device. */
public final class UsbStateMonitor {
    public boolean connected;
    public boolean deviceAttached;
    public UsbDevice device;

    /** Keeps the device the broadcast names, or drops it when none is connected. */
    public void onDeviceChanged(Context context, Object source, Intent intent) {
        device = connected ? (UsbDevice) intent.getParcelableExtra("device") : null;
    }
}
