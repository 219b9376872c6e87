/*
 * When run, takes the StorageService held as holder.target and calls notifyIfAllowed on it with
 * the stored request.
 */
package frames;

import com.github.bravotix.StorageService;

public final class StorageTask implements Runnable {

    public final ReceiverDispatcher holder;

    public final NetworkCallbackTarget request;

    public final int type;

    public StorageTask(ReceiverDispatcher dispatcher, NetworkCallbackTarget target, int i) {
        this.type = i;
        this.holder = dispatcher;
        this.request = target;
    }

    public final void run() {
        // Every value of type, including values other than 0 and 1, reaches the same cast and the
        // same notifyIfAllowed call, so type does not change the outcome.
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if holder.target is not a StorageService.
                StorageService service = (StorageService) this.holder.target;
                int[] icons = StorageService.normalIcons;
                service.notifyIfAllowed(this.request);
                return;
            case 1:
                StorageService service2 = (StorageService) this.holder.target;
                int[] icons2 = StorageService.normalIcons;
                service2.notifyIfAllowed(this.request);
                return;
            default:
                StorageService service3 = (StorageService) this.holder.target;
                int[] icons3 = StorageService.normalIcons;
                service3.notifyIfAllowed(this.request);
                return;
        }
    }
}
