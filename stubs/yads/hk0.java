/*
 * Stand-in for a factory inside an ad SDK (yads.hk0), which no registry serves; it makes a plain
 * object, since no ad is ever loaded here.
 */
package yads;

public final class hk0 {
    public static Object a() {
        return new Object();
    }
}
