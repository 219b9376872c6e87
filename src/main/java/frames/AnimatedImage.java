/*
 * An animated image as its decoder holds it: the encoded bytes in one buffer, which
 * ByteBufferBytesDecoder copies out as a byte array.
 */
package frames;

import java.nio.ByteBuffer;

public interface AnimatedImage {
    ByteBuffer getBuffer();
}
