/*
 * A message view extending v45 that adds a single boolean getValue accessor.
 */
package frames;

public interface hf0
extends v45 {
    @Override
    public t45 getDefaultInstanceForType();

    public boolean getValue();

    @Override
    public boolean isInitialized();
}
