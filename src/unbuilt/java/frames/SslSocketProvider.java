/*
 * Socket factory that claims no socket, since matchesSocket always returns false, yet create
 * returns a new ProviderSocketAdapter for any socket.
 */
package frames;

import javax.net.ssl.SSLSocket;

public final class SslSocketProvider implements TlsSocketFactory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        boolean supported = ProviderPlatform.supported;
        return false;
    }

    @Override
    public final TlsSocketAdapter create(SSLSocket socket) {
        return new ProviderSocketAdapter();
    }
}
