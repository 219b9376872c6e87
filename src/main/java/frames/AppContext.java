/*
 * The application's context, for code that has none at hand.
 */
package frames;

import android.content.Context;

import com.selvinex.filemanager.App;

public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return App.context;
    }

    public static Context getContext() {
        return App.context;
    }
}
