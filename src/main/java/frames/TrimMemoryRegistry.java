/*
 * Lets listeners be added to and removed from memory-trim notifications.
 */
package frames;

public interface TrimMemoryRegistry {

    void addOnTrimMemoryListener(TrimMemoryListener listener);

    void removeOnTrimMemoryListener(TrimMemoryListener listener);
}
