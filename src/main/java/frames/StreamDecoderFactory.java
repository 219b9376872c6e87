/*
 * Decoder factory for InputStream data. It wraps each stream in a TaggedAdapter that shares one
 * byte array pool.
 */
package frames;

import java.io.InputStream;

public final class StreamDecoderFactory implements StreamDecoderFactoryBase {
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool resourceCache;

    public StreamDecoderFactory(com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
        this.resourceCache = byteArrayPool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DecodeResult decode(Object obj) {
        // The object must be an InputStream, matching getDataClass, or this cast throws.
        return new TaggedAdapter((InputStream) obj, this.resourceCache);
    }
}
