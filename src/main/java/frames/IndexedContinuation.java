package frames;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Continuations of Firebase tasks; index 14 ends the defaults write with an empty result. */
public final class IndexedContinuation implements SuccessContinuation<Object, Object> {
    public final int index;

    public IndexedContinuation(int index) {
        this.index = index;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
