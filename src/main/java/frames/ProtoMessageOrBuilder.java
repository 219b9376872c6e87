/*
 * Shared view of a message or its builder: its default instance and an initialization check.
 */
package frames;

public interface ProtoMessageOrBuilder {

    ProtoMessage getDefaultInstanceForType();

    boolean isInitialized();
}
