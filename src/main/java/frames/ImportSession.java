/*
 * An import in progress and the context its messages are shown in.
 */
package frames;

import android.content.Context;

public final class ImportSession {
    public Context context;
}
