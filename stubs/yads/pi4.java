/*
 * Stand-in for an internal piece of the Yandex ad SDK (an ad SDK, which no registry serves): a callback
 * without arguments (MultiFunction is one). No ad is loaded, so nothing calls it.
 */
package yads;

public interface pi4 {
    void e();
}
