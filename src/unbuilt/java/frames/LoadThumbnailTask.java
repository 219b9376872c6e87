/*
 * Loads art for a RouteControllerDialog off the UI thread. The constructor snapshots the icon
 * bitmap and icon URI from the dialog's description. doInBackground keeps that bitmap, or else
 * decodes the URI in two passes (bounds first, then subsampled pixels), and for portrait images
 * takes a background color from one palette swatch. onPreExecute clears the dialog's loaded-art
 * state. onPostExecute clears artTask and writes the results back unless the dialog already shows
 * the same bitmap and URI.
 */
package frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.media.MediaDescriptionCompat;

import com.esuper.file.explorer.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class LoadThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
    /**
     * The description's bitmap, or null when it is absent or already recycled; when present it is
     * used instead of the URI.
     */
    public final Bitmap bitmap;
    /**
     * Background color taken from the palette; it stays 0 unless a portrait image yields a swatch.
     */
    public int result;
    public final RouteControllerDialog owner;
    public final Uri uri;

    public LoadThumbnailTask(RouteControllerDialog routeControllerDialog) {
        Bitmap iconBitmap;
        this.owner = routeControllerDialog;
        MediaDescriptionCompat mediaDescriptionCompat = this.owner.description;
        if (mediaDescriptionCompat == null) {
            iconBitmap = null;
        } else {
            iconBitmap = mediaDescriptionCompat.getIconBitmap();
        }
        // A recycled bitmap is replaced by null so that it is never drawn.
        this.bitmap = (iconBitmap == null || !iconBitmap.isRecycled()) ? iconBitmap : null;
        MediaDescriptionCompat mediaDescriptionCompat2 = this.owner.description;
        this.uri = mediaDescriptionCompat2 != null ? mediaDescriptionCompat2.getIconUri() : null;
    }

    // Local schemes go through the content resolver, anything else is fetched over a URL connection.
    public final BufferedInputStream openStream(Uri uri) throws IOException {
        InputStream inputStream;
        String lowerCase = uri.getScheme().toLowerCase();
        if (!"android.resource".equals(lowerCase) && !"content".equals(lowerCase) && !"file".equals(lowerCase)) {
            URLConnection urlConnection = new URL(uri.toString()).openConnection();
            // Thirty-second connect and read timeouts bound how long a stalled remote fetch can
            // hold the background thread.
            urlConnection.setConnectTimeout(30000);
            urlConnection.setReadTimeout(30000);
            inputStream = urlConnection.getInputStream();
        } else {
            inputStream = this.owner.context.getContentResolver().openInputStream(uri);
        }
        // A null stream means there is no image; doInBackground returns null for it.
        if (inputStream == null) {
            return null;
        }
        return new BufferedInputStream(inputStream);
    }

    @Override
    public final Bitmap doInBackground(Void... voidArr) {
        // A bitmap from the description takes precedence, and the URI is read only when that
        // bitmap is null.
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            Uri uri = this.uri;
            if (uri != null) {
                BufferedInputStream stream = null;
                try {
                    stream = openStream(uri);
                    if (stream == null) {
                        Objects.toString(uri);
                        return null;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only the dimensions; a width or height of 0 means
                    // nothing decodable was found, so null is returned.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(stream, null, options);
                    if (options.outWidth == 0 || options.outHeight == 0) {
                        return null;
                    }
                    try {
                        stream.reset();
                    } catch (IOException e) {
                        // The stream can't be rewound after reading the bounds, so open it again.
                        stream.close();
                        stream = openStream(uri);
                        if (stream == null) {
                            Objects.toString(uri);
                            return null;
                        }
                    }
                    options.inJustDecodeBounds = false;
                    // inSampleSize is the largest power of two not above outHeight divided by the
                    // target size, and at least 1. For example, outHeight 1000 with a 120 px
                    // target gives 1000/120 = 8, so the image is decoded at one eighth. When
                    // outHeight is below the target, the quotient 0 gives highestOneBit 0, which
                    // max raises to 1.
                    int dimensionPixelSize = this.owner.context.getResources().getDimensionPixelSize(R.dimen.k0);
                    options.inSampleSize = Math.max(1, Integer.highestOneBit(options.outHeight / dimensionPixelSize));
                    // Checked just before the costly full decode, so a cancelled task skips it.
                    if (isCancelled()) {
                        return null;
                    }
                    bitmap = BitmapFactory.decodeStream(stream, null, options);
                } catch (IOException e) {
                    Objects.toString(uri);
                    bitmap = null;
                } finally {
                    // The stream is closed on every path, including the early returns inside the
                    // try, and errors from close are ignored.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }
        // A bitmap recycled in the meantime is treated as missing.
        if (bitmap != null && bitmap.isRecycled()) {
            Objects.toString(bitmap);
            bitmap = null;
        }
        // Portrait art takes its background color from the first palette swatch.
        if (bitmap != null && bitmap.getWidth() < bitmap.getHeight()) {
            PaletteBuilder paletteBuilder = new PaletteBuilder(bitmap);
            // Only one color is requested; the first swatch's rgb becomes result, or 0 when there
            // are no swatches.
            paletteBuilder.maxColorCount = 1;
            List list = (List) paletteBuilder.generate().swatches;
            this.result = !Collections.unmodifiableList(list).isEmpty() ? ((PaletteSwatch) Collections.unmodifiableList(list).get(0)).rgb : 0;
        }
        return bitmap;
    }

    @Override
    public final void onPostExecute(Bitmap bitmap) {
        // Cleared on every completion, including when the result is then discarded.
        this.owner.artTask = null;
        // The comparison uses the source bitmap and URI snapshotted in the constructor, not the
        // decoded bitmap.
        if (Objects.equals(this.owner.artIconBitmap, this.bitmap) && Objects.equals(this.owner.artIconUri, this.uri)) {
            return;
        }
        RouteControllerDialog routeControllerDialog = this.owner;
        routeControllerDialog.artIconBitmap = this.bitmap;
        routeControllerDialog.artIconLoadedBitmap = bitmap;
        routeControllerDialog.artIconUri = this.uri;
        routeControllerDialog.artIconBackgroundColor = this.result;
        routeControllerDialog.artIconLoaded = true;
        routeControllerDialog.update();
    }

    @Override
    public final void onPreExecute() {
        RouteControllerDialog routeControllerDialog = this.owner;
        // Runs on the UI thread before doInBackground and marks the art as not loaded until
        // onPostExecute stores a result.
        routeControllerDialog.artIconLoaded = false;
        routeControllerDialog.artIconLoadedBitmap = null;
        routeControllerDialog.artIconBackgroundColor = 0;
    }
}
