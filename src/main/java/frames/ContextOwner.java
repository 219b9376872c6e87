package frames;

import android.content.Context;

/** Keeps the context that its work opens files and databases in. */
public class ContextOwner {
    public final Context context;

    public ContextOwner(Context context) {
        this.context = context;
    }
}
