package frames;

import android.content.Context;

/** A service object bound to the context it was made with (CallbackAdapter.getValue makes one per call). */
public final class ContextBoundService {
    public final Context context;

    public ContextBoundService(Context context) {
        this.context = context;
    }
}
