/*
 * Stand-in for an internal constructor lookup type of the Yandex ad SDK (yads.ij0), which no registry serves: ValueDispatcher implements it.
 * No ad SDK runs here.
 */
package yads;

public interface ij0 {

    java.lang.reflect.Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException;
}
