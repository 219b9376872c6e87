/*
 * Stand-in for the Google Cast SDK's remote media client (Play services): its log and the
 * listeners told of each media request's status, and the media channel its tasks send requests
 * over. No cast session runs here.
 */
package frames;

import java.util.concurrent.CopyOnWriteArrayList;

public class MediaSession2 {
    public static final CastLogger LOGGER = new CastLogger("RemoteMediaClient");

    public final CopyOnWriteArrayList<MediaRequestListener> listeners = new CopyOnWriteArrayList<>();

    public final MediaChannel channel = new MediaChannel();
}
