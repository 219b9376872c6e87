/*
 * An attached USB OTG device: the page that opens it asks for permission through a
 * ReceiverDispatcher (kind 16) and keeps the receiver and the answer's callback here, under lock.
 */
package frames;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UsbOtgDevice {
    public final Object lock = new Object();
    public Context app;
    public UsbManager usbManager;
    public UsbDevice usbDevice;
    public BroadcastReceiver receiver;
    public Function1<Boolean, Unit> permissionCallback;
}
