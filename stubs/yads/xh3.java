/*
 * Stand-in for an internal piece of the Yandex ad SDK (an ad SDK, which no registry serves): a value whose
 * text a reads; with no ad SDK it has none, so it reads "".
 */
package yads;

public class xh3 {
    public static String a(xh3 value) {
        return "";
    }
}
