package frames;

import java.util.List;

/**
 * A playlist pick (ListPickDispatchFunction kind 8): kind 5 adds the player panel's queue (owner is a
 * PlaylistMenuHandler), any other kind the audio screen's current track (owner is the screen);
 * playlists are the lists offered, a pick past them asks for a new list's name.
 */
public class PlaylistPickHandler {
    public final int kind;
    public final Object owner;
    public final List playlists;

    public PlaylistPickHandler(int kind, Object owner, List playlists) {
        this.kind = kind;
        this.owner = owner;
        this.playlists = playlists;
    }
}
