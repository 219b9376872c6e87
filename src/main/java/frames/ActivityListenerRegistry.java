/*
 * Holds a volatile activity reference that is visible across threads, plus a copy-on-write set of
 * listeners.
 */
package frames;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityListenerRegistry {
    public volatile ComponentActivity activity;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
