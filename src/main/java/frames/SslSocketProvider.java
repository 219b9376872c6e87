/*
 * Socket factory that claims no socket, since matchesSocket always returns false, yet create
 * returns a new ProviderSocketAdapter for any socket.
 */
package frames;

import javax.net.ssl.SSLSocket;

public final class SslSocketProvider implements TlsSocketFactory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        boolean supported = okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported();
        return false;
    }

    @Override
    public final okhttp3.internal.platform.android.SocketAdapter create(SSLSocket socket) {
        return new okhttp3.internal.platform.android.ConscryptSocketAdapter();
    }
}
