/*
 * Stand-in for an internal type of the Yandex ad SDK (an ad SDK, which no registry serves): the result that reaches PurchaseAckCallback's invoke; no ad is loaded, so none is made.
 */
package yads;

public class ie {
}
