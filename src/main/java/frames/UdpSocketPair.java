package frames;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.UdpDataSource;

import java.io.IOException;
import java.util.Locale;

/**
 * An RTP channel over UDP: reads packets from a local port; its partner is the RTCP channel on
 * the next port, closed with it.
 */
public final class UdpSocketPair implements UdpDataSourcePair, java.io.Closeable {
    public final UdpDataSource source = new UdpDataSource(2000, 8000);
    public UdpSocketPair partner;

    @Override
    public String getTransport() {
        int port = getLocalPort();
        return String.format(Locale.US, "RTP/AVP;unicast;client_port=%d-%d", port, port + 1);
    }

    @Override
    public int getLocalPort() {
        int port = source.getLocalPort();
        return port == UdpDataSource.UDP_PORT_UNSET ? -1 : port;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        source.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return source.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return source.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public void close() {
        source.close();
        if (partner != null) {
            partner.close();
        }
    }
}
