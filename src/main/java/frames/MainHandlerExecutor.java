/*
 * Pairs a fixed pool of four worker threads, named through FixedPrefixThreadFactory, with a volatile
 * Handler field and a lock object. createHandler builds an asynchronous Handler through
 * Handler.createAsync on API 28 and later. On older versions it tries the hidden three-argument
 * constructor by reflection and falls back to a plain Handler on the given looper if that fails.
 */
package frames;

import java.util.concurrent.Executors;

public final class MainHandlerExecutor {
    public final java.util.concurrent.ExecutorService executor;
    /**
     * Volatile, so a Handler assigned on one thread is visible to readers on other threads without
     * taking lock.
     */
    public volatile android.os.Handler handler;
    public final Object lock;

    public MainHandlerExecutor() {
        super();
        this.executor = Executors.newFixedThreadPool(4, new FixedPrefixThreadFactory(0));
        this.lock = new Object();
    }

    public static android.os.Handler createHandler(android.os.Looper looper) {
        android.os.Handler handler;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            handler = android.os.Handler.createAsync(looper);
        } else {
            // Before API 28 the async Handler constructor is hidden, so it is reached via reflection
            try {
                android.os.Handler h = android.os.Handler.class.getDeclaredConstructor(android.os.Looper.class, android.os.Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
                handler = h;
            } catch (java.lang.reflect.InvocationTargetException e) {
                // A constructor that throws lands here. Both catch paths give an ordinary Handler
                // on the same looper, so createHandler never returns null.
                handler = new android.os.Handler(looper);
            } catch (java.lang.IllegalAccessException | java.lang.InstantiationException | java.lang.NoSuchMethodException e2) {
                handler = new android.os.Handler(looper);
            }
        }
        return handler;
    }

}
