package frames;

/**
 * The base of the immutable MessagePack values written here (MsgPackStringValue): each renders
 * itself as JSON text.
 */
public abstract class BaseImmutableValue {
    public abstract String toJsonString();
}
