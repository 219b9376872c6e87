/*
 * Performs a single load. It opens the DataSpecification through a StatsDataSource wrapped around
 * the upstream source, then passes the resolved URI and the stream to the UriFetcher. The parsed
 * result is stored in the volatile loadedData field so that another thread can read it after load
 * returns.
 */
package frames;

import android.net.Uri;

import java.io.IOException;

public final class StreamDataLoader implements androidx.media3.exoplayer.upstream.Loader.Loadable {
    public final int dataType;
    public final androidx.media3.datasource.StatsDataSource dataSource;
    public final androidx.media3.datasource.DataSpec dataSpec;
    public final UriFetcher callback;
    public volatile Object loadedData;
    public final long loadId;

    public StreamDataLoader(androidx.media3.datasource.DataSource upstream, androidx.media3.datasource.DataSpec dataSpec, int dataType, UriFetcher uriFetcher) {
        this.dataSource = new androidx.media3.datasource.StatsDataSource(upstream);
        this.dataSpec = dataSpec;
        this.dataType = dataType;
        this.callback = uriFetcher;
        // Taken from a shared counter, so each loader gets a distinct id.
        this.loadId = androidx.media3.exoplayer.source.LoadEventInfo.getNewId();
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws IOException {
        androidx.media3.datasource.StatsDataSource statsDataSource = this.dataSource;
        // Resets the byte count so the statistics cover only this load.
        statsDataSource.resetBytesRead();
        DataSourceInputStream dataSourceInputStream = new DataSourceInputStream(statsDataSource, this.dataSpec);
        try {
            dataSourceInputStream.open();
            Uri uri = statsDataSource.getUri();
            // Throws NullPointerException if the source reports no URI, before the callback is
            // reached.
            uri.getClass();
            this.loadedData = this.callback.load(uri, dataSourceInputStream);
        } finally {
            // The stream is closed even when open or the callback throws.
            androidx.media3.common.util.Util.closeQuietly(dataSourceInputStream);
        }
    }
}
