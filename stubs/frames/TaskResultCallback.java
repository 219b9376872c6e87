/*
 * Stand-in for the binder callback through which a Play service answers a call into a task; no
 * Play service runs here, so no answer comes and the task stays open.
 */
package frames;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskResultCallback extends Binder implements IInterface {
    public final int kind;
    public final TaskCompletionSource completionSource;

    public TaskResultCallback(int kind, TaskCompletionSource completionSource) {
        this.kind = kind;
        this.completionSource = completionSource;
    }

    public TaskResultCallback(TaskCompletionSource completionSource) {
        this(0, completionSource);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
