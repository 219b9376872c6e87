/*
 * Makes thumbnail bitmaps for files and shows them in image views. decode picks a source for each
 * file. A stream the cache can open locally is decoded with downsampling. A local video with no
 * such stream gives a frame from the media retriever. Anything else goes through a blocking Glide
 * request. Video results then get a play icon drawn on top. getThumbnailDir and getCompressFormat
 * answer the base class with a .thumbnails directory and JPEG, while the static load methods hand
 * a file straight to Glide for an ImageView.
 */
package frames;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;

import com.esuper.file.explorer.R;
import com.selvinex.fileprovider.error.FileProviderException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Objects;

/**
 * 加载缩略图
 *
 */
public class ThumbnailLoader extends BaseThumbnailLoader {

    /**
     * Opens files by path, both as local streams and as general input streams; it is set from the
     * context at construction.
     */
    private FileSystem cache;

    public ThumbnailLoader(Context context) {
        super(context);
        cache = FileSystem.getInstance(context);
    }

    /**
     * Shows the thumbnail of the file at path (the item's path when null) in imageView, with the
     * type icon placeholderRes until it is made and where none can be; crop fills the view.
     */
    public static void load(String path, ImageView imageView, FileEntry item, int placeholderRes, boolean crop) {
        loadWithListener(path, imageView, item, placeholderRes, crop, null);
    }

