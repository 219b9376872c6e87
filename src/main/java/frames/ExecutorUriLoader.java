/*
 * Loads content from a URI or from raw bytes through a task executor, returning a ListenableFuture
 * for each request. Both entry points wrap their input in a LoadTask along with this loader, which
 * gives the task access to the cache, limit and enabled flag kept here. The executor comes from a
 * supplier shared by all instances.
 */
package frames;

import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Objects;

public final class ExecutorUriLoader implements UriContentLoader {
    /**
     * Held in a static field, so every loader requests its executor from the same supplier.
     */
    public static final ValueSupplier2 executorSupplier =
            com.google.common.base.Suppliers.memoize(new LoaderLambdas(0))::get;
    public final ListeningExecutorService executor;
    public final MultiTypeHolder cache;
    public final int limit;
    public final boolean enabled;

    public ExecutorUriLoader(LoaderParams params) {
        this.cache = new MultiTypeHolder((Context) params.context, 9);
        ListeningExecutorService taskExecutor = (ListeningExecutorService) executorSupplier.get();
        // A null executor from the supplier fails construction here rather than on the first load.
        Objects.requireNonNull(taskExecutor);
        this.executor = taskExecutor;
        this.limit = params.limit;
        this.enabled = params.enabled;
    }

    @Override
    public final ListenableFuture loadFromUri(Uri uri) {
        // The first LoadTask argument tells it which input it holds: 2 with a URI here, and 1 with
        // a byte array in loadFromBytes.
        LoadTask task = new LoadTask(2, this, uri);
        return executor.submit(task);
    }

    @Override
    public final ListenableFuture loadFromBytes(byte[] bytes) {
        LoadTask task = new LoadTask(1, this, bytes);
        return executor.submit(task);
    }
}
