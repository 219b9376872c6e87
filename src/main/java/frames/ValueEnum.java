/*
 * Message source contract that also exposes an integer value.
 */
package frames;

public interface ValueEnum extends MessageSource {
    int getValue();

    @Override
    LiteMessage getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
