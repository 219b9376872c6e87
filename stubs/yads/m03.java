/*
 * Stand-in for an internal type of the Yandex ad SDK (an ad SDK, which no registry serves): a value that ResultHandler keeps and hands to nh0; no ad is loaded, so none is made.
 */
package yads;

public class m03 {
}
