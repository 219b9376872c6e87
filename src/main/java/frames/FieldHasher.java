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

    /** Opens the archive at path with the engine's options (such as its charset_name). */
    public static ArchiveReader open(String path, java.util.HashMap options) throws java.io.IOException {
        return ArchiveCreator.open(path, options);
    }

    /** The spec of an RTP channel that receives on the given local port (0: any free port). */
    public static androidx.media3.datasource.DataSpec incomingSpec(int port) {
        return new androidx.media3.datasource.DataSpec(android.net.Uri.parse("rtp://0.0.0.0:" + port));
    }
}
