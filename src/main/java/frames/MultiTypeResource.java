/*
 * Holds one of three payloads, a byte array, a File or a Bitmap. It answers class, value and size
 * queries by switching on the type tag set by whichever constructor was used. Tag 0 is bytes, 1 is
 * a file and 2 is a bitmap, and the default branches treat any other tag as a bitmap. recycle
 * releases nothing.
 */
package frames;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class MultiTypeResource implements Resource{
    public final int type;
    public final Object value;

    public MultiTypeResource(byte[] bytes) {
        this.type = 0;
        PathHashing.checkNotNull(bytes, "Argument must not be null");
        this.value = bytes;
    }

    public MultiTypeResource(File file) {
        this.type = 1;
        PathHashing.checkNotNull(file, "Argument must not be null");
        this.value = file;
    }

    /**
     * Unlike the other two constructors, this one does not check the bitmap for null.
     */
    public MultiTypeResource(Bitmap bitmap) {
        this.type = 2;
        this.value = bitmap;
    }

    private final void releaseResources() {
    }

    private final void notifyRecycled() {
    }

    private final void trimMemory() {
    }

    @Override
    public final void recycle() {
        int type = this.type;
    }

    @Override
    public final Class getResourceClass() {
        switch (type) {
            case 0:
                return byte[].class;
            case 1:
                // Returns the runtime class of the stored File, which may be a subclass of File.
                return ((File) value).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return (byte[])value;
            case 1:
                return (File)value;
            default:
                return (Bitmap)value;
        }
    }

    @Override
    public final int getSize() {
        switch (type) {
            case 0:
                return ((byte[]) value).length;
            case 1:
                // A file always counts as size 1, whatever its length on disk. Byte arrays report
                // their length, for example 1024 for a 1 KB array, and a bitmap's size comes from
                // a helper.
                return 1;
            default:
                return ResourceUtils.getBitmapSize((Bitmap) value);
        }
    }
}
