package frames;

import android.os.Binder;

import com.selvinex.filemanager.ui.notification.XfNotificationBindService;

/**
 * Binder that holds a reference to its {@link XfNotificationBindService}.
 */
public final class NotificationBinder extends Binder {
    public final XfNotificationBindService service;

    public NotificationBinder(XfNotificationBindService service) {
        this.service = service;
    }
}
