package frames;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.nio.ByteBuffer;

/**
 * Creates rewinders for {@link ByteBuffer} or {@link ParcelFileDescriptor} data, selected by kind.
 */
public final class StreamSourceFactory implements RewinderFactory {
    public final int kind;

    public StreamSourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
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
    public final DecodeResult build(Object obj) {
        switch (this.kind) {
            case 0:
                return new BufferRewinder(0, (ByteBuffer) obj);
            case 1:
                return new ActionAdapter(obj);
            default:
                return new ParcelFileDescriptorRewinder((ParcelFileDescriptor) obj);
        }
    }
}
