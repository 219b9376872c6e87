/*
 * Stand-in for the crash reporter's analytics event bridge (Crashlytics' connector to the
 * analytics SDK, not built here): it hands each event it is given to the crash reporter's own
 * listener; no analytics SDK sends it anything.
 */
package frames;

import android.content.Context;
import android.os.Bundle;

public final class EventBridge {
    public final Context context;
    public final AppEventListener listener;

    public EventBridge(Context context, AppEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void onEvent(String name, Bundle params) {
        listener.onEvent(name, params);
    }
}
