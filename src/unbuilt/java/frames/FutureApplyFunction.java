/*
 * Async transform that, depending on kind, casts the stored source to one of two ads SDK types and
 * returns a future built from it. The incoming value is cast to Integer or Boolean and then
 * ignored, so a value of the wrong type throws ClassCastException. Kind 0 returns whatever future
 * the holder's c.a() call produces.
 */
package frames;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureApplyFunction implements AsyncTransform {
    public final int kind;
    public final Object source;

    public FutureApplyFunction(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    ads_mobile_sdk.km2 holder = (ads_mobile_sdk.km2) source;
                    Integer ignored = (Integer) obj;
                    return holder.c.a();
                }
            default:
                {
                    ads_mobile_sdk.w53 owner = (ads_mobile_sdk.w53) source;
                    Boolean ignored = (Boolean) obj;
                    ads_mobile_sdk.oc3 storage = owner.b;
                    ads_mobile_sdk.vi3 tracker = storage.c;
                    ads_mobile_sdk.yk0 eventId = ads_mobile_sdk.yk0.EVENT_ID_DG_STORAGE_GET_PROGRAM;
                    StorageTask task = new StorageTask(storage, 0);
                    // The task runs through l.g with the storage's b field; the resulting future
                    // is registered with the storage's tracker under this event id and then
                    // returned unchanged, so callers receive the tracked future.
                    com.google.common.util.concurrent.q future = com.google.common.util.concurrent.l.g(storage.b, task);
                    tracker.a(eventId, (TrackedFuture) future);
                    return future;
                }
        }
    }
}
