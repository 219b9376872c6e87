/*
 * Hands a received multicast DNS packet to JmDNS: a response to JmDNSImpl.handleResponse, a query
 * to its handleQuery. Both are package-private in JmDNS, so this bridge lives in its package; the
 * socket listener that WorkerThread runs calls it.
 */
package javax.jmdns.impl;

import java.io.IOException;
import java.net.DatagramPacket;

public final class PacketHandling {

    private PacketHandling() {
    }

    public static void handleResponse(JmDNSImpl jmdns, DNSIncoming message) throws IOException {
        jmdns.handleResponse(message);
    }

    public static void handleQuery(JmDNSImpl jmdns, DNSIncoming message, DatagramPacket packet) throws IOException {
        jmdns.handleQuery(message, packet.getAddress(), packet.getPort());
    }
}
