/* The server loop that the Bluetooth file server's thread runs until it stops. */
package frames;

import java.io.IOException;

public interface BtFtpServer {
    void serve() throws IOException;

    void shutdown();
}
