/*
 * Two-stage playlist loader, with the mode chosen by constructor argument order. Mode 0 posts a
 * loading flag, replaces the view model's items with the given list, notifies the model and queues
 * a mode 1 copy in the background. Mode 1 loads media info for each entry and posts currentFound
 * when an entry's uri equals the target uri.
 */
package frames;

import android.net.Uri;

import com.github.talroro.M3PlayerActivity;
import com.github.talroro.io.MediaInfoLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class PlaylistLoadTask implements Runnable
{
    public final int mode;
    public final PlaylistModel viewModel;
    public final ArrayList playlist;
    public final Uri uri;


    public PlaylistLoadTask(final PlaylistModel viewModelIn, ArrayList src,
                            final Uri uriIn) {

        mode = 0;
        viewModel = viewModelIn;
        playlist = src;
        uri = uriIn;
    }

    public PlaylistLoadTask(ArrayList src, final PlaylistModel tmpIn,
                            final Uri uriIn) {

        mode = 1;
        playlist = src;
        viewModel = tmpIn;
        uri = uriIn;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0: {
                viewModel.loading.postValue(Boolean.TRUE);
                final ArrayList items = viewModel.items;
                items.clear();
                items.addAll(playlist);
                viewModel.notifyItemsChanged();
                // Load the media info of the entries in the background
                BackgroundTasks.execute(new PlaylistLoadTask(playlist, viewModel, uri));
                break;
            }
            default: {
                final M3PlayerActivity activity = viewModel.activity;
                final int size = playlist.size();
                // The loop stops as soon as the activity is no longer alive. Remaining entries are
                // skipped, and a match among them is never posted.
                for (int i = 0; i < size && activity.alive; ++i) {
                    final PlaylistEntry item = (PlaylistEntry) playlist.get(i);
                    final File appDir = MediaInfoLoader.appDir;
                    MediaInfoLoader.loadMediaInfo(activity, item, viewModel);
                    if (Objects.equals(item.uri, uri)) {
                        // Duplicate entries with the target uri post true again.
                        viewModel.currentFound.postValue(Boolean.TRUE);
                    }
                }
            }
        }
    }


}
