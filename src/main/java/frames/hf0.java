/*
 * A message view extending v45 that adds a single boolean getValue accessor.
 */
package frames;

public interface hf0
extends com.google.protobuf.MessageLiteOrBuilder {
    @Override
    public com.google.protobuf.MessageLite getDefaultInstanceForType();

    public boolean getValue();

    @Override
    public boolean isInitialized();
}
