package com.github.lorvono.base;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Keeps at most one live instance of each concrete subclass. A new instance finishes the one
 * recorded under its class name, and the map holds weak references so finished activities can
 * still be collected.
 */
public abstract class SingleActivity extends CleanerBaseActivity {
    public static final HashMap<String, WeakReference<SingleActivity>> instances = new HashMap<>();

    public final String className = getClass().getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeakReference<SingleActivity> ref = instances.get(className);
        SingleActivity instance = (ref == null ? null : ref.get());
        if (instance != null) instance.finish();
        instances.put(className, new WeakReference<>(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WeakReference<SingleActivity> ref = instances.get(className);
        SingleActivity instance = (ref == null ? null : ref.get());
        // Removes the entry only when it still points to this instance, so an older instance that
        // is destroyed late cannot unregister the newer one.
        if (instance == this) instances.remove(className);
    }
}
