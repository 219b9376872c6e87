/*
 * Run by the FTP service after it stops the server: closing the listening socket only keeps new
 * clients out, so clear also closes the control connections of the clients still being served.
 */
package frames;

import java.io.IOException;
import java.net.Socket;

public final class FieldHasher {
    public static void clear() {
        for (Socket session : ServerStatus.sessions) {
            try {
                session.close();
            } catch (IOException ignored) {
            }
        }
        ServerStatus.sessions.clear();
    }
}
