/*
 * Abstract base for codecs that adds nothing to the Codec interface.
 */
package frames;

public abstract class AbstractCodec implements Codec {
}
