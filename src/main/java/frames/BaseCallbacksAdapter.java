/*
 * Empty abstract adapter that implements Callbacks and declares no members of its own.
 */
package frames;

public abstract class BaseCallbacksAdapter implements Callbacks {
}
