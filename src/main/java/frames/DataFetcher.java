/*
 * Glide-style fetcher contract: loadData reports to a DataCallback at a given Priority, and cancel
 * and cleanup end a load.
 */
package frames;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

public interface DataFetcher {
    void cancel();

    void cleanup();

    Class getDataClass();

    DataSource getDataSource();

    void loadData(Priority priority, DataCallback callback);
}
