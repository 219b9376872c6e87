/*
 * Opens a fetcher for one asset path of an AssetManager.
 */
package frames;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    DataFetcher openAsset(AssetManager assets, String path);
}
