/*
 * Opens a folder on a USB OTG device in a UsbGridViewPage. browserTo finds the device on the IO
 * dispatcher; if the device is gone, it shows a short message. If the app has USB permission, the
 * folder is shown at once. Otherwise the page registers a new receiver for the permission
 * broadcast, stores onPermissionResult as the device's permissionCallback, and asks the UsbManager
 * for access. A grant opens the device through openDevice, which turns OtgException codes into
 * messages. A refusal calls onPermissionDenied on the MainActivity. The receiver and callback set
 * up here are changed only while holding deviceFile.lock.
 */
package com.selvinex.filemanager.page

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.esuper.file.explorer.R
import com.selvinex.filemanager.MainActivity
import com.selvinex.filemanager.utils.entity.TypeValueMap
import com.selvinex.fileprovider.error.OtgException
import frames.FileItem
import frames.ToastUtils
import frames.ReceiverDispatcher
import frames.ReceiverRegistrar
import frames.UsbDevices
import frames.UsbOtgDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun UsbGridViewPage.browserTo(folder: FileItem?, listOptions: TypeValueMap) {
    val deviceFile = withContext(Dispatchers.IO) {
        // A null list means no devices have been loaded yet, so refresh before looking up the
        // folder's path.
        val devices = synchronized(UsbDevices.lock) { UsbDevices.devices }
        if (devices == null) {
            UsbDevices.refresh()
        }
        UsbDevices.find(folder?.path());
    }
    if (deviceFile == null) {
        ToastUtils.show(context, context.getText(R.string.p3), Toast.LENGTH_SHORT)
        return
    }
    val hasPermission = deviceFile.usbManager.hasPermission(deviceFile.usbDevice)
    if (!hasPermission) {
        val callback = { value: Boolean ->
            onPermissionResult(this, folder, listOptions, deviceFile, value)
        }
        // Holding the device lock keeps the receiver swap and the callback assignment together, so
        // a broadcast cannot find a half-set state.
        synchronized(deviceFile.lock) {
            val filter = IntentFilter("com.selvinex.fs.impl.usb.USB_PERMISSION")
            // Any earlier receiver is unregistered first, so repeated requests do not stack
            // receivers on the app context.
            deviceFile.receiver?.let {
                deviceFile.app.unregisterReceiver(it)
            }
            val receiver = ReceiverDispatcher(deviceFile, 16)
            deviceFile.receiver = receiver
            ReceiverRegistrar.register(deviceFile.app, receiver, filter, 2)
            deviceFile.permissionCallback = callback
            // ask the system for access to the device; the answer comes to the receiver above
            val intent = Intent("com.selvinex.fs.impl.usb.USB_PERMISSION")
            // FLAG_UPDATE_CURRENT reuses one PendingIntent for request code 0 with this action,
            // and FLAG_IMMUTABLE stops the receiving side from changing it.
            val broadcast = PendingIntent.getBroadcast(
                deviceFile.app,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            try {
                deviceFile.usbManager.requestPermission(deviceFile.usbDevice, broadcast)
            } catch (e: SecurityException) {
            }
        }
    } else {
        showFolder(folder, listOptions)
    }
}

private fun onPermissionResult(
    page: UsbGridViewPage,
    folder: FileItem?,
    listOptions: TypeValueMap,
    file: UsbOtgDevice,
    value: Boolean,
) {
    if (value) {
        // A grant is dropped if the page's context is not a MainActivity, because the open needs
        // its lifecycleScope.
        val activity = page.context as? MainActivity ?: return
        activity.lifecycleScope.launch {
            openDevice(page, folder, listOptions, file)
        }
    } else {
        val activity = page.context
        (activity as? MainActivity)?.onPermissionDenied()
    }

}

private suspend fun openDevice(
    page: UsbGridViewPage,
    folder: FileItem?,
    listOptions: TypeValueMap,
    file: UsbOtgDevice,
) {
    // The block returns either true or the caught exception, so one value carries success or
    // failure back to the caller's context.
    withContext(Dispatchers.IO) {
        try {
            file.open()
            true
        } catch (e: OtgException) {
            e
        }
    }.also {
        if (it is OtgException) {
            // DEVICE_BUSY and NO_SUCH_DEVICE get their own texts; NO_SUCH_DEVICE reuses the
            // device-not-found text from browserTo, and all other codes get a2s.
            val msg = when (it.errorCode) {
                OtgException.ERROR_TYE.DEVICE_BUSY -> page.context.getText(R.string.ank)
                OtgException.ERROR_TYE.NO_SUCH_DEVICE -> page.context.getText(R.string.p3)
                else -> page.context.getText(R.string.a2s)
            }
            ToastUtils.show(page.context, msg, Toast.LENGTH_LONG)
            (page.context as? MainActivity)?.onPermissionDenied()
        } else {
            page.showFolder(folder, listOptions)
        }
    }
}
