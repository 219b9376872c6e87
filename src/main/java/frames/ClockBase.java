/*
 * A clock that tells the elapsed time in nanoseconds, such as ElapsedRealtimeClock; its static
 * helpers decode the thumbnails of archive entries read into memory (the archive thumbnail worker).
 */
package frames;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

import com.selvinex.filemanager.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class ClockBase {
    public abstract long elapsedNanos();

    /** A frame of the video held in the first length bytes of data (an archive entry read whole). */
    public static Bitmap decodeVideoThumbnail(int length, byte[] data) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(new MediaDataSource() {
                @Override
                public int readAt(long position, byte[] buffer, int offset, int size) {
                    if (position >= length) {
                        return -1;
                    }
                    int count = (int) Math.min(size, length - position);
                    System.arraycopy(data, (int) position, buffer, offset, count);
                    return count;
                }

                @Override
                public long getSize() {
                    return length;
                }

                @Override
                public void close() {
                }
            });
            return retriever.getFrameAtTime();
        } finally {
            retriever.release();
        }
    }

    /** The icon of the package held in the first length bytes of data, read from a cache copy. */
    public static Bitmap decodeApkIcon(int length, byte[] data) throws IOException {
        File apk = File.createTempFile("entry", ".apk", App.appContext.getCacheDir());
        try {
            try (FileOutputStream out = new FileOutputStream(apk)) {
                out.write(data, 0, length);
            }
            PackageManager packageManager = App.appContext.getPackageManager();
            PackageInfo info = packageManager.getPackageArchiveInfo(apk.getPath(), 0);
            if (info == null || info.applicationInfo == null) {
                return null;
            }
            ApplicationInfo app = info.applicationInfo;
            app.sourceDir = apk.getPath();
            app.publicSourceDir = apk.getPath();
            return DrawableUtils.toBitmap(app.loadIcon(packageManager));
        } finally {
            apk.delete();
        }
    }
}
