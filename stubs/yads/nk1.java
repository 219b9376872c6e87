/*
 * Stand-in for an ad load config of the Yandex ad SDK's internals (yads.nk1), which no registry
 * serves; CoroutineInvoker hands it to sk1.a. No ad is loaded, so none is made.
 */
package yads;

public class nk1 {
}
