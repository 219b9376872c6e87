/*
 * Stand-in for an internal constructor lookup of the Yandex ad SDK (yads.kj0), which no registry serves: ValueDispatcher asks it for a constructor.
 * No ad SDK runs here, so there is no class to find.
 */
package yads;

public final class kj0 {

    public static java.lang.reflect.Constructor c() throws ClassNotFoundException {
        throw new ClassNotFoundException("no ad SDK in this build");
    }
}
