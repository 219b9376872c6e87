/*
 * Stand-in for an internal type of the Yandex ad SDK (which no registry serves): a result handed
 * to a sink (ValueSinkAdapter).
 */
package yads;

public class bm5 {
}
