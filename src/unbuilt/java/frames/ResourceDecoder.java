/*
 * Glide resource loader that decodes ByteBuffers in mode 0 and ParcelFileDescriptors in any other
 * mode, through one shared BitmapDecoder. canHandle accepts every buffer. Descriptors are refused
 * above a size limit when Build.MANUFACTURER matches one of the two listed values, and refused
 * entirely when the fingerprint is "robolectric". load wraps the source in a CryptoBundle built
 * from the decoder's parsers and buffer pool, then decodes with empty callbacks.
 */
package frames;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.engine.Resource;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ResourceDecoder implements ResourceLoader {
    public final int mode;
    public final BitmapDecoder decoder;

    public ResourceDecoder(BitmapDecoder decoder, int mode) {
        this.mode = mode;
        this.decoder = decoder;
    }

    @Override
    public final boolean canHandle(Object obj, DecodeOptions options) {
        switch (mode) {
            case 0:
                // The cast only makes a wrong source type throw ClassCastException; buffers are
                // otherwise always accepted.
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return true;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                String manufacturer = Build.MANUFACTURER;
                if ("".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer)) {
                    // descriptors above 512 MiB are rejected on these devices
                    if (parcelFileDescriptor.getStatSize() > 536870912) {
                        return false;
                    }
                }
                // Decoding a descriptor is declined whenever Build.FINGERPRINT equals
                // "robolectric", whatever its size.
                return !"robolectric".equals(Build.FINGERPRINT);
        }
    }

    @Override
    public final Resource load(Object obj, int width, int height, DecodeOptions options) throws IOException {
        switch (mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                BitmapDecoder bitmapDecoder = this.decoder;
                // Width and height pass straight through as the requested output size. The buffer
                // path uses the longer CryptoBundle constructor, and the descriptor path uses the
                // shorter one.
                return bitmapDecoder.decode(new CryptoBundle(byteBuffer, bitmapDecoder.parsers, bitmapDecoder.bufferPool, false, 28), width, height, options, BitmapDecoder.EMPTY_CALLBACKS);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                BitmapDecoder bitmapDecoder2 = this.decoder;
                return bitmapDecoder2.decode(new CryptoBundle(parcelFileDescriptor, bitmapDecoder2.parsers, bitmapDecoder2.bufferPool), width, height, options, BitmapDecoder.EMPTY_CALLBACKS);
        }
    }
}
