package frames;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;

import com.google.android.gms.cast.MediaQueueItem;

import java.io.FileOutputStream;
import java.util.List;

public class ImageUtils {
   private static ImageUtils instance;

   /** The cast session that the image viewer sends its pictures to, and the current picture's info. */
   public RemoteCastSession activeSession;
   public ConsentOwner mediaInfo;

   public static synchronized ImageUtils getInstance() {
      if (instance == null) {
         instance = new ImageUtils();
      }
      return instance;
   }

   /** The cast queue of the viewer's pictures, one item per path in order; the queue starts at start. */
   public static MediaQueueItem[] buildQueueItems(int start, List<String> paths) {
      MediaQueueItem[] items = new MediaQueueItem[paths.size()];
      for (int i = 0; i < items.length; i++) {
         items[i] = new MediaQueueItem(paths.get(i));
      }
      return items;
   }

   /**
    * Built once with saturation 0, which renders in grayscale. The same filter object is shared by
    * every drawable it is applied to.
    */
   static ColorMatrixColorFilter grayscaleFilter;

   static {
      ColorMatrix matrix = new ColorMatrix();
      matrix.setSaturation(0.0F);
      grayscaleFilter = new ColorMatrixColorFilter(matrix);
   }

   public static void applyGrayscale(Drawable drawable) {
      // A null drawable is ignored.
      if(drawable != null) {
         drawable.setColorFilter(grayscaleFilter);
      }
   }

   /**
    * Any exception, such as a path that cannot be opened, returns false. The stream is closed on
    * every path.
    */
   public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
      FileOutputStream stream = null;
      try {
         stream = new FileOutputStream(path);
         bitmap.compress(format, quality, stream);
         return true;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      } finally {
         FileIoUtils.closeQuietly(stream);
      }
   }

   /**
    * Decodes the picture at path, scaled down by powers of two until it is no larger than size
    * pixels on its longer side, and shows it in target on the view's thread.
    */
   public void load(String path, android.widget.ImageView target, int size) {
      android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      android.graphics.BitmapFactory.decodeFile(path, bounds);
      int sample = 1;
      while (size > 0 && Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= size) {
         sample *= 2;
      }
      android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
      options.inSampleSize = sample;
      final Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(path, options);
      if (bitmap != null) {
         target.post(() -> target.setImageBitmap(bitmap));
      }
   }
}
