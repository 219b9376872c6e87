/*
 * Adapts BouncyCastle JSSE sockets for OkHttp's ALPN handling: it reads the negotiated application
 * protocol and writes the offered protocol names into the socket's parameters. The companion
 * factory lets a deferred adapter create one only for BCSSLSocket instances while the BouncyCastle
 * platform is supported.
 */
package frames

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket

internal class BcSocketAdapter : SocketAdapter {
    override fun isSupported(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    override val isAvailable: Boolean
        get() = BouncyCastlePlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val applicationProtocol: String? = (sslSocket as BCSSLSocket).applicationProtocol
        // An empty protocol string from the socket is reported as null, meaning nothing was
        // negotiated.
        return applicationProtocol?.takeIf { it != "" }
    }

    override fun configureProtocols(sslSocket: SSLSocket, cipherSuiteStrings: String?, protocols: List<Protocol>) {
        // Sockets that are not BCSSLSocket are skipped silently.
        if (!isSupported(sslSocket)) return

        val sslSocket = sslSocket as BCSSLSocket

        // The edited parameters object is assigned back through the setter so the socket receives
        // the ALPN list.
        sslSocket.parameters = sslSocket.parameters.apply {
            setApplicationProtocols(Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        val factory: DeferredSocketAdapter.SocketAdapterFactory = object : DeferredSocketAdapter.SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket) = BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            override fun create(sslSocket: SSLSocket): SocketAdapter = BcSocketAdapter()
        }
    }
}
