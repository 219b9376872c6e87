/*
 * Redraws the storage notification after ReceiverDispatcher kind 15 has put an alert slot's icons
 * back to normal: the service's update, forced, so it is not held back by the update window.
 */
package frames;

import com.github.bravotix.StorageService;

public final class NotificationUpdateTask implements Runnable {
    public final ReceiverDispatcher receiver;
    public final int slot;

    public NotificationUpdateTask(ReceiverDispatcher receiver, int slot) {
        this.receiver = receiver;
        this.slot = slot;
    }

    @Override
    public void run() {
        ((StorageService) receiver.target).scheduleUpdate(true);
    }
}
