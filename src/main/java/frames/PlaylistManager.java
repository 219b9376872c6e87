package frames;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.github.talroro.M3PlayerActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The video player's playlist (M3PlayerActivity.playlistManager): its entries, the list view's
 * adapter once the list is shown, and which entry plays (select marks it; the caller plays it).
 */
public final class PlaylistManager {
    public final M3PlayerActivity activity;
    public final ArrayList<PlaylistEntry> items = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public int selected = -1;

    public PlaylistManager(M3PlayerActivity activity) {
        this.activity = activity;
    }

    public void select(Uri uri) {
        for (int i = 0; i < items.size(); i++) {
            if (Objects.equals(items.get(i).uri, uri)) {
                selected = i;
                break;
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
