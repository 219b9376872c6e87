/*
 * Tells its observers when the device's storage changes: `observers` when files are added,
 * changed or removed (the media store's file table), `listenerHolder.listeners` when a storage
 * volume is mounted, unmounted or removed. It starts watching when first used.
 */
package frames;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.selvinex.filemanager.App;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry {
    public static final ObserverRegistry INSTANCE = new ObserverRegistry(App.appContext);
    public final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();
    public final ListenerHolder listenerHolder = new ListenerHolder();

    public static final class ListenerHolder {
        public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    }

    private ObserverRegistry(Context context) {
        context.getContentResolver().registerContentObserver(MediaStore.Files.getContentUri("external"), true,
                new ContentObserver(new Handler(Looper.getMainLooper())) {
                    @Override
                    public void onChange(boolean selfChange) {
                        for (Runnable observer : observers) {
                            observer.run();
                        }
                    }
                });
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_REMOVED);
        filter.addAction(Intent.ACTION_MEDIA_EJECT);
        filter.addDataScheme("file");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                for (Runnable listener : listenerHolder.listeners) {
                    listener.run();
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
