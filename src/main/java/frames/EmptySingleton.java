/*
 * Final SingletonBase subclass with one eagerly created shared instance and no added state.
 */
package frames;

public final class EmptySingleton extends SingletonBase {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
