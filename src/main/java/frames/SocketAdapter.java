/*
 * Contract for matching an SSLSocket, configuring its TLS extensions from a string and a list,
 * reporting the selected protocol, and reporting support.
 */
package frames;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean matchesSocket(final SSLSocket p0);

    String getSelectedProtocol(final SSLSocket p0) throws NoSuchMethodException;

    void configureTlsExtensions(final SSLSocket p0, final String p1, final List p2) throws NoSuchMethodException;

    boolean isSupported();
}
