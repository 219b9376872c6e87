/*
 * Stand-in for Play Core's step that runs once a session's split files are ingested (kind 6): the
 * registry hears the session state.
 */
package frames;

import android.content.Context;
import android.content.Intent;

public final class mfa implements Runnable {
    public final o0b registry;
    public final vs9 state;
    public final Intent intent;
    public final Context context;
    public final int kind;

    public mfa(o0b registry, vs9 state, Intent intent, Context context, int kind) {
        this.registry = registry;
        this.state = state;
        this.intent = intent;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        registry.c(state);
    }
}
