package frames;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The RTP channel used when UDP does not get through (MultiSourceHandler.getParent): the media
 * arrives interleaved on the RTSP connection itself, and each packet handed to write is read back
 * by the loader. The channel pair is 2*index and 2*index+1.
 */
public final class FallbackTileSource implements TileSource {
    private static final long READ_TIMEOUT_MS = 8000;

    @Override
    public UdpDataSourcePair getTile(int index) {
        return new InterleavedChannel(2 * index);
    }

    /** One track's interleaved channel: packets queued by write, handed out by read. */
    public static final class InterleavedChannel extends BaseDataSource implements UdpDataSourcePair, InterleavedListener {
        private final int channel;
        private final LinkedBlockingQueue<byte[]> packets = new LinkedBlockingQueue<>();
        private byte[] pending = new byte[0];
        private int pendingOffset;

        InterleavedChannel(int channel) {
            super(false);
            this.channel = channel;
        }

        /** A packet that came in on the RTSP connection for this channel. */
        @Override
        public void write(byte[] packet) {
            packets.add(packet);
        }

        @Override
        public String getTransport() {
            return String.format(Locale.US, "RTP/AVP/TCP;unicast;interleaved=%d-%d", channel, channel + 1);
        }

        @Override
        public InterleavedListener getFormat() {
            return this;
        }

        @Override
        public int getLocalPort() {
            return channel;
        }

        @Override
        public boolean shouldCloseOnCompletion() {
            return false;
        }

        @Override
        public long open(DataSpec dataSpec) {
            transferStarted(dataSpec);
            return C.LENGTH_UNSET;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (length == 0) {
                return 0;
            }
            if (pendingOffset >= pending.length) {
                byte[] next;
                try {
                    next = packets.poll(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IOException(e);
                }
                if (next == null) {
                    return C.RESULT_END_OF_INPUT;
                }
                pending = next;
                pendingOffset = 0;
            }
            int count = Math.min(length, pending.length - pendingOffset);
            System.arraycopy(pending, pendingOffset, buffer, offset, count);
            pendingOffset += count;
            bytesTransferred(count);
            return count;
        }

        @Nullable
        @Override
        public Uri getUri() {
            return null;
        }

        @Override
        public void close() {
            packets.clear();
            pending = new byte[0];
            pendingOffset = 0;
        }
    }
}
