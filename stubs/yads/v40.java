/*
 * Stand-in for an internal piece of the Yandex ad SDK (an ad SDK, which no registry serves): a source of a
 * string (MultiFunction is one). No ad is loaded, so nothing asks for it.
 */
package yads;

public interface v40 {
    String a_11();
}
