/*
 * Option set for image loading. The no-argument constructor sets the defaults: power-of-two
 * sampling, no disk or memory caching, fresh decoding options and a FileHelper built with 23. The
 * copy constructor takes every field from another instance.
 */
package frames;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class LoadOptions {
    public Drawable drawable;
    public boolean cacheOnDisk;
    public ImageScaleType scaleType;
    public BitmapFactory.Options decodingOptions;
    public boolean cacheInMemory;
    public FileEntry entry;
    public FileHelper helper;

    public LoadOptions() {
        this.drawable = null;
        this.cacheOnDisk = false;
        this.scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        this.decodingOptions = new BitmapFactory.Options();
        this.cacheInMemory = false;
        this.entry = null;
        this.helper = new FileHelper(23);
    }

    /**
     * Shallow copy: decodingOptions, drawable, entry and helper are the same objects as in the
     * source, so changing decodingOptions through one instance changes it for both.
     */
    public LoadOptions(LoadOptions loadOptions) {
        this.drawable = loadOptions.drawable;
        this.cacheOnDisk = loadOptions.cacheOnDisk;
        this.scaleType = loadOptions.scaleType;
        this.decodingOptions = loadOptions.decodingOptions;
        this.cacheInMemory = loadOptions.cacheInMemory;
        this.entry = loadOptions.entry;
        this.helper = loadOptions.helper;
    }
}
