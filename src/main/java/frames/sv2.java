/*
 * Protobuf lite message-or-builder view that exposes a single float value.
 */
package frames;

public interface sv2 extends com.google.protobuf.MessageLiteOrBuilder {
    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    float getValue();

    @Override
    boolean isInitialized();
}
