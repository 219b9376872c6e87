/*
 * Stand-in for a type inside an ad SDK (yads), which no registry serves: what StringPairInvoker
 * hands a pair of strings to.
 */
package yads;

public class StringPairTarget {
}
