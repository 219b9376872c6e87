/*
 * Stand-in for the consent SDK's state manager (CallbackAdapter's update-failure listener): the
 * lock its state changes under and whether an update of the consent information is running.
 */
package frames;

public final class ConsentManager {
    public final Object lock = new Object();
    public boolean updating;
}
