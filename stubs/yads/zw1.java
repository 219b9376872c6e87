/*
 * Stand-in for an obfuscated type of the Yandex ads SDK (DispatchTask's default kind) (an ad SDK, which no registry serves; no ad is loaded).
 */
package yads;

public class zw1 {
    public void b(p24 event) {
    }
}
