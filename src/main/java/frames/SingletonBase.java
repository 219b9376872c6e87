/*
 * Base class of singletons such as EmptySingleton.INSTANCE.
 */
package frames;

public abstract class SingletonBase {
}
