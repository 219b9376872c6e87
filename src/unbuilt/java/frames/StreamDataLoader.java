/*
 * Performs a single load. It opens the DataSpecification through a StatsDataSource wrapped around
 * the upstream source, then passes the resolved URI and the stream to the UriFetcher. The parsed
 * result is stored in the volatile loadedData field so that another thread can read it after load
 * returns.
 */
package frames;

import android.net.Uri;

import java.io.IOException;

public final class StreamDataLoader implements Loadable {
    public final int dataType;
    public final StatsDataSource dataSource;
    public final DataSpecification dataSpec;
    public final UriFetcher callback;
    public volatile Object loadedData;
    public final long loadId;

    public StreamDataLoader(DataSource2 upstream, DataSpecification dataSpec, int dataType, UriFetcher uriFetcher) {
        this.dataSource = new StatsDataSource(upstream);
        this.dataSpec = dataSpec;
        this.dataType = dataType;
        this.callback = uriFetcher;
        // Taken from a shared counter, so each loader gets a distinct id.
        this.loadId = ProductInfo.nextId.getAndIncrement();
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws IOException {
        StatsDataSource statsDataSource = this.dataSource;
        // Resets the byte count so the statistics cover only this load.
        statsDataSource.bytesRead = 0L;
        DataSourceInputStream dataSourceInputStream = new DataSourceInputStream(statsDataSource, this.dataSpec);
        try {
            dataSourceInputStream.open();
            Uri uri = statsDataSource.dataSource.getUri();
            // Throws NullPointerException if the source reports no URI, before the callback is
            // reached.
            uri.getClass();
            this.loadedData = this.callback.load(uri, dataSourceInputStream);
        } finally {
            // The stream is closed even when open or the callback throws.
            Util.closeQuietly(dataSourceInputStream);
        }
    }
}
