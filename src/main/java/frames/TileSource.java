/*
 * Supplies tiles by index as UdpDataSourcePair values and may throw UdpDataSourceException;
 * getParent returns null unless an implementation overrides it.
 */
package frames;

import androidx.media3.datasource.UdpDataSource;

public interface TileSource {
    UdpDataSourcePair getTile(int index) throws UdpDataSource.UdpDataSourceException;

    default TileSource getParent() {
        return null;
    }
}
