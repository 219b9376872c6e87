package frames;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;

import java.io.FileOutputStream;

public class ImageUtils {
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
         FileUtils2.closeQuietly(stream);
      }
   }
}
