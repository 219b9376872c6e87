/*
 * Glide rewinder factory whose kind, fixed at construction, chooses both the data class it claims
 * and the rewinder it builds, so the two methods must agree for each kind.
 */
package frames;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import java.nio.ByteBuffer;

/**
 * Creates rewinders for {@link ByteBuffer} or {@link ParcelFileDescriptor} data, selected by kind.
 */
public final class StreamSourceFactory implements DataRewinder.Factory {
    public final int kind;

    public StreamSourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        // Kind 0 is ByteBuffer, kind 1 has no data class and throws, and every other kind falls
        // through to ParcelFileDescriptor.
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final DataRewinder build(Object obj) {
        switch (this.kind) {
            case 0:
                return new ByteBufferRewinder((ByteBuffer) obj);
            // Kind 1 still builds a rewinder by wrapping the object in an ActionAdapter.
            case 1:
                return new ActionAdapter(obj);
            default:
                return new ParcelFileDescriptorRewinder((ParcelFileDescriptor) obj);
        }
    }
}
