package frames;

import com.selvinex.filemanager.module.activity.XfCamouflageActivity;

import java.util.List;

/**
 * The end of the camouflage screen's delete: once the files are gone, the deleted items go to
 * the screen (TaskRunnable7 kind 18), which drops them from its list and the shared cache.
 */
public final class ItemCallback implements Runnable {
    public final XfCamouflageActivity activity;
    public final List items;

    public ItemCallback(XfCamouflageActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void run() {
        new TaskRunnable7(18, activity, items).run();
    }
}
