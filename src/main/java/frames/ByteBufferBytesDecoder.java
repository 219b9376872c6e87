/*
 * A Glide transcoder that turns a decoded animated image into a byte array resource, taken from
 * the image's ByteBuffer.
 */
package frames;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public class ByteBufferBytesDecoder implements ResourceTranscoder<AnimatedImage, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<AnimatedImage> source, @NonNull Options options) {
        AnimatedImage is = source.get();
        ByteBuffer wrapped = is.getBuffer();
        // The whole buffer becomes the resource's bytes, with no re-encoding of the image.
        return new BytesResource(ByteBufferUtil.toBytes(wrapped));
    }
}
