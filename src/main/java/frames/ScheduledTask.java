package frames;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * A task that an executor runs later, chosen by kind. Kind 22 is a media observer's refresh
 * (MediaStoreObserver.refreshTask): the files added to the media store since the last refresh that
 * lie under a watched path go to the observer's callback as its data, then the store's state is
 * read again.
 */
public final class ScheduledTask implements Runnable {
    public final Object owner;
    public final int kind;

    public ScheduledTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MediaStoreObserver observer = (MediaStoreObserver) owner;
        ArrayList<String> added = new ArrayList<>();
        String[] columns = MediaStoreObserver.dataColumns != null ? MediaStoreObserver.dataColumns : new String[] {"_data"};
        try (Cursor cursor = observer.context.getContentResolver().query(observer.uri, columns, "_id > ?",
                new String[] {String.valueOf(MediaStoreObserver.maxId)}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                for (Object watched : observer.listeners) {
                    if (path != null && path.startsWith(String.valueOf(watched))) {
                        added.add(path);
                        break;
                    }
                }
            }
        } catch (RuntimeException e) {
            // An unreadable store reports nothing new.
        }
        MediaStoreObserver.refreshMediaState(observer.context);
        if (!added.isEmpty()) {
            synchronized (observer.callback) {
                observer.callback.data = added;
                observer.callback.code = 1;
            }
        }
    }
}
