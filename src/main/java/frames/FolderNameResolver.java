package frames;

import android.content.Context;

/** The context whose resources name the well-known folders and whose package manager names app folders (CallbackAdapter.getFolderLabel). */
public final class FolderNameResolver {
    public final Context context;

    public FolderNameResolver(Context context) {
        this.context = context;
    }
}
