/*
 * A view that shows one registry value under its title: ViewStatusRunnable looks the value up
 * by the view's key and sets the view's attributes (by number) until the view is stopped.
 */
package frames;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;

public class StatusView extends View {
    /** The entries the view reads from, by key. */
    public static class Registry {
        public final HashMap<Object, RegistryEntry> entries = new HashMap<>();

        public RegistryEntry find(Object key) {
            return entries.get(key);
        }
    }

    public final SparseArray<Object> attributes = new SparseArray<>();
    public Registry registry;
    public Object key;
    public String title;
    public boolean stopped;

    public StatusView(Context context) {
        super(context);
    }
}
