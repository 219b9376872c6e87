/*
 * Empty abstract base class that implements Callbacks and adds no members of its own.
 */
package frames;

public abstract class BaseCallbacks implements Callbacks {
}
