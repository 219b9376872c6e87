/*
 * Stand-in for an obfuscated type of the Yandex ads SDK (DispatchTask kind 2) (an ad SDK, which no registry serves; no ad is loaded).
 */
package yads;

public class wl {
    public void b(String value) {
    }
}
