package frames;

import android.content.Context;
import android.widget.Toast;

import com.esuper.file.explorer.R;

import java.util.LinkedList;
import java.util.List;

/**
 * Makes a playlist of the typed name and adds the player panel's queue to it (ListPickDispatchFunction
 * kind 8); a name already taken adds nothing and says so.
 */
public class CreatePlaylistCallback implements NameInputListener {
    public PlaylistMenuHandler handler;
    public LinkedList queue;
    public List playlists;
    public int index;

    @Override
    public boolean onNameEntered(String name) {
        MusicListManager manager = MusicListManager.getInstance();
        Context context = handler.panel.context;
        if (manager.contains(name)) {
            ToastUtils.show(context, R.string.nx, Toast.LENGTH_SHORT);
            return true;
        }
        RouteInfo playlist = new RouteInfo();
        playlist.name = name;
        playlist.displayName = name;
        manager.getLists().add(playlist);
        for (Object item : queue) {
            if (!playlist.items.contains(item)) {
                playlist.items.add(item);
            }
        }
        return true;
    }
}
