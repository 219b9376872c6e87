/*
 * A one-slot allocator. The first request stores the SLOT_TAKEN marker, and every later request is
 * refused until release clears the reference. The request itself is only cast, never stored.
 */
package frames;

import java.util.concurrent.atomic.AtomicReference;

public final class ExclusiveFlowSlot extends SlotAllocator2 {
    public final AtomicReference<Object> allocated = new AtomicReference<Object>(null);

    @Override
    public final boolean tryAllocate(SlotRequest t) {
        kotlinx.coroutines.flow.b0 slot = (kotlinx.coroutines.flow.b0)t;
        AtomicReference<Object> ref = this.allocated;
        if (ref.get() != null) {
            return false;
        }
        ref.set(AnalyticsUtils.SLOT_TAKEN);
        return true;
    }

    @Override
    public final kotlin.coroutines.Continuation[] release(SlotRequest t) {
        kotlinx.coroutines.flow.b0 slot = (kotlinx.coroutines.flow.b0)t;
        this.allocated.set(null);
        // Returns the same shared RELEASED array on every call, whatever was held.
        return FlowSlotConstants.RELEASED;
    }
}
