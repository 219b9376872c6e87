/*
 * Finishes the incoming-file screen's resolution off the UI thread: an entry that the Uri gave is
 * kept on the shared context and shown with its name and size, and the buttons come back on; with
 * no entry the screen falls back to handleIntent.
 */
package frames;

import android.content.Intent;

import com.selvinex.filemanager.module.activity.XfFileTransferActivity;

import kotlin.jvm.internal.Ref;

public final class UriResolveTask implements Runnable {
    public final Ref.ObjectRef fileEntry;
    public final ExecutionContext context;

    public UriResolveTask(Ref.ObjectRef fileEntry, ExecutionContext context) {
        this.fileEntry = fileEntry;
        this.context = context;
    }

    @Override
    public void run() {
        FileEntry entry = (FileEntry) fileEntry.element;
        context.file = entry;
        long size = entry == null ? -1L : entry.length();
        XfFileTransferActivity activity = (XfFileTransferActivity) context.activity;
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (entry == null) {
                activity.handleIntent((Intent) context.intent);
                return;
            }
            activity.fileName.setText(entry.getName());
            activity.fileSize.setText(size < 0 ? "" : Formats.formatSize(size));
            activity.setButtonsEnabled(true);
        });
    }
}
