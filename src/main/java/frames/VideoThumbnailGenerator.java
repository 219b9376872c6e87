/*
 * Reads video metadata to give video files a duration and, where available, an embedded picture as
 * a thumbnail. loadVideoFrame opens the file by content URI, by shell descriptor or by local path.
 * It stores the duration both in VideoDurationCache and in the file's "video-duration" extra, and
 * decodes the embedded picture only when asked to. loadThumbnail reuses a cached duration and
 * reads metadata only when no duration above zero is cached.
 */
package frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;

public final class VideoThumbnailGenerator extends IconProvider {

    public VideoThumbnailGenerator(Context context) {
        super(context);
    }

    @Override
    public Bitmap getThumbnail(FileEntry file) {
        // The bitmap is the file's embedded picture; it is null when there is none or reading
        // fails.
        return loadVideoFrame(file, true);
    }

    @Override
    public BitmapDrawable loadThumbnail(FileEntry file) {
        BitmapDrawable drawable = super.loadThumbnail(file);
        // Skips the metadata read when a positive duration is already cached for this path.
        if (VideoDurationCache.get(file.getPath()) <= 0)
            loadVideoFrame(file, false);
        file.putExtra(VideoDurationCache.get(file.getPath()), "video-duration");
        return drawable;
    }

    @Override
    public String getCachePath() {
        // Prefers a .albumart folder under the external root, and falls back to one in the app
        // cache dir when that call returns null.
        String cachePath = FileUtils.ensureSubDir(new File(AppDirectories.externalRoot), ".albumart", true);
        if (cachePath == null) {
            cachePath = FileUtils.ensureSubDir(context.getCacheDir(), ".albumart", false);
        }
        return cachePath;
    }

    @Override
    public String[] getTypes() {
        // The array order follows the HashSet's iteration order, which is not fixed.
        HashSet<Integer> set = FileNameUtils.ids;
        String[] array = new String[set.size()];
        int i = 0;
        for (int id : set) {
            array[i] = Integer.toString(id);
            i++;
        }
        return array;
    }

    public Bitmap loadVideoFrame(FileEntry file, boolean loadBitmap) {
        Bitmap bitmap = null;
        ParcelFileDescriptor descriptor = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (file instanceof ContentFileEntry) {
                Uri videoUri = Uri.parse(PathCheckUtils.encodeUri(((ContentFileEntry) file).uri));
                retriever.setDataSource(context, videoUri);
            } else if (file instanceof AdbShellFile) {
                String path = ((BasicFileEntry) file).path;
                descriptor = ShellBridge.openDescriptor(939524096, path);
                if (descriptor != null) {
                    try {
                        retriever.setDataSource(descriptor.getFileDescriptor());
                    } catch (Exception ignored) {
                    }
                }
            } else {
                String path = file.getPath();
                if (path.endsWith("/") && !path.equals("/")) {
                    path = path.substring(0, path.length() - 1);
                }
                if (path.startsWith("file://")) {
                    path = path.replaceAll("file://", "");
                }
                // Remote paths are mapped to a local path before being read.
                if (FileSelectionUtil.isRemotePath(path)) {
                    path = FileUtils.toLocalPath(path, true);
                }
                retriever.setDataSource(path);
            }
            // The value read with key 9 is parsed as the duration. A missing or non-numeric value
            // throws, and the catch below swallows it, so nothing is cached and null is returned.
            String duration = retriever.extractMetadata(9);
            long videoDuration = Long.parseLong(duration);
            VideoDurationCache.put(videoDuration, file.getPath());
            file.putExtra(videoDuration, "video-duration");
            if (loadBitmap) {
                byte[] image = retriever.getEmbeddedPicture();
                if (image != null) {
                    bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                }
            }

        } catch (Exception ignored) {
        } finally {
            try {
                // Runs in finally so the retriever and the descriptor are freed on both the
                // success and the failure path.
                retriever.release();
            } catch (IOException ignored) {
            }
            Formats.closeQuietly(descriptor);
        }
        return bitmap;
    }
}
