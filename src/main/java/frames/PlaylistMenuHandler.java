package frames;

/** The player panel's menu that adds its queue to a playlist (DispatchFunction2 kind 8). */
public class PlaylistMenuHandler {
    public MusicPlayerPanel panel;
}
