/*
 * Stand-in for an ad controller of the Yandex ad SDK's internals (yads.y91), which no registry
 * serves; CoroutineInvoker hands it to sk1.a. No ad is loaded, so none is made.
 */
package yads;

public class y91 {
}
