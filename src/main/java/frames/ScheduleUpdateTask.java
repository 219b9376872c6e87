/*
 * StorageService's refresh (kind 28): posts the primary storage's current figures (ValueSource)
 * in the service's notification.
 */
package frames;

import com.github.bravotix.StorageService;

public final class ScheduleUpdateTask implements Runnable {
    public final Object target;
    public final int kind;

    public ScheduleUpdateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28:
                StorageService service = (StorageService) target;
                service.notifyIfAllowed(ValueSource.current());
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
