package frames;

import android.content.Context;

import com.selvinex.filemanager.ui.view.MusicPlayListView;

import java.util.LinkedList;

/** The music page's player panel (ListPickDispatchFunction kind 8): its context, the player whose queue it shows and its playlist view, if any. */
public class MusicPlayerPanel {
    public Context context;
    public QueueSource player;
    public MusicPlayListView playListView;

    /** The player as the panel sees it: the tracks queued to play. */
    public interface QueueSource {
        LinkedList getQueue();
    }
}
