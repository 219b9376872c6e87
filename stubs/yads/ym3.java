/*
 * Stand-in for an obfuscated type of the Yandex ads SDK (DispatchTask kinds 17-20) (an ad SDK, which no registry serves; no ad is loaded).
 */
package yads;

import java.util.List;

public class ym3 {
    public static void a(ym3 target, zm3 event) {
    }

    public static void a(ym3 target, l4 event) {
    }

    public static void a(ym3 target, xo3 event) {
    }

    public static void a(ym3 target, List events) {
    }
}
