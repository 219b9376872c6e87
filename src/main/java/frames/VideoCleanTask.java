package frames;

import android.content.Context;

import com.github.lorvono.trash.TrashType;

/** Lists the videos on the storage roots, as ImageCleanTask does the images. */
public final class VideoCleanTask extends ImageCleanTask {
    public VideoCleanTask(Context context, ScanCallback callback) {
        super(context, callback, TrashType.VIDEO_FILE);
    }
}
