/*
 * Stand-in for the vendor's purchase verification server, which the premium status sync asks
 * (SyncScheduler.enqueueSync): no such server can be had here, so every verification is refused
 * and the stored status is left as it is.
 */
package frames;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class PremiumVerifyWorker extends Worker {

    public PremiumVerifyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        return Result.failure();
    }
}
