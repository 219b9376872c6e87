/*
 * Stand-in for an obfuscated type of the Yandex ads SDK (a DispatchTask payload) (an ad SDK, which no registry serves; no ad is loaded).
 */
package yads;

public class i5 {
}
