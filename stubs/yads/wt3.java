/*
 * Stand-in for an obfuscated type of the Yandex ads SDK (DispatchTask kind 5) (an ad SDK, which no registry serves; no ad is loaded).
 */
package yads;

public class wt3 {
    public void a(ut3 event) {
    }
}
