/*
 * Stand-in for an internal object of an ad SDK (yads.cs3), which no registry serves; yads.as3 runs
 * on it.
 */
package yads;

public class cs3 {
}
