/*
 * Wraps an UpdateCallback and merges runs of adjacent insert, remove or change notifications into
 * one call each. Only one pending operation is held. A call of another kind, a non-adjacent range
 * or any move first sends the pending one. The caller must call dispatchLastEvent at the end to
 * flush the last operation.
 */
package frames;

public final class BatchingUpdateCallback implements androidx.recyclerview.widget.ListUpdateCallback {
    public final androidx.recyclerview.widget.ListUpdateCallback callback;
    public int pendingCount = -1;
    public Object pendingPayload = null;
    public int pendingStart = -1;
    /**
     * 0 means nothing is pending, 1 insert, 2 remove, 3 change.
     */
    public int opType = 0;

    public BatchingUpdateCallback(androidx.recyclerview.widget.ListUpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * Only opType and the payload are reset; pendingStart and pendingCount keep old values until
     * the next event overwrites them.
     */
    public final void dispatchLastEvent() {
        int type = this.opType;
        if (type == 0) {
            return;
        }
        if (type != 1) {
            if (type == 2) {
                this.callback.onRemoved(this.pendingStart, this.pendingCount);
            } else if (type == 3) {
                this.callback.onChanged(this.pendingStart, this.pendingCount, this.pendingPayload);
            }
        } else {
            this.callback.onInserted(this.pendingStart, this.pendingCount);
        }
        this.pendingPayload = null;
        this.opType = 0;
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        int end;
        if (this.opType == 3) {
            int start = this.pendingStart;
            int pendingEnd = this.pendingCount + start;
            // Ranges merge when they overlap or touch and the payload is the same object. A
            // pending range 10 to 15 plus a change at 14 of 4 items becomes start 10, count 8.
            if (position <= pendingEnd && (end = position + count) >= start && this.pendingPayload == payload) {
                this.pendingStart = Math.min(position, start);
                this.pendingCount = Math.max(pendingEnd, end) - this.pendingStart;
                return;
            }
        }
        dispatchLastEvent();
        this.pendingStart = position;
        this.pendingCount = count;
        this.pendingPayload = payload;
        this.opType = 3;
    }

    @Override
    public final void onInserted(int position, int count) {
        if (this.opType == 1) {
            int start = this.pendingStart;
            // An insert inside or at the end of the pending block grows it. Pending start 5, count
            // 2, then 3 items at 6, gives start 5, count 5.
            if (position >= start && position <= start + this.pendingCount) {
                this.pendingCount += count;
                this.pendingStart = Math.min(position, start);
                return;
            }
        }
        dispatchLastEvent();
        this.pendingStart = position;
        this.pendingCount = count;
        this.opType = 1;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        this.callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public final void onRemoved(int position, int count) {
        int start;
        // A removal whose range reaches the pending start absorbs the pending removal. Pending
        // start 4, count 2, then 1 item removed at 4, gives start 4, count 3.
        if (this.opType == 2 && (start = this.pendingStart) >= position && start <= position + count) {
            this.pendingCount += count;
            this.pendingStart = position;
            return;
        }
        dispatchLastEvent();
        this.pendingStart = position;
        this.pendingCount = count;
        this.opType = 2;
    }
}
