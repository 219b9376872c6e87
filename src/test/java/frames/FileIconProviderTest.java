package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** File rows get their type's icon, or a thumbnail made from the file and kept in the cache. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileIconProviderTest {

    private BasicFileEntry image(String name) throws IOException {
        File file = new File(App.context.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BasicFileEntry entry = new BasicFileEntry(file.getPath(), FileType.FILE);
        entry.lastModifiedTime = file.lastModified();
        return entry;
    }

    @Test
    public void imageThumbnailIsMadeSmallAndKept() throws IOException {
        BasicFileEntry entry = image("photo.png");
        entry.putExtra(true, "need_210_thumbnail");
        Drawable icon = FileIconProvider.getIcon(entry);
        assertTrue(icon instanceof BitmapDrawable);
        Bitmap thumbnail = ((BitmapDrawable) icon).getBitmap();
        assertEquals(400, thumbnail.getWidth());
        assertEquals(Color.RED, thumbnail.getPixel(10, 10));
        assertTrue(FileIconProvider.removeCachedThumbnail(entry));
    }

    @Test
    public void rowsWithoutThumbnailGetTheirTypeIcon() throws IOException {
        BasicFileEntry entry = image("plain.png");
        FileIconProvider.getIcon(entry);
        assertFalse(FileIconProvider.removeCachedThumbnail(entry));
        assertEquals(R.drawable.ic_outer_image, FileIconProvider.getIconResId(entry));
        BasicFileEntry folder = new BasicFileEntry(App.context.getFilesDir().getPath(), FileType.FOLDER);
        assertEquals(R.drawable.ic_outer_folder_light, FileIconProvider.getIconResId(folder));
        assertEquals("folder", FileIconProvider.getIconFileName(folder));
        assertEquals(R.drawable.ic_outer_pdf, FileIconProvider.getIconResId(new BasicFileEntry("/sdcard/a.pdf", FileType.FILE)));
    }

    @Test
    public void brokenFileFallsBackOnceAndIsNotRetried() throws IOException {
        File file = new File(App.context.getFilesDir(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not an image".getBytes());
        }
        BasicFileEntry entry = new BasicFileEntry(file.getPath(), FileType.FILE);
        entry.putExtra(true, "force_thumbnail");
        FileIconProvider.getIcon(entry);
        assertFalse(entry.isThumbnailEnabled());
        Bitmap bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        assertFalse(FileIconProvider.getIcon(entry) instanceof BitmapDrawable
                && ((BitmapDrawable) FileIconProvider.getIcon(entry)).getBitmap().getWidth() == 50);
        assertFalse(FileIconProvider.removeCachedThumbnail(entry));
    }

    @Test
    public void thumbnailsOnlyForLocalMediaFiles() {
        assertTrue(FileIconProvider.canShowThumbnail(new BasicFileEntry("/sdcard/a.jpg", FileType.FILE)));
        assertTrue(FileIconProvider.canShowThumbnail(new BasicFileEntry("/sdcard/a.pdf", FileType.FILE)));
        assertFalse(FileIconProvider.canShowThumbnail(new BasicFileEntry("/sdcard/a.txt", FileType.FILE)));
        assertFalse(FileIconProvider.canShowThumbnail(new BasicFileEntry("/sdcard/DCIM", FileType.FOLDER)));
        assertFalse(FileIconProvider.canShowThumbnail(new BasicFileEntry("ftp://host/a.jpg", FileType.FILE)));
        assertEquals(384, FileIconProvider.getThumbnailSize(new BasicFileEntry("gallery://a.jpg", FileType.FILE)));
    }
}
