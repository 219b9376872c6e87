/*
 * A stateless class with one shared instance and a private constructor.
 */
package frames;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {}
}
