/*
 * Thin SourceBase subclass that only passes a generated message to the base constructor.
 */
package frames;

public final class WrappingSource extends SourceBase {
    public WrappingSource(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
