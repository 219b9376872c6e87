/*
 * Stand-in for an obfuscated type of the Yandex ads SDK (DispatchTask kinds 3, 4) (an ad SDK, which no registry serves; no ad is loaded).
 */
package yads;

public class wl3 {
    public static void a(wl3 target, wk3 event) {
    }

    public static void a(wl3 target, i5 event) {
    }
}
