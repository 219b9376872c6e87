package frames;

import androidx.media3.datasource.DataSource;

/**
 * One end of a stream's RTP channel over UDP (TileSource.getTile): a DataSource that reads the
 * received packets, with the transport line that tells the RTSP server of it and the local port it
 * listens on. A loader closes it once its load ends.
 */
public interface UdpDataSourcePair extends DataSource {
    String getTransport();

    int getLocalPort();

    /** Where packets interleaved on the RTSP connection go; none for a UDP channel. */
    default InterleavedListener getFormat() {
        return null;
    }

    default boolean shouldCloseOnCompletion() {
        return true;
    }
}
