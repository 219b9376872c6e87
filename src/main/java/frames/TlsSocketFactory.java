package frames;

import javax.net.ssl.SSLSocket;

public interface TlsSocketFactory {
  /**
   * Creates an instance of {@link TlsSocketAdapter} for the given {@code sslSocket}, or throws an
   * exception.
   */
  abstract okhttp3.internal.platform.android.SocketAdapter create(SSLSocket sslSocket)
      throws NoSuchMethodException;

  /**
   * Whether this implementation matches the given {@code sslSocket}.
   *
   * @param sslSocket the socket to match.
   * @return whether this implementation is compatible with the given {@code sslSocket}.
   */
  abstract boolean matchesSocket(SSLSocket sslSocket);
}
