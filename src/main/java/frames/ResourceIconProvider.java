package frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.ParcelFileDescriptor;

import java.io.File;

/**
 * Thumbnails decoded from the files themselves: images (mode 0) are sampled down from the file,
 * videos (mode 2) show a frame, and PDFs (the default) their first page.
 */
public final class ResourceIconProvider extends IconProvider {

    public static final int MODE_IMAGE = 0;

    public static final int MODE_VIDEO = 2;

    public static final int MODE_PDF = -1;

    public final int mode;

    public int themeMode;

    public ResourceIconProvider(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public ResourceIconProvider(Context context) {
        this(context, MODE_PDF);
    }

    /** The power of two that brings the larger side of the bounds in options down near size. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int size) {
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= size) {
            sample *= 2;
        }
        return sample;
    }

    @Override
    public String[] getTypes() {
        if (mode == MODE_PDF) {
            return new String[]{"327737"};
        }
        java.util.HashSet<Integer> codes = mode == MODE_IMAGE ? FileNameUtils.MEDIA_CODES : FileNameUtils.EXTRA_MEDIA_CODES;
        String[] types = new String[codes.size()];
        int i = 0;
        for (int code : codes) {
            types[i++] = String.valueOf(code);
        }
        return types;
    }

    @Override
    public Bitmap getThumbnail(FileEntry file) {
        String path = file.getPath();
        int size = FileIconProvider.getThumbnailSize(file);
        if (mode == MODE_IMAGE) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            IconProvider.decode(path, options);
            options.inSampleSize = calculateInSampleSize(options, size);
            options.inJustDecodeBounds = false;
            return IconProvider.decode(path, options);
        }
        if (mode == MODE_VIDEO) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                Bitmap frame = retriever.getFrameAtTime();
                return frame == null ? null : ThumbnailUtils.extractThumbnail(frame, size, size, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor);
             PdfRenderer.Page page = renderer.openPage(0)) {
            float scale = (float) size / Math.max(page.getWidth(), page.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (page.getWidth() * scale)),
                    Math.max(1, (int) (page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
