package frames;

import android.content.Context;

/** Hands out the application context that services made from it are bound to (CallbackAdapter.getValue). */
public final class AppContextProvider {
    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
