/*
 * Stand-in for an internal type of the Yandex ad SDK (which no registry serves): the holder whose
 * two lazily made values TaskSupplier hands out. No ad is loaded, so it makes none.
 */
package yads;

public class tu1 {
    public static Object a(tu1 target) {
        return null;
    }

    public static Object b(tu1 target) {
        return null;
    }
}