    /**
     * Loads from the file at path, or from the item's path when path is null. The placeholder also
     * serves as the error image, and listener may be null.
     */
    public static void loadWithListener(String path, ImageView imageView, FileEntry item, int placeholderRes, boolean crop, RequestListener<Drawable> listener) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(new File(path != null ? path : item.getPath()))
                .placeholder(placeholderRes).error(placeholderRes).listener(listener);
        (crop ? request.centerCrop() : request).into(imageView);
    }

    /**
     * Starts from the larger whole-number ratio of image side to icon size. It then lowers that
     * ratio by one for each side that is larger than the icon but would shrink below it. Example:
     * 1000x300 with icon 200 gives ratios 5 and 1, so size is 5. Height 300 divided by 5 is 60,
     * under 200, so the result is 4. The result is never below 1.
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int iconSize) {
        boolean bWidthOver = false;
        boolean bHeightOver = false;
        int width = options.outWidth;
        int height = options.outHeight;
        int size = Math.max(width / iconSize, height / iconSize);
        if (size <= 1) {
            return 1;
        }
        if (size > 1) {
            if ((width > iconSize) && (width / size) < iconSize) {
                bWidthOver = true;
            }
            if ((height > iconSize) && (height / size) < iconSize) {
                bHeightOver = true;
            }
            if (bWidthOver) {
                --size;
            }
            if (bHeightOver) {
                --size;
            }
        }
        return size <= 1 ? 1 : size;
    }

    /**
     * Expects options already filled with the image bounds from a bounds-only pass. It then sets
     * the sample size and switches to a full decode. RGB_565 stores two bytes per pixel with no
     * alpha, which is half the memory of ARGB_8888.
     */
    private Bitmap decodeBitmap(InputStream ins, BitmapFactory.Options options, int iconSize) throws FileProviderException {
        options.inSampleSize = calculateSampleSize(options, iconSize);
        options.inInputShareable = true;
        options.inPurgeable = true;
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inTempStorage = new byte[16 * 1024];
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeStream(ins, null, options);
    }

    /**
     * Takes a frame from a local video and center-crops it to a square of the file's thumbnail
     * size.
     */
    private Bitmap extractVideoFrame(FileNode file) {
        String path = file.getPath();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap;
        try {
            Objects.requireNonNull(path);
            retriever.setDataSource(FileUtils.toLocalPath(path, true), new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        int mThumbLength = IconSizes.getThumbnailSize(file);
        //1、调整宽高 2、工具方法ThumbnailUtils.extractThumbnail 提取原图中间部分的缩略 ThumbnailUtils.OPTIONS_RECYCLE_INPUT 将原图回收否则会很占内存
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, mThumbLength, mThumbLength, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    protected Bitmap decode(FileNode mFile) {
        InputStream in = null;
        boolean bShouldDrawPlayButton = false;
        Bitmap bmp;
        String path = mFile.getPath();
        try {
            in = cache.openLocalStream(path);
            // With no local stream, a local, non-virtual video path gets a retriever frame, and
            // every other path goes to Glide.
            if (in == null) {
                if (PathTypes.isVideo(path) && FileUtils.isLocalPath(path) && !FileUtils.isVirtualPath(path)) {
                    bmp = extractVideoFrame(mFile);
                    bShouldDrawPlayButton = true;
                } else {
                    String realPath = path;
                    // Document entries are loaded by their URI text instead of their path.
                    if (mFile instanceof DocumentEntry) {
                        realPath = ((DocumentEntry) mFile).getUri().toString();
                    }
                    // A Glide request sized to the thumbnail, center-cropped, and bypassing both
                    // the memory and disk caches. get() blocks until the bitmap is ready, so
                    // decode must run off the main thread.
                    FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(realPath).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).centerCrop().submit(IconSizes.getThumbnailSize(mFile), IconSizes.getThumbnailSize(mFile));
                    try {
                        // The copy is made before clear, because clearing the target gives its
                        // bitmap back to Glide for reuse.
                        bmp = target.get().copy(Bitmap.Config.ARGB_8888, false);
                    } finally {
                        Glide.with(context).clear(target);
                    }
                    // A video that is not local, or is virtual, reaches this branch and still gets
                    // the play icon.
                    bShouldDrawPlayButton = PathTypes.isVideo(path);
                }
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the image bounds, which calculateSampleSize needs.
                options.inJustDecodeBounds = true;
                // mark and reset let the same stream be read twice. The buffered wrapper gives
                // mark support when the source stream lacks it.
                if (!in.markSupported()) {
                    in = new BufferedInputStream(in);
                }
                // Allows up to 1 << 21 bytes (2 MB) to be read before reset. If the bounds pass
                // reads more, reset throws and the file is reopened below.
                in.mark(1 << 21);
                BitmapFactory.decodeStream(in, null, options);
                try {
                    in.reset();
                } catch (IOException e) {
                    // Reopens from the cache's local stream and falls back to its general input
                    // stream.
                    FileIoUtils.closeQuietly(in);
                    in = cache.openLocalStream(path);
                    if (in == null) {
                        in = cache.openInputStream(path);
                    }
                }
                bmp = decodeBitmap(in, options, IconSizes.getThumbnailSize(mFile));
                // A stream that does not decode to a bitmap gets the outer video drawable instead,
                // with no play icon.
                if (bmp == null) {
                    bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_outer_video);
                } else {
                    bShouldDrawPlayButton = PathTypes.isVideo(path);
                }
            }

            // A video's thumbnail gets the play icon layered on top; a still image gets none. The
            // source bitmap is recycled once the combined copy exists.
            if (bmp != null && bShouldDrawPlayButton) {
                Drawable playIcon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.xc);
                Drawable frame = new BitmapDrawable(context.getResources(), bmp);
                Drawable thumbnail = new LayerDrawable(new Drawable[]{frame, playIcon});

                Bitmap rv = DrawableUtils.toBitmap(thumbnail);
                bmp.recycle();
                bmp = rv;
            }
        } catch (Throwable error) {
            // Any failure on any path, including errors, ends as a null thumbnail instead of an
            // exception.
            bmp = null;
        } finally {
            // Closes whichever stream is current, including one reopened after a failed reset.
            FileIoUtils.closeQuietly(in);
        }
        return bmp;
    }

    @Override
    protected String getThumbnailDir() {
        //如果sd错误则用系统默认路径
        String dir = FileUtils.ensureSubDir(getStorageRoot(), ".thumbnails", true);
        if (dir == null) {
            dir = FileUtils.ensureSubDir(context.getCacheDir(), ".thumbnails", false);
        }
        return dir;
    }

    @Override
    public String[] getSupportedTypes() {
        return PathTypes.getThumbnailTypes();
    }

    @Override
    protected Bitmap.CompressFormat getCompressFormat(FileNode mCurrent) {
        // Every thumbnail is JPEG whatever the file type, so transparency is lost.
        return Bitmap.CompressFormat.JPEG;
    }
}
