/*
 * A session over one connection that opens channels on that connection's transport until the
 * session is closed. Close can be called more than once: the connection is cleared under the lock,
 * so later opens fail with IOException and a second close does nothing.
 */
package frames;

import java.io.IOException;

public class RequestSession implements Session {
    private Connection connection;
    private SessionConfig config;

    public RequestSession(Connection connection, SessionConfig config) throws IOException, Error {
        this.connection = connection;
        this.config = config;
    }

    @Override
    public synchronized void close() throws IOException {
        // The field is cleared before close runs, so the session counts as closed even if closing
        // throws.
        Channel channel = this.connection;
        this.connection = null;
        if (channel != null) {
            channel.close();
        }
    }

    @Override
    public Channel openDefaultChannel(ChannelHandler handler) throws IOException {
        return openChannel(handler, null);
    }

    public synchronized Channel openChannel(ChannelHandler handler, ChannelOptions options) throws IOException {
        if (this.connection == null) {
            throw new IOException("Session closed");
        }
        if (handler != null) {
            SessionChannel channel = new SessionChannel(this.connection.getTransport(), handler, options, this.config);
            channel.start();
            return channel;
        }
        // A null handler gets a NullPointerException, but only after the closed check.
        throw new NullPointerException("handler is null");
    }
}
