/*
 * Stand-in for an ad the ObriVik ad SDK loaded.
 */
package frames;

public interface AdHandle {
}
