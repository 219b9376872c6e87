/*
 * Renders a Picture into a new Bitmap with Bitmap.createBitmap, which requires API 28 or later.
 */
package frames;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class PictureConverter {
	public static Bitmap toBitmap(Picture picture) {
		return Bitmap.createBitmap(picture);
	}
}
