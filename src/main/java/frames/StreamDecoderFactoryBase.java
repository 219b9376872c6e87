/*
 * Makes a rewindable DecodeResult for data of one class (StreamDecoderFactory does it for input
 * streams).
 */
package frames;

public interface StreamDecoderFactoryBase {
    Class getDataClass();

    DecodeResult decode(Object data);
}
