package frames;

/** The player panel's menu that adds its queue to a playlist (ListPickDispatchFunction kind 8). */
public class PlaylistMenuHandler {
    public MusicPlayerPanel panel;
}
