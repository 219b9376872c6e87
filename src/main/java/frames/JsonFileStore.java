/*
 * A JSON record kept in one file of the app's private files; SwitchCallable kind 1 reads it.
 */
package frames;

import android.content.Context;

public final class JsonFileStore {
    public final Context context;
    public final String fileName;

    public JsonFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
