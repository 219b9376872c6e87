package frames;

/**
 * A MessagePack value held as raw bytes (MsgPackStringValue), which hands out a copy of them.
 */
public interface BinaryBackedValue {
    byte[] copyBytes();
}
