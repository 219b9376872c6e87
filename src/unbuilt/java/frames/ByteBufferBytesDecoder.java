package frames;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public class ByteBufferBytesDecoder implements ResourceTranscoder<AnimatedImage, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> decode(@NonNull Resource<AnimatedImage> source, @NonNull LoadOptions options) {
        // Copies the animated image's whole buffer into a byte-array resource; options are unused.
        AnimatedImage is = source.get();
        ByteBuffer wrapped = is.getBuffer();
        return new BytesResource(ByteBufferUtils.toBytes(wrapped));
    }
}
