/*
 * Lets callers add and remove consumers for changes in multi-window mode.
 */
package frames;

public interface MultiWindowListenerRegistry {
    void addOnMultiWindowModeChangedListener(androidx.core.util.Consumer listener);

    void removeOnMultiWindowModeChangedListener(androidx.core.util.Consumer listener);
}
