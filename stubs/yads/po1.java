/*
 * Stand-in for a callback interface inside an ad SDK (yads.po1), which no registry
 * serves; EmptyCallbackImpl implements it.
 */
package yads;

public interface po1 {
}
