package frames;

import android.util.Pair;

import java.util.concurrent.Callable;

/**
 * Counts the files of one media type (MediaDatabase's TYPE_ codes) changed since a time, for a home
 * corner mark; hidden files count only when the no-media preference shows them.
 */
public final class CornerMarkCountTask implements Callable<Pair<Integer, Integer>> {
    public final LocalDataSource source;
    public final int type;
    public final long since;
    public final boolean showNoMedia;

    public CornerMarkCountTask(LocalDataSource source, int type, long since, boolean showNoMedia) {
        this.source = source;
        this.type = type;
        this.since = since;
        this.showNoMedia = showNoMedia;
    }

    @Override
    public Pair<Integer, Integer> call() {
        MediaQuery query = new MediaQuery();
        query.addType(type);
        query.includeFolders = false;
        query.skipHidden = !showNoMedia;
        int count = 0;
        for (Object item : MediaDatabase.getInstance().queryItems(query, 0)) {
            if (((FileItem) item).modifiedTime >= since) {
                count++;
            }
        }
        return new Pair<>(type, count);
    }
}
