/*
 * Thin SourceBase subclass that only passes a generated message to the base constructor.
 */
package frames;

public final class WrappingSource extends com.google.protobuf.GeneratedMessageLite.Builder {
    public WrappingSource(com.google.protobuf.GeneratedMessageLite generatedMessageBase) {
        super(generatedMessageBase);
    }
}
