/*
 * The follow-up steps that RunnableDispatchTask hands on with three values: kind 16 posts the
 * storage figures as a plain notification once StorageService has timed out, kind 17 raises the
 * cleaner alert on unlock (ReceiverDispatcher kind 15), kind 20 adds a measured chunk of trash to
 * TrashResultByTypeActivity's list on the UI thread.
 */
package frames;

import android.app.NotificationManager;
import android.content.Context;
import android.os.StatFs;

import androidx.core.app.NotificationCompat;

import com.esuper.file.explorer.R;
import com.github.bravotix.StorageService;
import com.github.lorvono.space.TrashResultByTypeActivity;
import com.selvinex.filemanager.App;

import java.util.ArrayList;

public final class TripleArgRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public TripleArgRunnable(int kind, Object owner, Object first, Object second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16: {
                // The service is gone, so its figures stay up as an ordinary notification; a new
                // onCreate cancels this id.
                Context context = (Context) owner;
                NotificationManager manager = (NotificationManager) second;
                NetworkCallbackTarget figures = ScheduleUpdateTask.figures(context, (StatFs) first);
                NotificationCompat.Builder builder = NotificationChannels.getInstance((App) context.getApplicationContext()).newBuilder("sd_remind");
                builder.setSmallIcon(R.drawable.notification_sd_logo);
                builder.setCustomContentView(StorageService.buildRemoteViews(context, figures, StorageService.normalIcons));
                manager.notify(36230481, builder.build());
                return;
            }
            case 17: {
                // The unlock check is recorded, then the service shows the alert icons it was given.
                ReceiverDispatcher dispatcher = (ReceiverDispatcher) owner;
                StorageService service = (StorageService) dispatcher.target;
                ((PrefsHolder) second).prefs.edit().putLong("last_check_sd_time", System.currentTimeMillis()).apply();
                service.notifyIfAllowed(ScheduleUpdateTask.figures(service, (StatFs) first));
                return;
            }
            case 20: {
                TrashResultByTypeActivity activity = (TrashResultByTypeActivity) owner;
                activity.trashItems.addAll((ArrayList<TrashItem>) second);
                if (activity.resultAdapter != null) {
                    activity.resultAdapter.notifyDataSetChanged();
                }
                if (activity.cleanButton != null) {
                    activity.updateCleanButton();
                }
                return;
            }
            default:
                throw new IllegalStateException("TripleArgRunnable: unknown kind " + kind);
        }
    }
}
