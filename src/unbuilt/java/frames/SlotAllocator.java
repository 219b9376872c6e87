/*
 * Slot record that holds a continuation and an index, where -1 marks the slot as free. claim
 * records flow.j as the index and lowers flow.k to it when it is smaller; takeSlots frees the slot
 * and returns flow.y for the old index.
 */
package frames;

public final class SlotAllocator extends SlotAllocator2 {
    public kotlinx.coroutines.CancellableContinuation slotValue;
    public long slotIndex;

    @Override
    public final boolean claim(SlotRequest t) {
        kotlinx.coroutines.flow.y flow = (kotlinx.coroutines.flow.y) t;
        // A non-negative index means the slot is already held, so claim fails.
        if (this.slotIndex >= 0) {
            return false;
        } else {
            long index = flow.j;
            if (index < flow.k) {
                flow.k = index;
            }
            this.slotIndex = index;
            return true;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation[] takeSlots(SlotRequest t) {
        kotlinx.coroutines.flow.y flow = (kotlinx.coroutines.flow.y) t;
        long index = this.slotIndex;
        // The slot is reset before flow.y is called, so it is already free when that call returns.
        this.slotIndex = -1L;
        this.slotValue = null;
        return flow.y(index);
    }
}
