package frames;

/**
 * A file opened by a ByteCodec.
 */
public interface CodecResource {
}
